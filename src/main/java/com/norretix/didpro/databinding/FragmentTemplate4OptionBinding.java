/*
 * Connects the fragment_template4_option layout to typed view references. inflate builds the view
 * tree from that layout, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by id and passes them all to the private constructor. The root must be a
 * LinearLayoutCompat and every listed id must exist below it, otherwise bind throws instead of
 * returning a partly filled object. Once built, the object holds only final references, so callers
 * read the fields directly, and getRoot gives the top view to place on screen.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * Each public field mirrors one view id in the layout. Adding or removing a required view means
 * changing the field, the constructor parameter, the lookup in bind and the constructor call in
 * bind together.
 */
public final class FragmentTemplate4OptionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayoutCompat, so the
   * layout's top element must be that class or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field here, it is final and assigned once in the constructor from a lookup
   * that bind has already checked for null. Callers can therefore use it without a null check for
   * the lifetime of the object.
   */
  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  @NonNull
  public final TextView backgroundTitleTxt;

  /**
   * Its layout id is bg_image_interval_layout, not the field name, so searching the layout for the
   * field name will not find it. The same holds for bgImageIntervalText, bgImageIntervalTitle,
   * callNumberSettingText, imageVideoSettingTitle and userImageRecyclerView.
   */
  @NonNull
  public final LinearLayoutCompat bgImageIntervalLayout;

  @NonNull
  public final TextView bgImageIntervalText;

  @NonNull
  public final TextView bgImageIntervalTitle;

  @NonNull
  public final TextView callNumberSettingText;

  @NonNull
  public final LinearLayoutCompat didRefreshCycleLayout;

  @NonNull
  public final TextView didRefreshCycleTitleTxt;

  @NonNull
  public final TextView didRefreshCycleTxt;

  /**
   * These four FrameLayouts, like the other FrameLayout fields, are only located by bind. Nothing
   * here sets their content or colour.
   */
  @NonNull
  public final FrameLayout flCompletionContentColor;

  @NonNull
  public final FrameLayout flCompletionTitleColor;

  @NonNull
  public final FrameLayout flProcessingContentColor;

  @NonNull
  public final FrameLayout flProcessingTitleColor;

  /**
   * bind checks only that each of the three buttons and the RadioGroup exists somewhere below the
   * root. It does not check that the buttons sit inside that group, so the group's
   * single-selection behaviour depends on the layout alone.
   */
  @NonNull
  public final RadioButton imageVideoSettingRb1;

  @NonNull
  public final RadioButton imageVideoSettingRb2;

  @NonNull
  public final RadioButton imageVideoSettingRb3;

  @NonNull
  public final RadioGroup imageVideoSettingRg;

  @NonNull
  public final TextView imageVideoSettingTitle;

  /**
   * The declared type has to match the class used for this id in the layout. findChildViewById
   * returns a generic view that is cast on assignment in bind, so a mismatch there throws
   * ClassCastException rather than giving null.
   */
  @NonNull
  public final ConstraintLayout llCompletionContent;

  @NonNull
  public final LinearLayoutCompat llCompletionText;

  @NonNull
  public final ConstraintLayout llCompletionTitle;

  @NonNull
  public final ConstraintLayout llProcessingContent;

  @NonNull
  public final LinearLayoutCompat llProcessingText;

  @NonNull
  public final ConstraintLayout llProcessingTitle;

  @NonNull
  public final LinearLayoutCompat loginAspButton;

  /**
   * Declared as a plain ImageView, while userDefineImg is an AppCompatImageView. Each field's type
   * must follow the class its own layout element uses.
   */
  @NonNull
  public final ImageView loginAspIcon;

  @NonNull
  public final TextView loginAspText;

  @NonNull
  public final FrameLayout preDefine1;

  @NonNull
  public final FrameLayout preDefine2;

  @NonNull
  public final FrameLayout preDefine3;

  @NonNull
  public final TextView preDefineCheck1;

  @NonNull
  public final TextView preDefineCheck2;

  @NonNull
  public final TextView preDefineCheck3;

  @NonNull
  public final TextView tvCompletionContent;

  @NonNull
  public final TextView tvCompletionContentCode;

  @NonNull
  public final TextView tvCompletionTextContent;

  @NonNull
  public final TextView tvCompletionTextTitle;

  @NonNull
  public final TextView tvCompletionTitle;

  @NonNull
  public final TextView tvCompletionTitleCode;

  @NonNull
  public final TextView tvProcessingContent;

  @NonNull
  public final TextView tvProcessingContentCode;

  @NonNull
  public final TextView tvProcessingTextContent;

  @NonNull
  public final TextView tvProcessingTextTitle;

  @NonNull
  public final TextView tvProcessingTitle;

  @NonNull
  public final TextView tvProcessingTitleCode;

  @NonNull
  public final FrameLayout userDefine;

  @NonNull
  public final FrameLayout userDefine2;

  @NonNull
  public final TextView userDefineCheck;

  @NonNull
  public final TextView userDefineCheck2;

  @NonNull
  public final AppCompatImageView userDefineImg;

  @NonNull
  public final TextView userDefineSelect;

  /**
   * bind sets no adapter or layout manager on this list; the object only holds the reference for
   * other code to configure.
   */
  @NonNull
  public final RecyclerView userImageRecyclerView;

  /**
   * Arguments are matched purely by position, and many neighbours share the type TextView or
   * FrameLayout. Swapping two of them here or in the call at the end of bind would still compile
   * but would wire fields to the wrong views.
   */
  private FragmentTemplate4OptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat backgroundLayout, @NonNull TextView backgroundTitleTxt,
      @NonNull LinearLayoutCompat bgImageIntervalLayout, @NonNull TextView bgImageIntervalText,
      @NonNull TextView bgImageIntervalTitle, @NonNull TextView callNumberSettingText,
      @NonNull LinearLayoutCompat didRefreshCycleLayout,
      @NonNull TextView didRefreshCycleTitleTxt, @NonNull TextView didRefreshCycleTxt,
      @NonNull FrameLayout flCompletionContentColor, @NonNull FrameLayout flCompletionTitleColor,
      @NonNull FrameLayout flProcessingContentColor, @NonNull FrameLayout flProcessingTitleColor,
      @NonNull RadioButton imageVideoSettingRb1, @NonNull RadioButton imageVideoSettingRb2,
      @NonNull RadioButton imageVideoSettingRb3, @NonNull RadioGroup imageVideoSettingRg,
      @NonNull TextView imageVideoSettingTitle, @NonNull ConstraintLayout llCompletionContent,
      @NonNull LinearLayoutCompat llCompletionText, @NonNull ConstraintLayout llCompletionTitle,
      @NonNull ConstraintLayout llProcessingContent, @NonNull LinearLayoutCompat llProcessingText,
      @NonNull ConstraintLayout llProcessingTitle, @NonNull LinearLayoutCompat loginAspButton,
      @NonNull ImageView loginAspIcon, @NonNull TextView loginAspText,
      @NonNull FrameLayout preDefine1, @NonNull FrameLayout preDefine2,
      @NonNull FrameLayout preDefine3, @NonNull TextView preDefineCheck1,
      @NonNull TextView preDefineCheck2, @NonNull TextView preDefineCheck3,
      @NonNull TextView tvCompletionContent, @NonNull TextView tvCompletionContentCode,
      @NonNull TextView tvCompletionTextContent, @NonNull TextView tvCompletionTextTitle,
      @NonNull TextView tvCompletionTitle, @NonNull TextView tvCompletionTitleCode,
      @NonNull TextView tvProcessingContent, @NonNull TextView tvProcessingContentCode,
      @NonNull TextView tvProcessingTextContent, @NonNull TextView tvProcessingTextTitle,
      @NonNull TextView tvProcessingTitle, @NonNull TextView tvProcessingTitleCode,
      @NonNull FrameLayout userDefine, @NonNull FrameLayout userDefine2,
      @NonNull TextView userDefineCheck, @NonNull TextView userDefineCheck2,
      @NonNull AppCompatImageView userDefineImg, @NonNull TextView userDefineSelect,
      @NonNull RecyclerView userImageRecyclerView) {
    // Plain reference assignments with no copying or checks; bind has already ensured none of the
    // arguments is null.
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.backgroundTitleTxt = backgroundTitleTxt;
    this.bgImageIntervalLayout = bgImageIntervalLayout;
    this.bgImageIntervalText = bgImageIntervalText;
    this.bgImageIntervalTitle = bgImageIntervalTitle;
    this.callNumberSettingText = callNumberSettingText;
    this.didRefreshCycleLayout = didRefreshCycleLayout;
    this.didRefreshCycleTitleTxt = didRefreshCycleTitleTxt;
    this.didRefreshCycleTxt = didRefreshCycleTxt;
    this.flCompletionContentColor = flCompletionContentColor;
    this.flCompletionTitleColor = flCompletionTitleColor;
    this.flProcessingContentColor = flProcessingContentColor;
    this.flProcessingTitleColor = flProcessingTitleColor;
    this.imageVideoSettingRb1 = imageVideoSettingRb1;
    this.imageVideoSettingRb2 = imageVideoSettingRb2;
    this.imageVideoSettingRb3 = imageVideoSettingRb3;
    this.imageVideoSettingRg = imageVideoSettingRg;
    this.imageVideoSettingTitle = imageVideoSettingTitle;
    this.llCompletionContent = llCompletionContent;
    this.llCompletionText = llCompletionText;
    this.llCompletionTitle = llCompletionTitle;
    this.llProcessingContent = llProcessingContent;
    this.llProcessingText = llProcessingText;
    this.llProcessingTitle = llProcessingTitle;
    this.loginAspButton = loginAspButton;
    this.loginAspIcon = loginAspIcon;
    this.loginAspText = loginAspText;
    this.preDefine1 = preDefine1;
    this.preDefine2 = preDefine2;
    this.preDefine3 = preDefine3;
    this.preDefineCheck1 = preDefineCheck1;
    this.preDefineCheck2 = preDefineCheck2;
    this.preDefineCheck3 = preDefineCheck3;
    this.tvCompletionContent = tvCompletionContent;
    this.tvCompletionContentCode = tvCompletionContentCode;
    this.tvCompletionTextContent = tvCompletionTextContent;
    this.tvCompletionTextTitle = tvCompletionTextTitle;
    this.tvCompletionTitle = tvCompletionTitle;
    this.tvCompletionTitleCode = tvCompletionTitleCode;
    this.tvProcessingContent = tvProcessingContent;
    this.tvProcessingContentCode = tvProcessingContentCode;
    this.tvProcessingTextContent = tvProcessingTextContent;
    this.tvProcessingTextTitle = tvProcessingTextTitle;
    this.tvProcessingTitle = tvProcessingTitle;
    this.tvProcessingTitleCode = tvProcessingTitleCode;
    this.userDefine = userDefine;
    this.userDefine2 = userDefine2;
    this.userDefineCheck = userDefineCheck;
    this.userDefineCheck2 = userDefineCheck2;
    this.userDefineImg = userDefineImg;
    this.userDefineSelect = userDefineSelect;
    this.userImageRecyclerView = userImageRecyclerView;
  }

  /**
   * Narrows the View return type of the interface to LinearLayoutCompat, so callers can use
   * layout-specific methods without casting. This is valid only because bind cast the root to that
   * class.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflater has no parent to
   * build layout params from, so the root's own layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentTemplate4OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplate4OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment even when the caller asked for it. The parent is passed
    // only so the root receives layout params generated by that parent, and the inflater returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_template4_option, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for a view inflated elsewhere, so a layout missing any required id
    // fails here before the caller gets a binding.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Lookups run in a fixed order, and the
   * first one that returns null decides which id is reported.
   */
  @NonNull
  public static FragmentTemplate4OptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. The id
    // variable still holds the id that was being searched for when the jump happens.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root element would not satisfy these checks.
      id = R.id.backgroundLayout;
      LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.backgroundTitleTxt;
      TextView backgroundTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitleTxt == null) {
        break missingId;
      }

      // The id here is snake_case while the local and field use camelCase. Renaming either side in
      // the layout needs this line and the field changed together.
      id = R.id.bg_image_interval_layout;
      LinearLayoutCompat bgImageIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIntervalLayout == null) {
        break missingId;
      }

      id = R.id.bg_image_interval_text;
      TextView bgImageIntervalText = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIntervalText == null) {
        break missingId;
      }

      id = R.id.bg_image_interval_title;
      TextView bgImageIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIntervalTitle == null) {
        break missingId;
      }

      id = R.id.call_number_setting_text;
      TextView callNumberSettingText = ViewBindings.findChildViewById(rootView, id);
      if (callNumberSettingText == null) {
        break missingId;
      }

      id = R.id.didRefreshCycleLayout;
      LinearLayoutCompat didRefreshCycleLayout = ViewBindings.findChildViewById(rootView, id);
      if (didRefreshCycleLayout == null) {
        break missingId;
      }

      id = R.id.didRefreshCycleTitleTxt;
      TextView didRefreshCycleTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didRefreshCycleTitleTxt == null) {
        break missingId;
      }

      id = R.id.didRefreshCycleTxt;
      TextView didRefreshCycleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didRefreshCycleTxt == null) {
        break missingId;
      }

      id = R.id.flCompletionContentColor;
      FrameLayout flCompletionContentColor = ViewBindings.findChildViewById(rootView, id);
      if (flCompletionContentColor == null) {
        break missingId;
      }

      id = R.id.flCompletionTitleColor;
      FrameLayout flCompletionTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (flCompletionTitleColor == null) {
        break missingId;
      }

      id = R.id.flProcessingContentColor;
      FrameLayout flProcessingContentColor = ViewBindings.findChildViewById(rootView, id);
      if (flProcessingContentColor == null) {
        break missingId;
      }

      id = R.id.flProcessingTitleColor;
      FrameLayout flProcessingTitleColor = ViewBindings.findChildViewById(rootView, id);
      if (flProcessingTitleColor == null) {
        break missingId;
      }

      id = R.id.imageVideoSettingRb1;
      RadioButton imageVideoSettingRb1 = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSettingRb1 == null) {
        break missingId;
      }

      id = R.id.imageVideoSettingRb2;
      RadioButton imageVideoSettingRb2 = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSettingRb2 == null) {
        break missingId;
      }

      id = R.id.imageVideoSettingRb3;
      RadioButton imageVideoSettingRb3 = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSettingRb3 == null) {
        break missingId;
      }

      // The group is looked up only after its three buttons. If the group and a button are both
      // absent, the error names the first missing button.
      id = R.id.imageVideoSettingRg;
      RadioGroup imageVideoSettingRg = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSettingRg == null) {
        break missingId;
      }

      id = R.id.image_video_setting_title;
      TextView imageVideoSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoSettingTitle == null) {
        break missingId;
      }

      id = R.id.llCompletionContent;
      ConstraintLayout llCompletionContent = ViewBindings.findChildViewById(rootView, id);
      if (llCompletionContent == null) {
        break missingId;
      }

      id = R.id.llCompletionText;
      LinearLayoutCompat llCompletionText = ViewBindings.findChildViewById(rootView, id);
      if (llCompletionText == null) {
        break missingId;
      }

      id = R.id.llCompletionTitle;
      ConstraintLayout llCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCompletionTitle == null) {
        break missingId;
      }

      id = R.id.llProcessingContent;
      ConstraintLayout llProcessingContent = ViewBindings.findChildViewById(rootView, id);
      if (llProcessingContent == null) {
        break missingId;
      }

      id = R.id.llProcessingText;
      LinearLayoutCompat llProcessingText = ViewBindings.findChildViewById(rootView, id);
      if (llProcessingText == null) {
        break missingId;
      }

      id = R.id.llProcessingTitle;
      ConstraintLayout llProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (llProcessingTitle == null) {
        break missingId;
      }

      id = R.id.loginAspButton;
      LinearLayoutCompat loginAspButton = ViewBindings.findChildViewById(rootView, id);
      if (loginAspButton == null) {
        break missingId;
      }

      id = R.id.loginAspIcon;
      ImageView loginAspIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginAspIcon == null) {
        break missingId;
      }

      id = R.id.loginAspText;
      TextView loginAspText = ViewBindings.findChildViewById(rootView, id);
      if (loginAspText == null) {
        break missingId;
      }

      id = R.id.preDefine1;
      FrameLayout preDefine1 = ViewBindings.findChildViewById(rootView, id);
      if (preDefine1 == null) {
        break missingId;
      }

      id = R.id.preDefine2;
      FrameLayout preDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (preDefine2 == null) {
        break missingId;
      }

      id = R.id.preDefine3;
      FrameLayout preDefine3 = ViewBindings.findChildViewById(rootView, id);
      if (preDefine3 == null) {
        break missingId;
      }

      id = R.id.preDefineCheck1;
      TextView preDefineCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (preDefineCheck1 == null) {
        break missingId;
      }

      id = R.id.preDefineCheck2;
      TextView preDefineCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (preDefineCheck2 == null) {
        break missingId;
      }

      id = R.id.preDefineCheck3;
      TextView preDefineCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (preDefineCheck3 == null) {
        break missingId;
      }

      // Completion views are checked before the processing views. For example, if both
      // tvCompletionTitle and tvProcessingTitle are absent, only tvCompletionTitle is reported.
      id = R.id.tvCompletionContent;
      TextView tvCompletionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionContent == null) {
        break missingId;
      }

      id = R.id.tvCompletionContentCode;
      TextView tvCompletionContentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionContentCode == null) {
        break missingId;
      }

      id = R.id.tvCompletionTextContent;
      TextView tvCompletionTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTextContent == null) {
        break missingId;
      }

      id = R.id.tvCompletionTextTitle;
      TextView tvCompletionTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTextTitle == null) {
        break missingId;
      }

      id = R.id.tvCompletionTitle;
      TextView tvCompletionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTitle == null) {
        break missingId;
      }

      id = R.id.tvCompletionTitleCode;
      TextView tvCompletionTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletionTitleCode == null) {
        break missingId;
      }

      id = R.id.tvProcessingContent;
      TextView tvProcessingContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingContent == null) {
        break missingId;
      }

      id = R.id.tvProcessingContentCode;
      TextView tvProcessingContentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingContentCode == null) {
        break missingId;
      }

      id = R.id.tvProcessingTextContent;
      TextView tvProcessingTextContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTextContent == null) {
        break missingId;
      }

      id = R.id.tvProcessingTextTitle;
      TextView tvProcessingTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTextTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessingTitle;
      TextView tvProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTitle == null) {
        break missingId;
      }

      id = R.id.tvProcessingTitleCode;
      TextView tvProcessingTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingTitleCode == null) {
        break missingId;
      }

      id = R.id.userDefine;
      FrameLayout userDefine = ViewBindings.findChildViewById(rootView, id);
      if (userDefine == null) {
        break missingId;
      }

      id = R.id.userDefine2;
      FrameLayout userDefine2 = ViewBindings.findChildViewById(rootView, id);
      if (userDefine2 == null) {
        break missingId;
      }

      id = R.id.userDefineCheck;
      TextView userDefineCheck = ViewBindings.findChildViewById(rootView, id);
      if (userDefineCheck == null) {
        break missingId;
      }

      id = R.id.userDefineCheck2;
      TextView userDefineCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (userDefineCheck2 == null) {
        break missingId;
      }

      id = R.id.userDefineImg;
      AppCompatImageView userDefineImg = ViewBindings.findChildViewById(rootView, id);
      if (userDefineImg == null) {
        break missingId;
      }

      id = R.id.userDefineSelect;
      TextView userDefineSelect = ViewBindings.findChildViewById(rootView, id);
      if (userDefineSelect == null) {
        break missingId;
      }

      // This is the last check, so the constructor below is reached only when every lookup above
      // has found its view.
      id = R.id.user_image_recycler_view;
      RecyclerView userImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImageRecyclerView == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all children were found. A wrong root class
      // therefore shows up as ClassCastException, never as the missing-view error.
      return new FragmentTemplate4OptionBinding((LinearLayoutCompat) rootView, backgroundLayout,
          backgroundTitleTxt, bgImageIntervalLayout, bgImageIntervalText, bgImageIntervalTitle,
          callNumberSettingText, didRefreshCycleLayout, didRefreshCycleTitleTxt, didRefreshCycleTxt,
          flCompletionContentColor, flCompletionTitleColor, flProcessingContentColor,
          flProcessingTitleColor, imageVideoSettingRb1, imageVideoSettingRb2, imageVideoSettingRb3,
          imageVideoSettingRg, imageVideoSettingTitle, llCompletionContent, llCompletionText,
          llCompletionTitle, llProcessingContent, llProcessingText, llProcessingTitle,
          loginAspButton, loginAspIcon, loginAspText, preDefine1, preDefine2, preDefine3,
          preDefineCheck1, preDefineCheck2, preDefineCheck3, tvCompletionContent,
          tvCompletionContentCode, tvCompletionTextContent, tvCompletionTextTitle, tvCompletionTitle,
          tvCompletionTitleCode, tvProcessingContent, tvProcessingContentCode,
          tvProcessingTextContent, tvProcessingTextTitle, tvProcessingTitle, tvProcessingTitleCode,
          userDefine, userDefine2, userDefineCheck, userDefineCheck2, userDefineImg,
          userDefineSelect, userImageRecyclerView);
    }
    // Reached only through a break, with id set to the lookup that failed. The local variable
    // shares its name with the label but does not clash, because labels and variables are separate
    // names in Java. getResourceName returns the full form package:id/entry, e.g. the entry
    // preDefine2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever receives a binding with an unset field.
    // The message carries the resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
