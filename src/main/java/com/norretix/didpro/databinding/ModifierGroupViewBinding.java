/*
 * Gives typed access to the root and three named children of the modifier_group_view layout.
 * inflate builds the tree and passes it to bind. bind looks up groupLayout, minMaxCntTxt and
 * modifierGrpNameTxt in that order, casts the root to LinearLayout and hands all four to the
 * private constructor. If a lookup fails, it throws a NullPointerException naming the first id it
 * could not find.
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
 * {@link androidx.viewbinding.ViewBinding} implementation for {@code
 * R.layout.modifier_group_view}
 */
public final class ModifierGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final TextView minMaxCntTxt;

  @NonNull
  public final TextView modifierGrpNameTxt;

  private ModifierGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupLayout, @NonNull TextView minMaxCntTxt,
      @NonNull TextView modifierGrpNameTxt) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.minMaxCntTxt = minMaxCntTxt;
    this.modifierGrpNameTxt = modifierGrpNameTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. The root is
   * added only after inflation, using LayoutParams built from parent.
   */
  @NonNull
  public static ModifierGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifier_group_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only a break leaves this block without returning, and id then holds the missing view's id.
    // For example, with groupLayout present but no minMaxCntTxt, the message names minMaxCntTxt
    // and modifierGrpNameTxt is never searched for.
    missingId: {
      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.minMaxCntTxt;
      TextView minMaxCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (minMaxCntTxt == null) {
        break missingId;
      }

      id = R.id.modifierGrpNameTxt;
      TextView modifierGrpNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (modifierGrpNameTxt == null) {
        break missingId;
      }

      return new ModifierGroupViewBinding((LinearLayout) rootView, groupLayout, minMaxCntTxt,
          modifierGrpNameTxt);
    }
    // Maps the int id back to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
