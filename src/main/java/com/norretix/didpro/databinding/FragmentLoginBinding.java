/*
 * Binds the views of the fragment_login layout to fourteen typed public fields. inflate builds the
 * tree from that layout and passes its root to bind. bind checks each required child in turn and
 * stops with an exception naming the first absent one. When all are found, it casts the root to
 * ConstraintLayout and returns a binding whose fields never change.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norretix.didpro.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to ConstraintLayout, and returned unchanged by every
   * getRoot call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgImg1;

  @NonNull
  public final AppCompatImageView bgImg2;

  @NonNull
  public final TextInputEditText companyIdEdit;

  @NonNull
  public final TextInputLayout companyIdLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  /**
   * Typed as a FrameLayout, so it offers no text methods; of this pair, loginTxtTitle is the one
   * typed as a text view.
   */
  @NonNull
  public final FrameLayout loginTxt;

  @NonNull
  public final AppCompatTextView loginTxtTitle;

  @NonNull
  public final TextInputEditText posIdEdit;

  @NonNull
  public final TextInputLayout posIdLayout;

  @NonNull
  public final TextInputEditText storeIdEdit;

  @NonNull
  public final TextInputLayout storeIdLayout;

  @NonNull
  public final AppCompatImageView titleImg1;

  /**
   * An image view here but a text view in FragmentLogin2Binding, so the two bindings' titleImg2
   * fields are not interchangeable.
   */
  @NonNull
  public final AppCompatImageView titleImg2;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg1, @NonNull AppCompatImageView bgImg2,
      @NonNull TextInputEditText companyIdEdit, @NonNull TextInputLayout companyIdLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull FrameLayout loginTxt,
      @NonNull AppCompatTextView loginTxtTitle, @NonNull TextInputEditText posIdEdit,
      @NonNull TextInputLayout posIdLayout, @NonNull TextInputEditText storeIdEdit,
      @NonNull TextInputLayout storeIdLayout, @NonNull AppCompatImageView titleImg1,
      @NonNull AppCompatImageView titleImg2) {
    this.rootView = rootView;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.companyIdEdit = companyIdEdit;
    this.companyIdLayout = companyIdLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.loginTxt = loginTxt;
    this.loginTxtTitle = loginTxtTitle;
    this.posIdEdit = posIdEdit;
    this.posIdLayout = posIdLayout;
    this.storeIdEdit = storeIdEdit;
    this.storeIdLayout = storeIdLayout;
    this.titleImg1 = titleImg1;
    this.titleImg2 = titleImg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached and without parent-derived layout parameters, so the caller
   * places it in a container.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attachment happens on the next
    // lines only when the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When this is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed check breaks to the code after this block, leaving id set to the view that was
    // missing.
    missingId: {
      id = R.id.bgImg1;
      AppCompatImageView bgImg1 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg1 == null) {
        break missingId;
      }

      id = R.id.bgImg2;
      AppCompatImageView bgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (bgImg2 == null) {
        break missingId;
      }

      id = R.id.companyIdEdit;
      TextInputEditText companyIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (companyIdEdit == null) {
        break missingId;
      }

      id = R.id.companyIdLayout;
      TextInputLayout companyIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyIdLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      // loginTxt is checked before loginTxtTitle, so if both are absent, the exception names
      // loginTxt.
      id = R.id.loginTxt;
      FrameLayout loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.loginTxtTitle;
      AppCompatTextView loginTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTxtTitle == null) {
        break missingId;
      }

      id = R.id.posIdEdit;
      TextInputEditText posIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (posIdEdit == null) {
        break missingId;
      }

      id = R.id.posIdLayout;
      TextInputLayout posIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (posIdLayout == null) {
        break missingId;
      }

      id = R.id.storeIdEdit;
      TextInputEditText storeIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (storeIdEdit == null) {
        break missingId;
      }

      id = R.id.storeIdLayout;
      TextInputLayout storeIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeIdLayout == null) {
        break missingId;
      }

      id = R.id.titleImg1;
      AppCompatImageView titleImg1 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg1 == null) {
        break missingId;
      }

      id = R.id.titleImg2;
      AppCompatImageView titleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg2 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a ConstraintLayout, even after
      // every child lookup has passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bgImg1, bgImg2, companyIdEdit,
          companyIdLayout, guideline, guideline2, loginTxt, loginTxtTitle, posIdEdit, posIdLayout,
          storeIdEdit, storeIdLayout, titleImg1, titleImg2);
    }
    // Example: if every lookup up to posIdEdit succeeds but posIdLayout does not, id is
    // R.id.posIdLayout, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
