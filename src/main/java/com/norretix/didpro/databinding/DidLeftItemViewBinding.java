/*
 * Holds the text view of one left-grid cell, so an adapter can set its label without a lookup
 * every time. Both inflate overloads end in bind(), which either finds itemNameTxt and casts the
 * root, or throws a NullPointerException naming the missing id. getRoot() returns the LinearLayout
 * to add to the grid.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * Binding for layout did_left_item_view, one cell of the template 1 left grid: a LinearLayout
 * root holding one required TextView.
 */
public final class DidLeftItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind() never builds a binding without it.
   */
  @NonNull
  public final TextView itemNameTxt;

  /**
   * Private, so every instance comes through the lookup in bind().
   */
  private DidLeftItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTxt) {
    this.rootView = rootView;
    this.itemNameTxt = itemNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DidLeftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DidLeftItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the root gets the parent's layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.did_left_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DidLeftItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.itemNameTxt;
      TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTxt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws ClassCastException.
      return new DidLeftItemViewBinding((LinearLayout) rootView, itemNameTxt);
    }
    // id still holds R.id.itemNameTxt, and its resource name, of the form package:id/itemNameTxt,
    // becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
