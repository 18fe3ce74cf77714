/*
 * Wraps the modifier_item_test_view layout and exposes only its root. inflate builds the tree and
 * passes it to bind, which casts the root to LinearLayout without looking up any child views.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norretix.didpro.R;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for {@code
 * R.layout.modifier_item_test_view}
 */
public final class ModifierItemTestViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModifierItemTestViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifierItemTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ModifierItemTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modifier_item_test_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifierItemTestViewBinding bind(@NonNull View rootView) {
    // No child id is required here, so bind can fail in two ways: a null rootView, reported by the
    // explicit NullPointerException, or a root that is not a LinearLayout, which makes the cast
    // throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ModifierItemTestViewBinding((LinearLayout) rootView);
  }
}
