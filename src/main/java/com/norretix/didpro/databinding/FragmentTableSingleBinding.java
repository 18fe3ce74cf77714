/*
 * Keeps direct references to the views of the fragment_table_single layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_table_single and hand its root to bind. bind looks up sixteen child views by
 * id, stops at the first one that is absent, and otherwise passes them all to the private
 * constructor. The constructor only stores what bind found, so each public field is assigned once
 * and is never null. getRoot returns the top ConstraintLayout that the caller puts on screen.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class FragmentTableSingleBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast from the view given to bind. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOrderTxt;

  @NonNull
  public final TextView confirmOrderTxt;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Declared as a ConstraintLayout, so the layout must use that class for the view with id
   * linearLayout3, whatever the id's name suggests.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final TextView syncTxt;

  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  @NonNull
  public final TextView totalAmountTitleTxt;

  @NonNull
  public final TextView totalAmountTxt;

  /**
   * Called only from bind, after every lookup has succeeded, so none of these arguments is null.
   */
  private FragmentTableSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOrderTxt, @NonNull TextView confirmOrderTxt, @NonNull TextView footer,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView itemRecycler, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull TextView settingIcon, @NonNull TextView syncTxt,
      @NonNull AppCompatTextView tableNameTxt, @NonNull TextView titleIcon,
      @NonNull AppCompatTextView titleTxt, @NonNull TextView totalAmountTitleTxt,
      @NonNull TextView totalAmountTxt) {
    this.rootView = rootView;
    this.addOrderTxt = addOrderTxt;
    this.confirmOrderTxt = confirmOrderTxt;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.itemRecycler = itemRecycler;
    this.line = line;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.settingIcon = settingIcon;
    this.syncTxt = syncTxt;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
    this.totalAmountTitleTxt = totalAmountTitleTxt;
    this.totalAmountTxt = totalAmountTxt;
  }

  /**
   * Returns the same view that was passed to bind, so attaching it to a parent brings all the
   * bound fields along with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and it is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTableSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater, because an attached inflate would return the
   * parent instead of the root that bind must cast. The root is added by hand afterward, and a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentTableSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even unattached, lets the parent's layout params size the root.
    View root = inflater.inflate(R.layout.fragment_table_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and throws on the first one not found under rootView.
   * rootView itself must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTableSingleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.addOrderTxt;
      // findChildViewById returns the generic type, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      TextView addOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTxt == null) {
        break missingId;
      }

      id = R.id.confirmOrderTxt;
      TextView confirmOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderTxt == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.itemRecycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      // Bound as a plain View, so a view of any class with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.syncTxt;
      TextView syncTxt = ViewBindings.findChildViewById(rootView, id);
      if (syncTxt == null) {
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

      id = R.id.totalAmountTitleTxt;
      TextView totalAmountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitleTxt == null) {
        break missingId;
      }

      id = R.id.totalAmountTxt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded.
      return new FragmentTableSingleBinding((ConstraintLayout) rootView, addOrderTxt,
          confirmOrderTxt, footer, headerLayout, itemRecycler, line, linearLayout, linearLayout3,
          linearLayout4, settingIcon, syncTxt, tableNameTxt, titleIcon, titleTxt,
          totalAmountTitleTxt, totalAmountTxt);
    }
    // Example: if footer is absent, addOrderTxt and confirmOrderTxt are found first and id holds
    // R.id.footer. The message then ends with its full resource name in package:type/entry form,
    // such as com.norretix.didpro:id/footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
