/*
 * Gives typed, non-null access to the views of the fragment_template1_option layout, so callers
 * read widgets from fields instead of looking them up by ID. Control enters through either inflate
 * overload, which inflates the layout and passes its root to bind; bind can also be called on a
 * view that is already inflated. bind looks up every required ID in a fixed order and stops at the
 * first one it cannot find, throwing with that ID's resource name. When all are found, it passes
 * them to the private constructor, which only stores them. Each instance holds references into one
 * inflated view tree; nothing is static or shared between instances.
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
 * Implements ViewBinding, so getRoot is the one interface method callers can rely on generically.
 * The class is final and its constructor private, so bind is the only way an instance is created,
 * and bind returns one only after finding every view below.
 */
public final class FragmentTemplate1OptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its declared type is enforced by the cast in bind,
   * so the layout's root element must be a LinearLayoutCompat or bind throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like every public field below, this is final, assigned once in the constructor, and never null
   * on an instance from bind, because bind throws before construction if any lookup returns null.
   * Callers therefore need no null checks on these fields.
   */
  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  @NonNull
  public final TextView backgroundTitleTxt;

  /**
   * The field name is the camel-case form of the layout ID bg_image_interval_layout. The lookup in
   * bind uses the ID, not the field name, so renaming this field alone does not change which view
   * is bound.
   */
  @NonNull
  public final LinearLayoutCompat bgImageIntervalLayout;

  @NonNull
  public final TextView bgImageIntervalText;

  @NonNull
  public final TextView bgImageIntervalTitle;

  /**
   * Bound from the snake-case ID call_number_setting_text. Like the other fields, it is a
   * reference to the live view, not a copy of its text, so reads and writes act on the screen
   * directly.
   */
  @NonNull
  public final TextView callNumberSettingText;

  /**
   * The three buttons and the group at didEndColsRg are each found separately by their own ID. The
   * binding keeps them as independent references and sets no checked state or listeners on any of
   * them.
   */
  @NonNull
  public final RadioButton didEndColsRb1;

  @NonNull
  public final RadioButton didEndColsRb2;

  @NonNull
  public final RadioButton didEndColsRb3;

  @NonNull
  public final RadioGroup didEndColsRg;

  @NonNull
  public final TextView didEndColsTitleTxt;

  /**
   * Five buttons are bound here, against three for the columns groups. Exposing another button
   * with a new ID takes a field, a constructor parameter, an assignment and a lookup step in bind,
   * all kept in the same order.
   */
  @NonNull
  public final RadioButton didEndRowsRb1;

  @NonNull
  public final RadioButton didEndRowsRb2;

  @NonNull
  public final RadioButton didEndRowsRb3;

  @NonNull
  public final RadioButton didEndRowsRb4;

  @NonNull
  public final RadioButton didEndRowsRb5;

  @NonNull
  public final RadioGroup didEndRowsRg;

  @NonNull
  public final TextView didEndRowsTitleTxt;

  /**
   * A LinearLayoutCompat like backgroundLayout. The declared class of each field must match or be
   * a superclass of the class used in the layout, or the typed assignment in bind fails at run
   * time.
   */
  @NonNull
  public final LinearLayoutCompat didRefreshCycleLayout;

  @NonNull
  public final TextView didRefreshCycleTitleTxt;

  @NonNull
  public final TextView didRefreshCycleTxt;

  /**
   * The didStart groups mirror the didEnd groups in shape, with three column buttons and five row
   * buttons. They are bound from their own IDs, so the two sets never share a view.
   */
  @NonNull
  public final RadioButton didStartColsRb1;

  @NonNull
  public final RadioButton didStartColsRb2;

  @NonNull
  public final RadioButton didStartColsRb3;

  @NonNull
  public final RadioGroup didStartColsRg;

  @NonNull
  public final TextView didStartColsTitleTxt;

  @NonNull
  public final RadioButton didStartRowsRb1;

  @NonNull
  public final RadioButton didStartRowsRb2;

  @NonNull
  public final RadioButton didStartRowsRb3;

  @NonNull
  public final RadioButton didStartRowsRb4;

  @NonNull
  public final RadioButton didStartRowsRb5;

  @NonNull
  public final RadioGroup didStartRowsRg;

  @NonNull
  public final TextView didStartRowsTitleTxt;

  /**
   * Three buttons and a group, followed by a title whose ID is the snake-case
   * image_video_setting_title while the buttons and group use camel-case IDs. bind uses each ID
   * exactly as written.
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
   * A FrameLayout, while leftFontColorLayout just below is a ConstraintLayout. Because the types
   * differ, swapping these two IDs in bind would fail with ClassCastException rather than binding
   * the wrong view quietly.
   */
  @NonNull
  public final FrameLayout leftFontColor;

  @NonNull
  public final ConstraintLayout leftFontColorLayout;

  @NonNull
  public final TextView leftFontColorTitleTxt;

  @NonNull
  public final TextView leftFontColorTxt;

  /**
   * The heading-color views repeat the font-color pattern: a FrameLayout, its ConstraintLayout
   * container and two TextViews, each from its own ID.
   */
  @NonNull
  public final FrameLayout leftHeadingFontColor;

  @NonNull
  public final ConstraintLayout leftHeadingFontColorLayout;

  @NonNull
  public final TextView leftHeadingFontColorTitleTxt;

  @NonNull
  public final TextView leftHeadingFontColorTxt;

  /**
   * The three ll fields are LinearLayoutCompat containers. The matching tv fields further down are
   * bound separately, and nothing here ties a container to its text views.
   */
  @NonNull
  public final LinearLayoutCompat llCallNumText;

  @NonNull
  public final LinearLayoutCompat llTextSize;

  @NonNull
  public final LinearLayoutCompat llWaitNumText;

  /**
   * A LinearLayoutCompat bound next to an ImageView and a TextView. No click handling is attached
   * here; any listener has to be set by the code that holds the binding.
   */
  @NonNull
  public final LinearLayoutCompat loginAspButton;

  @NonNull
  public final ImageView loginAspIcon;

  @NonNull
  public final TextView loginAspText;

  /**
   * Three FrameLayouts and three TextViews, numbered one to three, each found by its own ID. The
   * numbering is the only link between a frame and a check view that this class shows.
   */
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

  /**
   * The right-side color views mirror the left-side ones in type and order, so the constructor has
   * long runs of same-typed parameters here.
   */
  @NonNull
  public final FrameLayout rightFontColor;

  @NonNull
  public final ConstraintLayout rightFontColorLayout;

  @NonNull
  public final TextView rightFontColorTitleTxt;

  @NonNull
  public final TextView rightFontColorTxt;

  @NonNull
  public final FrameLayout rightHeadingFontColor;

  @NonNull
  public final ConstraintLayout rightHeadingFontColorLayout;

  @NonNull
  public final TextView rightHeadingFontColorTitleTxt;

  @NonNull
  public final TextView rightHeadingFontColorTxt;

  /**
   * These six TextViews sit next to each other in the constructor's parameter list, so a
   * reordering error between them would compile cleanly and bind one view to another's field.
   */
  @NonNull
  public final TextView tvCallNumText;

  @NonNull
  public final TextView tvCallNumTextTitle;

  @NonNull
  public final TextView tvTextSizeTitle;

  @NonNull
  public final TextView tvTextSizeTxt;

  @NonNull
  public final TextView tvWaitNumText;

  @NonNull
  public final TextView tvWaitNumTextTitle;

  /**
   * userDefine and userDefine2 are both FrameLayouts, and userDefineCheck and userDefineCheck2 are
   * both TextViews, each found by its own ID.
   */
  @NonNull
  public final FrameLayout userDefine;

  @NonNull
  public final FrameLayout userDefine2;

  @NonNull
  public final TextView userDefineCheck;

  @NonNull
  public final TextView userDefineCheck2;

  /**
   * Declared as AppCompatImageView, a narrower type than the plain ImageView used for
   * loginAspIcon, so the layout must use that class or a subclass of it for this ID.
   */
  @NonNull
  public final AppCompatImageView userDefineImg;

  @NonNull
  public final TextView userDefineSelect;

  /**
   * Bound from the ID user_image_recycler_view. The binding only holds the reference; it sets no
   * adapter or layout manager, so the code using the list must set both.
   */
  @NonNull
  public final RecyclerView userImageRecyclerView;

  /**
   * Parameters come in the same order as the field declarations, and bind passes its arguments by
   * position. Many parameters share a type, such as TextView or RadioButton, so swapping two in
   * either list would still compile but would store a view in the wrong field.
   */
  private FragmentTemplate1OptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat backgroundLayout, @NonNull TextView backgroundTitleTxt,
      @NonNull LinearLayoutCompat bgImageIntervalLayout, @NonNull TextView bgImageIntervalText,
      @NonNull TextView bgImageIntervalTitle, @NonNull TextView callNumberSettingText,
      @NonNull RadioButton didEndColsRb1, @NonNull RadioButton didEndColsRb2,
      @NonNull RadioButton didEndColsRb3, @NonNull RadioGroup didEndColsRg,
      @NonNull TextView didEndColsTitleTxt, @NonNull RadioButton didEndRowsRb1,
      @NonNull RadioButton didEndRowsRb2, @NonNull RadioButton didEndRowsRb3,
      @NonNull RadioButton didEndRowsRb4, @NonNull RadioButton didEndRowsRb5,
      @NonNull RadioGroup didEndRowsRg, @NonNull TextView didEndRowsTitleTxt,
      @NonNull LinearLayoutCompat didRefreshCycleLayout,
      @NonNull TextView didRefreshCycleTitleTxt, @NonNull TextView didRefreshCycleTxt,
      @NonNull RadioButton didStartColsRb1, @NonNull RadioButton didStartColsRb2,
      @NonNull RadioButton didStartColsRb3, @NonNull RadioGroup didStartColsRg,
      @NonNull TextView didStartColsTitleTxt, @NonNull RadioButton didStartRowsRb1,
      @NonNull RadioButton didStartRowsRb2, @NonNull RadioButton didStartRowsRb3,
      @NonNull RadioButton didStartRowsRb4, @NonNull RadioButton didStartRowsRb5,
      @NonNull RadioGroup didStartRowsRg, @NonNull TextView didStartRowsTitleTxt,
      @NonNull RadioButton imageVideoSettingRb1, @NonNull RadioButton imageVideoSettingRb2,
      @NonNull RadioButton imageVideoSettingRb3, @NonNull RadioGroup imageVideoSettingRg,
      @NonNull TextView imageVideoSettingTitle, @NonNull FrameLayout leftFontColor,
      @NonNull ConstraintLayout leftFontColorLayout, @NonNull TextView leftFontColorTitleTxt,
      @NonNull TextView leftFontColorTxt, @NonNull FrameLayout leftHeadingFontColor,
      @NonNull ConstraintLayout leftHeadingFontColorLayout,
      @NonNull TextView leftHeadingFontColorTitleTxt, @NonNull TextView leftHeadingFontColorTxt,
      @NonNull LinearLayoutCompat llCallNumText, @NonNull LinearLayoutCompat llTextSize,
      @NonNull LinearLayoutCompat llWaitNumText, @NonNull LinearLayoutCompat loginAspButton,
      @NonNull ImageView loginAspIcon, @NonNull TextView loginAspText,
      @NonNull FrameLayout preDefine1, @NonNull FrameLayout preDefine2,
      @NonNull FrameLayout preDefine3, @NonNull TextView preDefineCheck1,
      @NonNull TextView preDefineCheck2, @NonNull TextView preDefineCheck3,
      @NonNull FrameLayout rightFontColor, @NonNull ConstraintLayout rightFontColorLayout,
      @NonNull TextView rightFontColorTitleTxt, @NonNull TextView rightFontColorTxt,
      @NonNull FrameLayout rightHeadingFontColor,
      @NonNull ConstraintLayout rightHeadingFontColorLayout,
      @NonNull TextView rightHeadingFontColorTitleTxt, @NonNull TextView rightHeadingFontColorTxt,
      @NonNull TextView tvCallNumText, @NonNull TextView tvCallNumTextTitle,
      @NonNull TextView tvTextSizeTitle, @NonNull TextView tvTextSizeTxt,
      @NonNull TextView tvWaitNumText, @NonNull TextView tvWaitNumTextTitle,
      @NonNull FrameLayout userDefine, @NonNull FrameLayout userDefine2,
      @NonNull TextView userDefineCheck, @NonNull TextView userDefineCheck2,
      @NonNull AppCompatImageView userDefineImg, @NonNull TextView userDefineSelect,
      @NonNull RecyclerView userImageRecyclerView) {
    // The body only stores references. It adds no listeners, reads no view state and does no
    // validation, because bind has already checked every view for null before calling.
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.backgroundTitleTxt = backgroundTitleTxt;
    this.bgImageIntervalLayout = bgImageIntervalLayout;
    this.bgImageIntervalText = bgImageIntervalText;
    this.bgImageIntervalTitle = bgImageIntervalTitle;
    this.callNumberSettingText = callNumberSettingText;
    this.didEndColsRb1 = didEndColsRb1;
    this.didEndColsRb2 = didEndColsRb2;
    this.didEndColsRb3 = didEndColsRb3;
    this.didEndColsRg = didEndColsRg;
    this.didEndColsTitleTxt = didEndColsTitleTxt;
    this.didEndRowsRb1 = didEndRowsRb1;
    this.didEndRowsRb2 = didEndRowsRb2;
    this.didEndRowsRb3 = didEndRowsRb3;
    this.didEndRowsRb4 = didEndRowsRb4;
    this.didEndRowsRb5 = didEndRowsRb5;
    this.didEndRowsRg = didEndRowsRg;
    this.didEndRowsTitleTxt = didEndRowsTitleTxt;
    this.didRefreshCycleLayout = didRefreshCycleLayout;
    this.didRefreshCycleTitleTxt = didRefreshCycleTitleTxt;
    this.didRefreshCycleTxt = didRefreshCycleTxt;
    this.didStartColsRb1 = didStartColsRb1;
    this.didStartColsRb2 = didStartColsRb2;
    this.didStartColsRb3 = didStartColsRb3;
    this.didStartColsRg = didStartColsRg;
    this.didStartColsTitleTxt = didStartColsTitleTxt;
    this.didStartRowsRb1 = didStartRowsRb1;
    this.didStartRowsRb2 = didStartRowsRb2;
    this.didStartRowsRb3 = didStartRowsRb3;
    this.didStartRowsRb4 = didStartRowsRb4;
    this.didStartRowsRb5 = didStartRowsRb5;
    this.didStartRowsRg = didStartRowsRg;
    this.didStartRowsTitleTxt = didStartRowsTitleTxt;
    this.imageVideoSettingRb1 = imageVideoSettingRb1;
    this.imageVideoSettingRb2 = imageVideoSettingRb2;
    this.imageVideoSettingRb3 = imageVideoSettingRb3;
    this.imageVideoSettingRg = imageVideoSettingRg;
    this.imageVideoSettingTitle = imageVideoSettingTitle;
    this.leftFontColor = leftFontColor;
    this.leftFontColorLayout = leftFontColorLayout;
    this.leftFontColorTitleTxt = leftFontColorTitleTxt;
    this.leftFontColorTxt = leftFontColorTxt;
    this.leftHeadingFontColor = leftHeadingFontColor;
    this.leftHeadingFontColorLayout = leftHeadingFontColorLayout;
    this.leftHeadingFontColorTitleTxt = leftHeadingFontColorTitleTxt;
    this.leftHeadingFontColorTxt = leftHeadingFontColorTxt;
    this.llCallNumText = llCallNumText;
    this.llTextSize = llTextSize;
    this.llWaitNumText = llWaitNumText;
    this.loginAspButton = loginAspButton;
    this.loginAspIcon = loginAspIcon;
    this.loginAspText = loginAspText;
    this.preDefine1 = preDefine1;
    this.preDefine2 = preDefine2;
    this.preDefine3 = preDefine3;
    this.preDefineCheck1 = preDefineCheck1;
    this.preDefineCheck2 = preDefineCheck2;
    this.preDefineCheck3 = preDefineCheck3;
    this.rightFontColor = rightFontColor;
    this.rightFontColorLayout = rightFontColorLayout;
    this.rightFontColorTitleTxt = rightFontColorTitleTxt;
    this.rightFontColorTxt = rightFontColorTxt;
    this.rightHeadingFontColor = rightHeadingFontColor;
    this.rightHeadingFontColorLayout = rightHeadingFontColorLayout;
    this.rightHeadingFontColorTitleTxt = rightHeadingFontColorTitleTxt;
    this.rightHeadingFontColorTxt = rightHeadingFontColorTxt;
    this.tvCallNumText = tvCallNumText;
    this.tvCallNumTextTitle = tvCallNumTextTitle;
    this.tvTextSizeTitle = tvTextSizeTitle;
    this.tvTextSizeTxt = tvTextSizeTxt;
    this.tvWaitNumText = tvWaitNumText;
    this.tvWaitNumTextTitle = tvWaitNumTextTitle;
    this.userDefine = userDefine;
    this.userDefine2 = userDefine2;
    this.userDefineCheck = userDefineCheck;
    this.userDefineCheck2 = userDefineCheck2;
    this.userDefineImg = userDefineImg;
    this.userDefineSelect = userDefineSelect;
    this.userImageRecyclerView = userImageRecyclerView;
  }

  /**
   * Returns the view bind received, cast to LinearLayoutCompat, and the same object on every call.
   * The return type is narrower than the View the interface declares, which Java allows for an
   * override.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, LayoutInflater does not turn the
   * root element's layout_ attributes into LayoutParams, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static FragmentTemplate1OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the method calls addView on it.
   * When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentTemplate1OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Given a parent,
    // LayoutInflater still uses it to build the root's LayoutParams, and with false it returns the
    // inflated root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_template1_option, parent, false);
    // Attaching after inflation lets bind receive the layout root rather than the parent. The view
    // is added before bind runs, so if bind throws, the inflated root stays inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares the lookup path with callers who inflated the view some other way, so both inflate
    // overloads end in the same checks and the same failure.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the listed IDs, such as a root produced by an earlier
   * inflation of this layout. It throws rather than returning a partial binding, and there is no
   * null return.
   */
  @NonNull
  public static FragmentTemplate1OptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block is left either by the return at its end or by a break. A break skips the
    // return and falls through to the throw, so control reaches the code after the block only when
    // one lookup returned null.
    missingId: {
      id = R.id.backgroundLayout;
      // findChildViewById is generic, so the cast happens at this assignment. A view of an
      // unrelated class under this ID throws ClassCastException here instead of taking the
      // missing-view path. The search covers the views below rootView, not rootView itself.
      LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      // Each step sets id before the lookup so that, when a break happens, id names the lookup
      // that failed. For example, if the first two views exist but bg_image_interval_layout does
      // not, id holds R.id.bg_image_interval_layout and no later IDs are searched.
      id = R.id.backgroundTitleTxt;
      TextView backgroundTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitleTxt == null) {
        break missingId;
      }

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

      // The lookups follow the field declaration order, not the position of the views on screen.
      // When several views are absent, only the first in this order is reported, and the error
      // names that one.
      id = R.id.didEndColsRb1;
      RadioButton didEndColsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (didEndColsRb1 == null) {
        break missingId;
      }

      id = R.id.didEndColsRb2;
      RadioButton didEndColsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (didEndColsRb2 == null) {
        break missingId;
      }

      id = R.id.didEndColsRb3;
      RadioButton didEndColsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (didEndColsRb3 == null) {
        break missingId;
      }

      id = R.id.didEndColsRg;
      RadioGroup didEndColsRg = ViewBindings.findChildViewById(rootView, id);
      if (didEndColsRg == null) {
        break missingId;
      }

      id = R.id.didEndColsTitleTxt;
      TextView didEndColsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didEndColsTitleTxt == null) {
        break missingId;
      }

      id = R.id.didEndRowsRb1;
      RadioButton didEndRowsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb1 == null) {
        break missingId;
      }

      id = R.id.didEndRowsRb2;
      RadioButton didEndRowsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb2 == null) {
        break missingId;
      }

      id = R.id.didEndRowsRb3;
      RadioButton didEndRowsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb3 == null) {
        break missingId;
      }

      id = R.id.didEndRowsRb4;
      RadioButton didEndRowsRb4 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb4 == null) {
        break missingId;
      }

      id = R.id.didEndRowsRb5;
      RadioButton didEndRowsRb5 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb5 == null) {
        break missingId;
      }

      id = R.id.didEndRowsRg;
      RadioGroup didEndRowsRg = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRg == null) {
        break missingId;
      }

      id = R.id.didEndRowsTitleTxt;
      TextView didEndRowsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsTitleTxt == null) {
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

      id = R.id.didStartColsRb1;
      RadioButton didStartColsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (didStartColsRb1 == null) {
        break missingId;
      }

      id = R.id.didStartColsRb2;
      RadioButton didStartColsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (didStartColsRb2 == null) {
        break missingId;
      }

      id = R.id.didStartColsRb3;
      RadioButton didStartColsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (didStartColsRb3 == null) {
        break missingId;
      }

      id = R.id.didStartColsRg;
      RadioGroup didStartColsRg = ViewBindings.findChildViewById(rootView, id);
      if (didStartColsRg == null) {
        break missingId;
      }

      id = R.id.didStartColsTitleTxt;
      TextView didStartColsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didStartColsTitleTxt == null) {
        break missingId;
      }

      id = R.id.didStartRowsRb1;
      RadioButton didStartRowsRb1 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb1 == null) {
        break missingId;
      }

      id = R.id.didStartRowsRb2;
      RadioButton didStartRowsRb2 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb2 == null) {
        break missingId;
      }

      id = R.id.didStartRowsRb3;
      RadioButton didStartRowsRb3 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb3 == null) {
        break missingId;
      }

      id = R.id.didStartRowsRb4;
      RadioButton didStartRowsRb4 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb4 == null) {
        break missingId;
      }

      id = R.id.didStartRowsRb5;
      RadioButton didStartRowsRb5 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb5 == null) {
        break missingId;
      }

      id = R.id.didStartRowsRg;
      RadioGroup didStartRowsRg = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRg == null) {
        break missingId;
      }

      id = R.id.didStartRowsTitleTxt;
      TextView didStartRowsTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsTitleTxt == null) {
        break missingId;
      }

      // From here, the image-video, color, container and check views are looked up in the same
      // one-lookup-one-check pattern. Each check is independent, so removing a single step leaves
      // a local unused and the constructor call short of an argument.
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

      id = R.id.leftFontColor;
      FrameLayout leftFontColor = ViewBindings.findChildViewById(rootView, id);
      if (leftFontColor == null) {
        break missingId;
      }

      id = R.id.leftFontColorLayout;
      ConstraintLayout leftFontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftFontColorLayout == null) {
        break missingId;
      }

      id = R.id.leftFontColorTitleTxt;
      TextView leftFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFontColorTitleTxt == null) {
        break missingId;
      }

      id = R.id.leftFontColorTxt;
      TextView leftFontColorTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftFontColorTxt == null) {
        break missingId;
      }

      id = R.id.leftHeadingFontColor;
      FrameLayout leftHeadingFontColor = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadingFontColor == null) {
        break missingId;
      }

      id = R.id.leftHeadingFontColorLayout;
      ConstraintLayout leftHeadingFontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadingFontColorLayout == null) {
        break missingId;
      }

      id = R.id.leftHeadingFontColorTitleTxt;
      TextView leftHeadingFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadingFontColorTitleTxt == null) {
        break missingId;
      }

      id = R.id.leftHeadingFontColorTxt;
      TextView leftHeadingFontColorTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftHeadingFontColorTxt == null) {
        break missingId;
      }

      id = R.id.llCallNumText;
      LinearLayoutCompat llCallNumText = ViewBindings.findChildViewById(rootView, id);
      if (llCallNumText == null) {
        break missingId;
      }

      id = R.id.llTextSize;
      LinearLayoutCompat llTextSize = ViewBindings.findChildViewById(rootView, id);
      if (llTextSize == null) {
        break missingId;
      }

      id = R.id.llWaitNumText;
      LinearLayoutCompat llWaitNumText = ViewBindings.findChildViewById(rootView, id);
      if (llWaitNumText == null) {
        break missingId;
      }

      // Three lookups bind the button, its icon and its text. These use the general types
      // LinearLayoutCompat, ImageView and TextView, so any subclass of those in the layout also
      // satisfies the assignment.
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

      id = R.id.rightFontColor;
      FrameLayout rightFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rightFontColor == null) {
        break missingId;
      }

      id = R.id.rightFontColorLayout;
      ConstraintLayout rightFontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightFontColorLayout == null) {
        break missingId;
      }

      id = R.id.rightFontColorTitleTxt;
      TextView rightFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightFontColorTitleTxt == null) {
        break missingId;
      }

      id = R.id.rightFontColorTxt;
      TextView rightFontColorTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightFontColorTxt == null) {
        break missingId;
      }

      id = R.id.rightHeadingFontColor;
      FrameLayout rightHeadingFontColor = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadingFontColor == null) {
        break missingId;
      }

      id = R.id.rightHeadingFontColorLayout;
      ConstraintLayout rightHeadingFontColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadingFontColorLayout == null) {
        break missingId;
      }

      id = R.id.rightHeadingFontColorTitleTxt;
      TextView rightHeadingFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadingFontColorTitleTxt == null) {
        break missingId;
      }

      id = R.id.rightHeadingFontColorTxt;
      TextView rightHeadingFontColorTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightHeadingFontColorTxt == null) {
        break missingId;
      }

      id = R.id.tvCallNumText;
      TextView tvCallNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumText == null) {
        break missingId;
      }

      id = R.id.tvCallNumTextTitle;
      TextView tvCallNumTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumTextTitle == null) {
        break missingId;
      }

      id = R.id.tvTextSizeTitle;
      TextView tvTextSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvTextSizeTxt;
      TextView tvTextSizeTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeTxt == null) {
        break missingId;
      }

      id = R.id.tvWaitNumText;
      TextView tvWaitNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNumText == null) {
        break missingId;
      }

      id = R.id.tvWaitNumTextTitle;
      TextView tvWaitNumTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitNumTextTitle == null) {
        break missingId;
      }

      // The user-defined views are checked near the end. A layout missing only one of them still
      // pays for every earlier lookup before the failure.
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

      // This is the last lookup. Reaching the return below means every one of the lookups returned
      // a non-null view of an assignable type.
      id = R.id.user_image_recycler_view;
      RecyclerView userImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImageRecyclerView == null) {
        break missingId;
      }

      // Casting rootView is the final check. A root of another class throws ClassCastException
      // here, after all the child lookups have succeeded, rather than giving the missing-ID
      // message.
      return new FragmentTemplate1OptionBinding((LinearLayoutCompat) rootView, backgroundLayout,
          backgroundTitleTxt, bgImageIntervalLayout, bgImageIntervalText, bgImageIntervalTitle,
          callNumberSettingText, didEndColsRb1, didEndColsRb2, didEndColsRb3, didEndColsRg,
          didEndColsTitleTxt, didEndRowsRb1, didEndRowsRb2, didEndRowsRb3, didEndRowsRb4,
          didEndRowsRb5, didEndRowsRg, didEndRowsTitleTxt, didRefreshCycleLayout,
          didRefreshCycleTitleTxt, didRefreshCycleTxt, didStartColsRb1, didStartColsRb2,
          didStartColsRb3, didStartColsRg, didStartColsTitleTxt, didStartRowsRb1, didStartRowsRb2,
          didStartRowsRb3, didStartRowsRb4, didStartRowsRb5, didStartRowsRg, didStartRowsTitleTxt,
          imageVideoSettingRb1, imageVideoSettingRb2, imageVideoSettingRb3, imageVideoSettingRg,
          imageVideoSettingTitle, leftFontColor, leftFontColorLayout, leftFontColorTitleTxt,
          leftFontColorTxt, leftHeadingFontColor, leftHeadingFontColorLayout,
          leftHeadingFontColorTitleTxt, leftHeadingFontColorTxt, llCallNumText, llTextSize,
          llWaitNumText, loginAspButton, loginAspIcon, loginAspText, preDefine1, preDefine2,
          preDefine3, preDefineCheck1, preDefineCheck2, preDefineCheck3, rightFontColor,
          rightFontColorLayout, rightFontColorTitleTxt, rightFontColorTxt, rightHeadingFontColor,
          rightHeadingFontColorLayout, rightHeadingFontColorTitleTxt, rightHeadingFontColorTxt,
          tvCallNumText, tvCallNumTextTitle, tvTextSizeTitle, tvTextSizeTxt, tvWaitNumText,
          tvWaitNumTextTitle, userDefine, userDefine2, userDefineCheck, userDefineCheck2,
          userDefineImg, userDefineSelect, userImageRecyclerView);
    }
    // id only ever holds an R.id constant from the steps above, so getResourceName resolves it to
    // a full name of the form package:id/entry. An ID with no resource behind it would instead
    // make this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException to signal a required view that is absent. A missing
    // bg_image_interval_layout, for example, produces the message "Missing required view with ID:
    // " followed by the package, ":id/" and bg_image_interval_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
