/*
 * Collects every view of the fragment_license layout that code needs into one immutable object, so
 * the screen can read the edit fields and react to the activation button without repeated lookups.
 * Both inflate overloads end in bind(), which walks the eleven required ids one after another and
 * keeps the current id in a local, so a failed lookup can leave the labelled block and be
 * reported. Only when all eleven are found is the root cast and the constructor called, so a
 * half-filled binding never exists. getRoot() hands back that LinearLayout.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * Holds the views of R.layout.fragment_license: the texts of the license screen, the five key
 * fields and the activation button.
 */
public final class FragmentLicenseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot(); it is the same view bind() received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout container used as a button, so a layout that uses a FrameLayout subclass for
   * this id still binds.
   */
  @NonNull
  public final FrameLayout activationTxt;

  /**
   * The title and body texts are required like the inputs, but the binding only stores them.
   */
  @NonNull
  public final TextView activationTxtTitle;

  @NonNull
  public final TextView freeLicenseTxtTitle;

  @NonNull
  public final TextView licenseContentsTxt;

  /**
   * First of five AppCompatEditText fields. Each is found by its own id and kept as a separate
   * field, so joining or checking their text is left to the code that uses the binding.
   */
  @NonNull
  public final AppCompatEditText licenseEdit1;

  @NonNull
  public final AppCompatEditText licenseEdit2;

  @NonNull
  public final AppCompatEditText licenseEdit3;

  @NonNull
  public final AppCompatEditText licenseEdit4;

  @NonNull
  public final AppCompatEditText licenseEdit5;

  @NonNull
  public final TextView licenseInputTitleTxt;

  @NonNull
  public final TextView licenseTitleTxt;

  /**
   * Private: instances come only from bind(), which has already found every argument.
   */
  private FragmentLicenseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout activationTxt,
      @NonNull TextView activationTxtTitle, @NonNull TextView freeLicenseTxtTitle,
      @NonNull TextView licenseContentsTxt, @NonNull AppCompatEditText licenseEdit1,
      @NonNull AppCompatEditText licenseEdit2, @NonNull AppCompatEditText licenseEdit3,
      @NonNull AppCompatEditText licenseEdit4, @NonNull AppCompatEditText licenseEdit5,
      @NonNull TextView licenseInputTitleTxt, @NonNull TextView licenseTitleTxt) {
    this.rootView = rootView;
    this.activationTxt = activationTxt;
    this.activationTxtTitle = activationTxtTitle;
    this.freeLicenseTxtTitle = freeLicenseTxtTitle;
    this.licenseContentsTxt = licenseContentsTxt;
    this.licenseEdit1 = licenseEdit1;
    this.licenseEdit2 = licenseEdit2;
    this.licenseEdit3 = licenseEdit3;
    this.licenseEdit4 = licenseEdit4;
    this.licenseEdit5 = licenseEdit5;
    this.licenseInputTitleTxt = licenseInputTitleTxt;
    this.licenseTitleTxt = licenseTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes are not applied from a
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the inflated root rather than the
    // parent. Attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception. The
    // first missing id in this order is the one reported.
    int id;
    missingId: {
      id = R.id.activationTxt;
      FrameLayout activationTxt = ViewBindings.findChildViewById(rootView, id);
      if (activationTxt == null) {
        break missingId;
      }

      id = R.id.activationTxtTitle;
      TextView activationTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (activationTxtTitle == null) {
        break missingId;
      }

      id = R.id.freeLicenseTxtTitle;
      TextView freeLicenseTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (freeLicenseTxtTitle == null) {
        break missingId;
      }

      id = R.id.licenseContentsTxt;
      TextView licenseContentsTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseContentsTxt == null) {
        break missingId;
      }

      id = R.id.licenseEdit1;
      AppCompatEditText licenseEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit1 == null) {
        break missingId;
      }

      id = R.id.licenseEdit2;
      AppCompatEditText licenseEdit2 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit2 == null) {
        break missingId;
      }

      id = R.id.licenseEdit3;
      AppCompatEditText licenseEdit3 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit3 == null) {
        break missingId;
      }

      id = R.id.licenseEdit4;
      AppCompatEditText licenseEdit4 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit4 == null) {
        break missingId;
      }

      id = R.id.licenseEdit5;
      AppCompatEditText licenseEdit5 = ViewBindings.findChildViewById(rootView, id);
      if (licenseEdit5 == null) {
        break missingId;
      }

      id = R.id.licenseInputTitleTxt;
      TextView licenseInputTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseInputTitleTxt == null) {
        break missingId;
      }

      id = R.id.licenseTitleTxt;
      TextView licenseTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (licenseTitleTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout. This happens only after
      // all children are found.
      return new FragmentLicenseBinding((LinearLayout) rootView, activationTxt, activationTxtTitle,
          freeLicenseTxtTitle, licenseContentsTxt, licenseEdit1, licenseEdit2, licenseEdit3,
          licenseEdit4, licenseEdit5, licenseInputTitleTxt, licenseTitleTxt);
    }
    // Reached only through a break. For example, when licenseEdit1 and licenseEdit2 are found but
    // licenseEdit3 is not, id is R.id.licenseEdit3, and getResourceName turns it into text of the
    // form package:id/licenseEdit3.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception instead of a null return, so a caller gets either a full binding or a failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
