/*
 * Binds the fragment_order_main layout, whose root is a LinearLayout, to typed fields for its four
 * required child views: a RecyclerView, two AppCompatTextViews and a TextView. Both inflate
 * overloads inflate the layout and hand the root to bind. bind looks the ids up in order and
 * either constructs the binding or throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("ALL")
public final class FragmentOrderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView orderListRecycler;

  @NonNull
  public final AppCompatTextView orderTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  private FragmentOrderMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView orderListRecycler, @NonNull AppCompatTextView orderTxt,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.orderListRecycler = orderListRecycler;
    this.orderTxt = orderTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false lets the parent supply layout parameters without adding
    // the view, so bind sees the same root whether or not it is attached afterwards.
    View root = inflater.inflate(R.layout.fragment_order_main, parent, false);
    // Attaching needs a non-null parent. The single-argument inflate passes false, so its null
    // parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If orderListRecycler is missing, the error names it even when the text views are missing
      // too, since it is checked first.
      id = R.id.orderListRecycler;
      RecyclerView orderListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecycler == null) {
        break missingId;
      }

      id = R.id.orderTxt;
      AppCompatTextView orderTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTxt == null) {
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

      // This cast throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new FragmentOrderMainBinding((LinearLayout) rootView, orderListRecycler, orderTxt,
          titleIcon, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
