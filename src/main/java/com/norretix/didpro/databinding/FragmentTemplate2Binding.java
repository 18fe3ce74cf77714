/*
 * Keeps direct references to the six child views of the fragment_template2 layout and to its
 * RelativeLayout root. Either inflate overload builds the tree and calls bind. bind finds each
 * view by id in order and throws naming the first one missing, otherwise it builds the binding
 * through the private constructor.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norretix.didpro.R;

public final class FragmentTemplate2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView callNumberRecycler;

  @NonNull
  public final TextView callOrder;

  @NonNull
  public final LinearLayoutCompat didBaseLayout;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only through bind, once all six views are found.
   */
  private FragmentTemplate2Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView callNumberRecycler, @NonNull TextView callOrder,
      @NonNull LinearLayoutCompat didBaseLayout, @NonNull LinearLayoutCompat mainLayout,
      @NonNull TextView settingIcon, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.callNumberRecycler = callNumberRecycler;
    this.callOrder = callOrder;
    this.didBaseLayout = didBaseLayout;
    this.mainLayout = mainLayout;
    this.settingIcon = settingIcon;
    this.viewpager = viewpager;
  }

  /**
   * Returns the stored root, the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by a manual addView, so the root, not the parent, reaches bind. A
   * true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentTemplate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_template2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view not found under rootView. rootView must be a RelativeLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentTemplate2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.call_number_recycler;
      // A view of another class under this id throws ClassCastException here, because the result
      // takes the generic type.
      RecyclerView callNumberRecycler = ViewBindings.findChildViewById(rootView, id);
      if (callNumberRecycler == null) {
        break missingId;
      }

      id = R.id.call_order;
      TextView callOrder = ViewBindings.findChildViewById(rootView, id);
      if (callOrder == null) {
        break missingId;
      }

      id = R.id.did_base_layout;
      LinearLayoutCompat didBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (didBaseLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new FragmentTemplate2Binding((RelativeLayout) rootView, callNumberRecycler, callOrder,
          didBaseLayout, mainLayout, settingIcon, viewpager);
    }
    // Example: if did_base_layout is absent, id holds R.id.did_base_layout, and the message ends
    // with com.norretix.didpro:id/did_base_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
