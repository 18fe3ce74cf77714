/*
 * Binds the views of one inflated layout so callers can read them as typed final fields instead of
 * looking each one up. Both inflate overloads lead into bind, which finds the nine required child
 * views by id in a fixed order. If any of them is absent, bind throws a NullPointerException
 * naming that id. A successful bind casts the root to ConstraintLayout and stores it with the nine
 * views.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norretix.didpro.R;

/**
 * Every field is set once in the constructor and never changed, so a binding stays tied to the
 * view tree it was built from.
 */
public final class FragmentTemplate4Binding implements ViewBinding {
  /**
   * The inflated or supplied root view, cast in bind and handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDidContents;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final RecyclerView rvCompletion;

  @NonNull
  public final RecyclerView rvEmployeeCallMessage;

  @NonNull
  public final RecyclerView rvProcessing;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final TextView tvCompletionTitle;

  @NonNull
  public final TextView tvProcessingTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentTemplate4Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llDidContents, @NonNull LinearLayoutCompat mainLayout,
      @NonNull RecyclerView rvCompletion, @NonNull RecyclerView rvEmployeeCallMessage,
      @NonNull RecyclerView rvProcessing, @NonNull TextView settingIcon,
      @NonNull TextView tvCompletionTitle, @NonNull TextView tvProcessingTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.llDidContents = llDidContents;
    this.mainLayout = mainLayout;
    this.rvCompletion = rvCompletion;
    this.rvEmployeeCallMessage = rvEmployeeCallMessage;
    this.rvProcessing = rvProcessing;
    this.settingIcon = settingIcon;
    this.tvCompletionTitle = tvCompletionTitle;
    this.tvProcessingTitle = tvProcessingTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and no parent-derived layout params are
    // produced for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplate4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. Attaching
    // is then done by hand, and this requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_template4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplate4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves that id behind for the error
    // message. Because the order is fixed, only the earliest absent view is reported: with both
    // rvCompletion and viewpager missing, the message names rvCompletion.
    missingId: {
      id = R.id.llDidContents;
      LinearLayoutCompat llDidContents = ViewBindings.findChildViewById(rootView, id);
      if (llDidContents == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rvCompletion;
      RecyclerView rvCompletion = ViewBindings.findChildViewById(rootView, id);
      if (rvCompletion == null) {
        break missingId;
      }

      id = R.id.rvEmployeeCallMessage;
      RecyclerView rvEmployeeCallMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeeCallMessage == null) {
        break missingId;
      }

      id = R.id.rvProcessing;
      RecyclerView rvProcessing = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessing == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.tvCompletionTitle;
      TextView tvCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessingTitle;
      TextView tvProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // nine lookups succeed.
      return new FragmentTemplate4Binding((ConstraintLayout) rootView, llDidContents, mainLayout,
          rvCompletion, rvEmployeeCallMessage, rvProcessing, settingIcon, tvCompletionTitle,
          tvProcessingTitle, viewpager);
    }
    // getResourceName returns the full resource name of the id rather than its number, which makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
