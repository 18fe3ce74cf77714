/*
 * Binds the views of the fragment_login2 layout to fifteen typed public fields. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds each required child by id
 * in a fixed order, then either returns a binding holding all of them or throws at the first one
 * it cannot find. The fields are set once and never reassigned, so a binding stays tied to the one
 * tree it was built from.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norretix.didpro.R;

public final class FragmentLogin2Binding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts it to ConstraintLayout, and exposed only
   * through getRoot.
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

  /**
   * The three Guideline fields are ConstraintLayout positioning helpers that draw nothing, yet
   * bind still fails if any of them is absent.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final AppCompatButton loginBtn;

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
   * Typed as a text view here, while FragmentLoginBinding types its titleImg2 as an image view, so
   * code handling both bindings cannot treat this field alike.
   */
  @NonNull
  public final AppCompatTextView titleImg2;

  /**
   * Only bind calls this, after checking every view for null, so each public field is non-null for
   * the life of the binding.
   */
  private FragmentLogin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgImg1, @NonNull AppCompatImageView bgImg2,
      @NonNull TextInputEditText companyIdEdit, @NonNull TextInputLayout companyIdLayout,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull LinearLayoutCompat linearLayoutCompat2, @NonNull AppCompatButton loginBtn,
      @NonNull TextInputEditText posIdEdit, @NonNull TextInputLayout posIdLayout,
      @NonNull TextInputEditText storeIdEdit, @NonNull TextInputLayout storeIdLayout,
      @NonNull AppCompatImageView titleImg1, @NonNull AppCompatTextView titleImg2) {
    this.rootView = rootView;
    this.bgImg1 = bgImg1;
    this.bgImg2 = bgImg2;
    this.companyIdEdit = companyIdEdit;
    this.companyIdLayout = companyIdLayout;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loginBtn = loginBtn;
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
   * With no parent, the inflater has nothing from which to build layout parameters for the root,
   * and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A caller passing attachToParent as true must also pass a non-null parent, because addView is
   * then called on it.
   */
  @NonNull
  public static FragmentLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters suited to it;
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLogin2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the exception,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bgImg1;
      // The result goes into a typed local, so a view found at this id but of another class throws
      // ClassCastException here instead of yielding null.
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      AppCompatButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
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
      AppCompatTextView titleImg2 = ViewBindings.findChildViewById(rootView, id);
      if (titleImg2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw even when
      // every child was found.
      return new FragmentLogin2Binding((ConstraintLayout) rootView, bgImg1, bgImg2, companyIdEdit,
          companyIdLayout, guideline, guideline2, guideline3, linearLayoutCompat2, loginBtn,
          posIdEdit, posIdLayout, storeIdEdit, storeIdLayout, titleImg1, titleImg2);
    }
    // Example: if bgImg1 and bgImg2 are found but companyIdEdit is not, id is R.id.companyIdEdit
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
