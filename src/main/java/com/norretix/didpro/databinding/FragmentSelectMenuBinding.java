/*
 * Gives typed access to the fifteen child views of the fragment_select_menu layout, including a
 * ViewPager and a Material TabLayout alongside header, language and order text views. Callers get
 * an instance either from inflate, which inflates the layout under an optional parent and forwards
 * its root, or from bind on a tree they inflated themselves. bind looks up each required id in a
 * fixed order. It either returns a binding with every field filled or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the ConstraintLayout
 * root that was passed to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norretix.didpro.R;

@SuppressWarnings("ALL")
public final class FragmentSelectMenuBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageTxt;

  /**
   * line and line2 are plain Views, so callers can only treat them as Views, whatever class the
   * layout uses.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The lookup in bind casts to ViewPager, so the layout element must be that class or a subclass,
   * or binding throws ClassCastException.
   */
  @NonNull
  public final ViewPager menuPager;

  @NonNull
  public final TextView orderCntTxt;

  @NonNull
  public final TextView orderDescTxt;

  @NonNull
  public final TextView orderTextTxt;

  /**
   * The field name differs from its resource id, tab_layout, and that id name is what a
   * missing-view error would show.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tableNameTxt;

  @NonNull
  public final TextView titleIcon;

  @NonNull
  public final AppCompatTextView titleTxt;

  /**
   * Only bind calls this, after finding every view, so no argument is checked again here.
   */
  private FragmentSelectMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footer,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout languageLayout,
      @NonNull TextView languageTxt, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout linearLayout, @NonNull ViewPager menuPager,
      @NonNull TextView orderCntTxt, @NonNull TextView orderDescTxt, @NonNull TextView orderTextTxt,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tableNameTxt,
      @NonNull TextView titleIcon, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.footer = footer;
    this.headerLayout = headerLayout;
    this.languageLayout = languageLayout;
    this.languageTxt = languageTxt;
    this.line = line;
    this.line2 = line2;
    this.linearLayout = linearLayout;
    this.menuPager = menuPager;
    this.orderCntTxt = orderCntTxt;
    this.orderDescTxt = orderDescTxt;
    this.orderTextTxt = orderTextTxt;
    this.tabLayout = tabLayout;
    this.tableNameTxt = tableNameTxt;
    this.titleIcon = titleIcon;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters, and the caller attaches
    // getRoot wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a parent only lends layout parameters and attaching is
    // left to the optional addView below.
    View root = inflater.inflate(R.layout.fragment_select_menu, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMenuBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.menuPager;
      ViewPager menuPager = ViewBindings.findChildViewById(rootView, id);
      if (menuPager == null) {
        break missingId;
      }

      id = R.id.orderCntTxt;
      TextView orderCntTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderCntTxt == null) {
        break missingId;
      }

      id = R.id.orderDescTxt;
      TextView orderDescTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderDescTxt == null) {
        break missingId;
      }

      id = R.id.orderTextTxt;
      TextView orderTextTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTextTxt == null) {
        break missingId;
      }

      // The lookup uses R.id.tab_layout, not a camel-case id. A rename in the layout must be
      // matched here, and a failure reports the underscore name.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tableNameTxt;
      AppCompatTextView tableNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tableNameTxt == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // every child lookup succeeded.
      return new FragmentSelectMenuBinding((ConstraintLayout) rootView, footer, headerLayout,
          languageLayout, languageTxt, line, line2, linearLayout, menuPager, orderCntTxt,
          orderDescTxt, orderTextTxt, tabLayout, tableNameTxt, titleIcon, titleTxt);
    }
    // getResourceName expands the last assigned id into its full resource name for the message.
    // For example, a missing footer is reported before any later id because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
