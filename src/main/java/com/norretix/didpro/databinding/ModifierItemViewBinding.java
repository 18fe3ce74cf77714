/*
 * Binds the modifier_item_view layout. inflate builds the tree and calls bind, which finds
 * itemNameTxt, itemPriceAddTxt and itemPriceRb by id, uses the root itself as layout, and passes
 * them all to the private constructor. If a lookup fails, bind throws a NullPointerException
 * naming the first missing id, so every field of a built binding refers to a view.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for {@code
 * R.layout.modifier_item_view}
 */
public final class ModifierItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTxt;

  @NonNull
  public final TextView itemPriceAddTxt;

  /**
   * The view with this id must be a CheckBox or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox itemPriceRb;

  /**
   * Holds the same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout layout;

  private ModifierItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTxt,
      @NonNull TextView itemPriceAddTxt, @NonNull CheckBox itemPriceRb, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.itemNameTxt = itemNameTxt;
    this.itemPriceAddTxt = itemPriceAddTxt;
    this.itemPriceRb = itemPriceRb;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ModifierItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifier_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed. For
    // example, a layout without itemPriceRb passes the first two checks and throws with a name
    // ending in id/itemPriceRb.
    missingId: {
      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      id = R.id.itemPriceAddTxt;
      TextView itemPriceAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAddTxt == null) {
        break missingId;
      }

      id = R.id.itemPriceRb;
      CheckBox itemPriceRb = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceRb == null) {
        break missingId;
      }

      // The root cannot be missing, so this step needs no id or null check; a root of another
      // class fails the cast here.
      LinearLayout layout = (LinearLayout) rootView;

      return new ModifierItemViewBinding((LinearLayout) rootView, itemNameTxt, itemPriceAddTxt,
          itemPriceRb, layout);
    }
    // getResourceName maps the int id back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
