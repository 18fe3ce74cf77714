/*
 * Binds the fragment_menu_list layout, whose root must be a LinearLayout, to its one required
 * RecyclerView. inflate builds the tree, and bind looks up menuListRecycler, either returning the
 * binding or throwing with that id's resource name.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class FragmentMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView menuListRecycler;

  private FragmentMenuListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuListRecycler) {
    this.rootView = rootView;
    this.menuListRecycler = menuListRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the parent only shapes the root's layout
    // parameters during inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The only way to reach the exception is a null menuListRecycler, so the message can only name
    // that id.
    missingId: {
      id = R.id.menuListRecycler;
      RecyclerView menuListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (menuListRecycler == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new FragmentMenuListBinding((LinearLayout) rootView, menuListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
