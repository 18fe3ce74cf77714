/*
 * Holds direct references to the views of the fragment_template3_option layout, so callers reach
 * each widget through a final field instead of searching the view tree. An instance is created by
 * inflate followed by bind. inflate builds the layout from the resource, optionally adds it to a
 * parent, and hands the root to bind. bind can also be called alone on a tree inflated elsewhere;
 * it looks up every child by id and passes them all to the private constructor. If any lookup
 * comes back empty, no instance is built and a NullPointerException naming the first missing
 * resource is thrown.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * The constructor is private and only bind calls it, so the static inflate and bind methods are
 * the only ways to obtain an instance. The one ViewBinding method, getRoot, is met by returning
 * the stored root.
 */
public final class FragmentTemplate3OptionBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it receives to this type, so the layout's root
   * element has to be a LinearLayoutCompat. It is kept private and read through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is final and set once by the constructor, so it points at the same view for
   * the life of this binding. A freshly inflated tree needs a new instance from bind.
   */
  @NonNull
  public final LinearLayoutCompat backgroundLayout;

  @NonNull
  public final TextView backgroundTitleTxt;

  @NonNull
  public final LinearLayoutCompat bgImageIntervalLayout;

  @NonNull
  public final TextView bgImageIntervalText;

  @NonNull
  public final TextView bgImageIntervalTitle;

  /**
   * A single TextView with no layout or group fields sharing its prefix. bind still treats it as
   * required, like every other field.
   */
  @NonNull
  public final TextView callNumberSettingText;

  /**
   * didEndColsRb1 to Rb3 sit beside the RadioGroup didEndColsRg. bind checks all four separately,
   * so removing any one of them from the layout makes bind throw.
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
   * Six buttons, Rb1 to Rb6, share the didEndRows prefix, against three for each column set. A
   * seventh button added only in the layout stays invisible here until it has a field, a
   * constructor parameter and a lookup in bind.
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
  public final RadioButton didEndRowsRb6;

  @NonNull
  public final RadioGroup didEndRowsRg;

  @NonNull
  public final TextView didEndRowsTitleTxt;

  /**
   * A LinearLayoutCompat plus a title TextView and a value TextView. The bgImageInterval set above
   * has the same three-part shape.
   */
  @NonNull
  public final LinearLayoutCompat didRefreshCycleLayout;

  @NonNull
  public final TextView didRefreshCycleTitleTxt;

  @NonNull
  public final TextView didRefreshCycleTxt;

  /**
   * Mirrors the didEndCols set field for field: three RadioButtons, one RadioGroup and one title
   * TextView.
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

  /**
   * Mirrors the six-button didEndRows set, again with its own RadioGroup and title.
   */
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
  public final RadioButton didStartRowsRb6;

  @NonNull
  public final RadioGroup didStartRowsRg;

  @NonNull
  public final TextView didStartRowsTitleTxt;

  /**
   * Three RadioButtons, a RadioGroup and a title. The title's layout id is
   * image_video_setting_title, while the buttons and group use camelCase ids, so the field name
   * alone won't match the id when searching the layout.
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
   * The left and right colour entries each have four fields: a FrameLayout, a ConstraintLayout, a
   * title TextView and a value TextView. The right-hand set further down uses the same types in
   * the same order.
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
   * loginAspButton is typed as a LinearLayoutCompat rather than a Button widget. The ImageView and
   * TextView with the same prefix are separate lookups.
   */
  @NonNull
  public final LinearLayoutCompat loginAspButton;

  @NonNull
  public final ImageView loginAspIcon;

  @NonNull
  public final TextView loginAspText;

  /**
   * preDefine1 to preDefine3 are FrameLayouts paired by number with the TextViews preDefineCheck1
   * to preDefineCheck3 below.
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

  @NonNull
  public final FrameLayout rightFontColor;

  @NonNull
  public final ConstraintLayout rightFontColorLayout;

  @NonNull
  public final TextView rightFontColorTitleTxt;

  @NonNull
  public final TextView rightFontColorTxt;

  /**
   * Looked up under the id user_image_recycler_view. Nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView userImageRecyclerView;

  /**
   * Takes the root plus one argument per public field, in field order, and only stores them. Many
   * neighbouring parameters share a type, such as runs of TextView and RadioButton. Two swapped
   * arguments would therefore still compile but bind the wrong widget. The call in bind must keep
   * exactly this order.
   */
  private FragmentTemplate3OptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat backgroundLayout, @NonNull TextView backgroundTitleTxt,
      @NonNull LinearLayoutCompat bgImageIntervalLayout, @NonNull TextView bgImageIntervalText,
      @NonNull TextView bgImageIntervalTitle, @NonNull TextView callNumberSettingText,
      @NonNull RadioButton didEndColsRb1, @NonNull RadioButton didEndColsRb2,
      @NonNull RadioButton didEndColsRb3, @NonNull RadioGroup didEndColsRg,
      @NonNull TextView didEndColsTitleTxt, @NonNull RadioButton didEndRowsRb1,
      @NonNull RadioButton didEndRowsRb2, @NonNull RadioButton didEndRowsRb3,
      @NonNull RadioButton didEndRowsRb4, @NonNull RadioButton didEndRowsRb5,
      @NonNull RadioButton didEndRowsRb6, @NonNull RadioGroup didEndRowsRg,
      @NonNull TextView didEndRowsTitleTxt, @NonNull LinearLayoutCompat didRefreshCycleLayout,
      @NonNull TextView didRefreshCycleTitleTxt, @NonNull TextView didRefreshCycleTxt,
      @NonNull RadioButton didStartColsRb1, @NonNull RadioButton didStartColsRb2,
      @NonNull RadioButton didStartColsRb3, @NonNull RadioGroup didStartColsRg,
      @NonNull TextView didStartColsTitleTxt, @NonNull RadioButton didStartRowsRb1,
      @NonNull RadioButton didStartRowsRb2, @NonNull RadioButton didStartRowsRb3,
      @NonNull RadioButton didStartRowsRb4, @NonNull RadioButton didStartRowsRb5,
      @NonNull RadioButton didStartRowsRb6, @NonNull RadioGroup didStartRowsRg,
      @NonNull TextView didStartRowsTitleTxt, @NonNull RadioButton imageVideoSettingRb1,
      @NonNull RadioButton imageVideoSettingRb2, @NonNull RadioButton imageVideoSettingRb3,
      @NonNull RadioGroup imageVideoSettingRg, @NonNull TextView imageVideoSettingTitle,
      @NonNull FrameLayout leftFontColor, @NonNull ConstraintLayout leftFontColorLayout,
      @NonNull TextView leftFontColorTitleTxt, @NonNull TextView leftFontColorTxt,
      @NonNull LinearLayoutCompat loginAspButton, @NonNull ImageView loginAspIcon,
      @NonNull TextView loginAspText, @NonNull FrameLayout preDefine1,
      @NonNull FrameLayout preDefine2, @NonNull FrameLayout preDefine3,
      @NonNull TextView preDefineCheck1, @NonNull TextView preDefineCheck2,
      @NonNull TextView preDefineCheck3, @NonNull FrameLayout rightFontColor,
      @NonNull ConstraintLayout rightFontColorLayout, @NonNull TextView rightFontColorTitleTxt,
      @NonNull TextView rightFontColorTxt, @NonNull RecyclerView userImageRecyclerView) {
    // Plain assignments with no checks. The non-null guarantee comes from bind, which tests every
    // lookup before calling here.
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
    this.didEndRowsRb6 = didEndRowsRb6;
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
    this.didStartRowsRb6 = didStartRowsRb6;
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
    this.userImageRecyclerView = userImageRecyclerView;
  }

  /**
   * The return type is narrowed from View to LinearLayoutCompat, so callers get the concrete root
   * type without a cast. It is the same object bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build the root's layout parameters from, and the caller has to attach getRoot itself.
   */
  @NonNull
  public static FragmentTemplate3OptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static FragmentTemplate3OptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent instead of the new layout root, and bind needs the layout
    // root. Passing parent still lets the inflater build layout parameters suited to that
    // container.
    View root = inflater.inflate(R.layout.fragment_template3_option, parent, false);
    // Adding the root by hand after inflation gives the same tree as inflating with attach set to
    // true, while root keeps pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already inside parent by the time bind runs. If
    // bind then throws for a missing id, the view stays attached.
    return bind(root);
  }

  /**
   * Works on a tree from any source, provided it is a LinearLayoutCompat containing every required
   * id. ViewBindings.findChildViewById searches the children of rootView, so the 58 lookups below
   * cover child views and never match the root itself.
   */
  @NonNull
  public static FragmentTemplate3OptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing breaks out with its id.
    int id;
    // The labeled block stands in for a success flag. A break jumps past the return to the code
    // after the block, with id still holding the failing resource id. Reaching the end of the
    // block is impossible because the last statement returns.
    missingId: {
      // id is reassigned before each lookup, so on failure it names the view just tested. Example:
      // if backgroundLayout exists but backgroundTitleTxt does not, id holds
      // R.id.backgroundTitleTxt when the break runs, and no later lookups happen.
      id = R.id.backgroundLayout;
      // findChildViewById is generic, so the declared local type acts as the cast target. If the
      // layout gives this id to a view of another class, the assignment throws ClassCastException
      // instead of taking the missing-id path.
      LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.backgroundTitleTxt;
      TextView backgroundTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTitleTxt == null) {
        break missingId;
      }

      // These ids use the layout's underscore spelling, such as bg_image_interval_layout, while
      // the matching locals and fields are camelCase. Search the layout by the id spelling.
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

      // Lookups run in field order. When several views are missing, only the first in this
      // sequence is reported, and fixing it can reveal the next one on the following run.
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

      id = R.id.didEndRowsRb6;
      RadioButton didEndRowsRb6 = ViewBindings.findChildViewById(rootView, id);
      if (didEndRowsRb6 == null) {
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

      // The three didRefreshCycle views are checked one after another. Like every other lookup
      // here, they have no optional case: an absent view ends binding.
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

      id = R.id.didStartRowsRb6;
      RadioButton didStartRowsRb6 = ViewBindings.findChildViewById(rootView, id);
      if (didStartRowsRb6 == null) {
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

      // The image and video buttons are looked up before their group and title, matching the field
      // order rather than the nesting in the layout.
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

      // Each of the four left colour views is a separate required lookup. Moving one of them into
      // an included layout without an id would make this search fail.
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

      // The three preDefine FrameLayouts are fetched before any preDefineCheck TextView, so a
      // layout missing both kinds reports a preDefine id first.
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

      // The last lookup. Once it succeeds, every local passed to the constructor is known to be
      // non-null.
      id = R.id.user_image_recycler_view;
      RecyclerView userImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userImageRecyclerView == null) {
        break missingId;
      }

      // Reached only after all 58 lookups return non-null. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayoutCompat. The argument list must match
      // the constructor's parameter order exactly.
      return new FragmentTemplate3OptionBinding((LinearLayoutCompat) rootView, backgroundLayout,
          backgroundTitleTxt, bgImageIntervalLayout, bgImageIntervalText, bgImageIntervalTitle,
          callNumberSettingText, didEndColsRb1, didEndColsRb2, didEndColsRb3, didEndColsRg,
          didEndColsTitleTxt, didEndRowsRb1, didEndRowsRb2, didEndRowsRb3, didEndRowsRb4,
          didEndRowsRb5, didEndRowsRb6, didEndRowsRg, didEndRowsTitleTxt, didRefreshCycleLayout,
          didRefreshCycleTitleTxt, didRefreshCycleTxt, didStartColsRb1, didStartColsRb2,
          didStartColsRb3, didStartColsRg, didStartColsTitleTxt, didStartRowsRb1, didStartRowsRb2,
          didStartRowsRb3, didStartRowsRb4, didStartRowsRb5, didStartRowsRb6, didStartRowsRg,
          didStartRowsTitleTxt, imageVideoSettingRb1, imageVideoSettingRb2, imageVideoSettingRb3,
          imageVideoSettingRg, imageVideoSettingTitle, leftFontColor, leftFontColorLayout,
          leftFontColorTitleTxt, leftFontColorTxt, loginAspButton, loginAspIcon, loginAspText,
          preDefine1, preDefine2, preDefine3, preDefineCheck1, preDefineCheck2, preDefineCheck3,
          rightFontColor, rightFontColorLayout, rightFontColorTitleTxt, rightFontColorTxt,
          userImageRecyclerView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with empty fields.
    // The message ends with the resource name found just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
