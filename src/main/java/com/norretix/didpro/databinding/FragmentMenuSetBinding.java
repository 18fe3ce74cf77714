/*
 * Holds typed references to the views of the fragment_menu_set layout so callers need no repeated
 * id lookups. A caller either inflates the layout through one of the inflate overloads, which both
 * end in bind, or passes an already inflated tree straight to bind. bind resolves every required
 * id under the root in a fixed order. It then either builds the instance with all twenty-two child
 * views or throws, naming the first id it could not find. Once built, the fields are final and
 * getRoot returns the same root that was bound, so the object stays valid for the life of that
 * view tree.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * Implementing ViewBinding lets code that accepts any binding reach this layout's root through
 * getRoot.
 */
@SuppressWarnings("ALL")
public final class FragmentMenuSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type hands callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTxt;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final ConstraintLayout contentsImageLayout;

  @NonNull
  public final ScrollView contentsLayout;

  @NonNull
  public final LinearLayout contentsSetLayout;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Declared as plain View, so the layout may use any view class for this id, but callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final TextView menuNameTxt;

  @NonNull
  public final TextView menuPriceTxt;

  @NonNull
  public final TextView minusTxt;

  @NonNull
  public final TextView orderTxt;

  @NonNull
  public final TextView plusTxt;

  @NonNull
  public final TextView qtyTitleTxt;

  @NonNull
  public final LinearLayout summaryLayout;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields. The lookup in bind casts to this
   * type, so a layout element of another class fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView totalTitleTxt;

  /**
   * Private so that every instance comes from bind, which has already checked each argument. The
   * constructor itself checks nothing and only stores the references.
   */
  private FragmentMenuSetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomTxt,
      @NonNull LinearLayout buttonLayout, @NonNull TextView cancelTxt,
      @NonNull ConstraintLayout contentsImageLayout, @NonNull ScrollView contentsLayout,
      @NonNull LinearLayout contentsSetLayout, @NonNull TextView countTxt,
      @NonNull LinearLayout headerLayout, @NonNull View line, @NonNull ImageView menuImg,
      @NonNull TextView menuNameTxt, @NonNull TextView menuPriceTxt, @NonNull TextView minusTxt,
      @NonNull TextView orderTxt, @NonNull TextView plusTxt, @NonNull TextView qtyTitleTxt,
      @NonNull LinearLayout summaryLayout, @NonNull AppCompatTextView tableNameTxt,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt,
      @NonNull TextView totalAmountTxt, @NonNull TextView totalTitleTxt) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.buttonLayout = buttonLayout;
    this.cancelTxt = cancelTxt;
    this.contentsImageLayout = contentsImageLayout;
    this.contentsLayout = contentsLayout;
    this.contentsSetLayout = contentsSetLayout;
    this.countTxt = countTxt;
    this.headerLayout = headerLayout;
    this.line = line;
    this.menuImg = menuImg;
    this.menuNameTxt = menuNameTxt;
    this.menuPriceTxt = menuPriceTxt;
    this.minusTxt = minusTxt;
    this.orderTxt = orderTxt;
    this.plusTxt = plusTxt;
    this.qtyTitleTxt = qtyTitleTxt;
    this.summaryLayout = summaryLayout;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
    this.totalAmountTxt = totalAmountTxt;
    this.totalTitleTxt = totalTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and a false flag, so the root gets no layout parameters from a
    // container and nothing is attached; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters to
    // the root. Attaching, if wanted, happens in the next step with addView, and bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.fragment_menu_set, parent, false);
    // A true flag with a null parent reaches parent.addView and fails with a NullPointerException,
    // so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The fixed order decides which id is reported when several are missing. For example, if
      // both menuImg and totalTitleTxt are absent, the error names menuImg because it is checked
      // first.
      id = R.id.bottomTxt;
      TextView bottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxt == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.contentsImageLayout;
      ConstraintLayout contentsImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsImageLayout == null) {
        break missingId;
      }

      id = R.id.contentsLayout;
      ScrollView contentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsLayout == null) {
        break missingId;
      }

      id = R.id.contentsSetLayout;
      LinearLayout contentsSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsSetLayout == null) {
        break missingId;
      }

      id = R.id.countTxt;
      TextView countTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTxt == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.menuNameTxt;
      TextView menuNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTxt == null) {
        break missingId;
      }

      id = R.id.menuPriceTxt;
      TextView menuPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (menuPriceTxt == null) {
        break missingId;
      }

      id = R.id.minusTxt;
      TextView minusTxt = ViewBindings.findChildViewById(rootView, id);
      if (minusTxt == null) {
        break missingId;
      }

      id = R.id.orderTxt;
      TextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
        break missingId;
      }

      id = R.id.plusTxt;
      TextView plusTxt = ViewBindings.findChildViewById(rootView, id);
      if (plusTxt == null) {
        break missingId;
      }

      id = R.id.qtyTitleTxt;
      TextView qtyTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (qtyTitleTxt == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.tableNameTxt;
      AppCompatTextView tableNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTxt == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      TextView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.totalAmountTxt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      id = R.id.totalTitleTxt;
      TextView totalTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalTitleTxt == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout. A root of another type throws
      // ClassCastException here, even though every child was found.
      return new FragmentMenuSetBinding((ConstraintLayout) rootView, bottomTxt, buttonLayout,
          cancelTxt, contentsImageLayout, contentsLayout, contentsSetLayout, countTxt, headerLayout,
          line, menuImg, menuNameTxt, menuPriceTxt, minusTxt, orderTxt, plusTxt, qtyTitleTxt,
          summaryLayout, tableNameTxt, titleIcon, titleTxt, totalAmountTxt, totalTitleTxt);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into the full resource name. An id these resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
