/*
 * Binds the views of the fragment_menu_modifier layout to twenty-one typed public fields. inflate
 * builds the tree from that layout and passes the root to bind. bind looks up every child in a
 * fixed order and stops with an exception naming the first absent one. Otherwise it casts the root
 * to ConstraintLayout and builds the binding. All fields are set once, so the binding keeps
 * pointing at the views of the tree it was built from.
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

public final class FragmentMenuModifierBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the outer ConstraintLayout, separate from the nested
   * contentsImageLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTxt;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView cancelTxt;

  /**
   * A second ConstraintLayout found inside the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout contentsImageLayout;

  /**
   * Typed as a ScrollView, so callers get scrolling methods rather than the LinearLayout type of
   * contentsModifierLayout.
   */
  @NonNull
  public final ScrollView contentsLayout;

  @NonNull
  public final LinearLayout contentsModifierLayout;

  @NonNull
  public final TextView countTxt;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Declared as a plain View, so bind accepts any view class at this id and callers get no
   * subclass methods.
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

  /**
   * tableNameTxt and titleTxt are AppCompatTextView, while the other text fields are plain
   * TextView; a view of the plain class at these two ids would fail the typed assignment in bind.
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
   * Called only from bind after all twenty-one lookups returned non-null views, so every field is
   * non-null.
   */
  private FragmentMenuModifierBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTxt, @NonNull LinearLayout buttonLayout, @NonNull TextView cancelTxt,
      @NonNull ConstraintLayout contentsImageLayout, @NonNull ScrollView contentsLayout,
      @NonNull LinearLayout contentsModifierLayout, @NonNull TextView countTxt,
      @NonNull LinearLayout headerLayout, @NonNull View line, @NonNull ImageView menuImg,
      @NonNull TextView menuNameTxt, @NonNull TextView menuPriceTxt, @NonNull TextView minusTxt,
      @NonNull TextView orderTxt, @NonNull TextView plusTxt, @NonNull TextView qtyTitleTxt,
      @NonNull AppCompatTextView tableNameTxt, @NonNull TextView titleIcon,
      @NonNull AppCompatTextView titleTxt, @NonNull TextView totalAmountTxt,
      @NonNull TextView totalTitleTxt) {
    this.rootView = rootView;
    this.bottomTxt = bottomTxt;
    this.buttonLayout = buttonLayout;
    this.cancelTxt = cancelTxt;
    this.contentsImageLayout = contentsImageLayout;
    this.contentsLayout = contentsLayout;
    this.contentsModifierLayout = contentsModifierLayout;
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

  /**
   * Returns a detached root with no parent-derived layout parameters; the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentMenuModifierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuModifierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the inflater never attaches, and the next
    // check does it explicitly.
    View root = inflater.inflate(R.layout.fragment_menu_modifier, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMenuModifierBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return below and reaches the exception with id set to the
    // failed lookup.
    missingId: {
      id = R.id.bottomTxt;
      // A view found at an id but of a different class throws ClassCastException on assignment
      // instead of breaking out.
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

      id = R.id.contentsModifierLayout;
      LinearLayout contentsModifierLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentsModifierLayout == null) {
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

      // Because line is typed as View, this check fails only when nothing with this id is found.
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

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other
      // root, even after all lookups passed.
      return new FragmentMenuModifierBinding((ConstraintLayout) rootView, bottomTxt, buttonLayout,
          cancelTxt, contentsImageLayout, contentsLayout, contentsModifierLayout, countTxt,
          headerLayout, line, menuImg, menuNameTxt, menuPriceTxt, minusTxt, orderTxt, plusTxt,
          qtyTitleTxt, tableNameTxt, titleIcon, titleTxt, totalAmountTxt, totalTitleTxt);
    }
    // Example: if every lookup through minusTxt succeeds but orderTxt is absent, id is
    // R.id.orderTxt here; if several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
