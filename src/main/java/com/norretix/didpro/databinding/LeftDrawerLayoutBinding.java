/*
 * Binds the views of the left_drawer_layout resource to typed fields, so calling code can reach
 * each control without its own findViewById calls. Either inflate builds the view tree from
 * R.layout.left_drawer_layout and passes it to bind, or a caller hands an already inflated tree
 * straight to bind. bind finds every required child by id in a fixed order, casts the root to
 * LinearLayoutCompat, and passes all views to the private constructor, which only stores them. If
 * any child is absent, bind stops at the first one and throws a NullPointerException naming that
 * id, so a binding is never built with a missing view.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norretix.didpro.R;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation for {@code R.layout.left_drawer_layout}
 */
public final class LeftDrawerLayoutBinding implements ViewBinding {
  /**
   * The inflated root view. bind fills it by casting the view it was given, so it is the same
   * object that getRoot returns and that layout holds.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView accountTitleTxt;

  @NonNull
  public final CheckBox alarmEffectCheck;

  @NonNull
  public final TextView alarmOptionTitleText;

  @NonNull
  public final TextView alarmSettingTitle;

  @NonNull
  public final CheckBox alarmTtsCheck;

  @NonNull
  public final TextView alarmTtsText;

  @NonNull
  public final LinearLayoutCompat alarmTtsTextLayout;

  @NonNull
  public final TextView alarmTtsTextTitle;

  @NonNull
  public final LinearLayoutCompat autoStartLayout;

  @NonNull
  public final SwitchMaterial autoStartSwitch;

  @NonNull
  public final TextView autoStartText;

  /**
   * The group and callOption1 to callOption3 are each found by their own id, so bind does not
   * check that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup callOption;

  @NonNull
  public final RadioButton callOption1;

  @NonNull
  public final RadioButton callOption2;

  @NonNull
  public final RadioButton callOption3;

  @NonNull
  public final TextView callSettingTitle;

  @NonNull
  public final LinearLayoutCompat changeIpLayout;

  @NonNull
  public final TextView changeIpTitleTxt;

  @NonNull
  public final TextView changeIpTxt;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final TextView companyIdTitleTxt;

  @NonNull
  public final TextView companyIdTxt;

  @NonNull
  public final TextView configureTitleTxt;

  @NonNull
  public final TextView connectionTitleTxt;

  @NonNull
  public final LinearLayoutCompat didTemplateLayout;

  @NonNull
  public final TextView didTemplateTitleTxt;

  @NonNull
  public final TextView didTemplateTxt;

  @NonNull
  public final LinearLayoutCompat employeeCallTimeLayout;

  @NonNull
  public final TextView employeeCallTimeText;

  @NonNull
  public final TextView employeeCallTimeTitle;

  @NonNull
  public final LinearLayoutCompat languageLayout;

  @NonNull
  public final TextView languageTitleTxt;

  @NonNull
  public final TextView languageTxt;

  /**
   * This is not a lookup: bind fills it with the root view itself, so for every binding layout and
   * getRoot() return the same object.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final FrameLayout logoutBtn;

  @NonNull
  public final TextView logoutTxt;

  @NonNull
  public final TextView optionSettingTitle;

  @NonNull
  public final TextView posIdTitleTxt;

  @NonNull
  public final TextView posIdTxt;

  @NonNull
  public final TextView screenTitleTxt;

  @NonNull
  public final TextView storeIdTitleTxt;

  @NonNull
  public final TextView storeIdTxt;

  @NonNull
  public final TextView systemTitleTxt;

  @NonNull
  public final FrameLayout templateOptionLayout;

  @NonNull
  public final TextView verTxt;

  /**
   * Only stores the views. It is private, so bind is the only way to build a binding, and bind has
   * already checked every view for null. The parameter order must match the argument list at the
   * end of bind. Most parameters share the TextView type, so swapping two would still compile but
   * would wire the wrong view.
   */
  private LeftDrawerLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView accountTitleTxt, @NonNull CheckBox alarmEffectCheck,
      @NonNull TextView alarmOptionTitleText, @NonNull TextView alarmSettingTitle,
      @NonNull CheckBox alarmTtsCheck, @NonNull TextView alarmTtsText,
      @NonNull LinearLayoutCompat alarmTtsTextLayout, @NonNull TextView alarmTtsTextTitle,
      @NonNull LinearLayoutCompat autoStartLayout, @NonNull SwitchMaterial autoStartSwitch,
      @NonNull TextView autoStartText, @NonNull RadioGroup callOption,
      @NonNull RadioButton callOption1, @NonNull RadioButton callOption2,
      @NonNull RadioButton callOption3, @NonNull TextView callSettingTitle,
      @NonNull LinearLayoutCompat changeIpLayout, @NonNull TextView changeIpTitleTxt,
      @NonNull TextView changeIpTxt, @NonNull Button closeBtn,
      @NonNull TextView companyIdTitleTxt, @NonNull TextView companyIdTxt,
      @NonNull TextView configureTitleTxt, @NonNull TextView connectionTitleTxt,
      @NonNull LinearLayoutCompat didTemplateLayout, @NonNull TextView didTemplateTitleTxt,
      @NonNull TextView didTemplateTxt, @NonNull LinearLayoutCompat employeeCallTimeLayout,
      @NonNull TextView employeeCallTimeText, @NonNull TextView employeeCallTimeTitle,
      @NonNull LinearLayoutCompat languageLayout, @NonNull TextView languageTitleTxt,
      @NonNull TextView languageTxt, @NonNull LinearLayoutCompat layout,
      @NonNull FrameLayout logoutBtn, @NonNull TextView logoutTxt,
      @NonNull TextView optionSettingTitle, @NonNull TextView posIdTitleTxt,
      @NonNull TextView posIdTxt, @NonNull TextView screenTitleTxt,
      @NonNull TextView storeIdTitleTxt, @NonNull TextView storeIdTxt,
      @NonNull TextView systemTitleTxt, @NonNull FrameLayout templateOptionLayout,
      @NonNull TextView verTxt) {
    this.rootView = rootView;
    this.accountTitleTxt = accountTitleTxt;
    this.alarmEffectCheck = alarmEffectCheck;
    this.alarmOptionTitleText = alarmOptionTitleText;
    this.alarmSettingTitle = alarmSettingTitle;
    this.alarmTtsCheck = alarmTtsCheck;
    this.alarmTtsText = alarmTtsText;
    this.alarmTtsTextLayout = alarmTtsTextLayout;
    this.alarmTtsTextTitle = alarmTtsTextTitle;
    this.autoStartLayout = autoStartLayout;
    this.autoStartSwitch = autoStartSwitch;
    this.autoStartText = autoStartText;
    this.callOption = callOption;
    this.callOption1 = callOption1;
    this.callOption2 = callOption2;
    this.callOption3 = callOption3;
    this.callSettingTitle = callSettingTitle;
    this.changeIpLayout = changeIpLayout;
    this.changeIpTitleTxt = changeIpTitleTxt;
    this.changeIpTxt = changeIpTxt;
    this.closeBtn = closeBtn;
    this.companyIdTitleTxt = companyIdTitleTxt;
    this.companyIdTxt = companyIdTxt;
    this.configureTitleTxt = configureTitleTxt;
    this.connectionTitleTxt = connectionTitleTxt;
    this.didTemplateLayout = didTemplateLayout;
    this.didTemplateTitleTxt = didTemplateTitleTxt;
    this.didTemplateTxt = didTemplateTxt;
    this.employeeCallTimeLayout = employeeCallTimeLayout;
    this.employeeCallTimeText = employeeCallTimeText;
    this.employeeCallTimeTitle = employeeCallTimeTitle;
    this.languageLayout = languageLayout;
    this.languageTitleTxt = languageTitleTxt;
    this.languageTxt = languageTxt;
    this.layout = layout;
    this.logoutBtn = logoutBtn;
    this.logoutTxt = logoutTxt;
    this.optionSettingTitle = optionSettingTitle;
    this.posIdTitleTxt = posIdTitleTxt;
    this.posIdTxt = posIdTxt;
    this.screenTitleTxt = screenTitleTxt;
    this.storeIdTitleTxt = storeIdTitleTxt;
    this.storeIdTxt = storeIdTxt;
    this.systemTitleTxt = systemTitleTxt;
    this.templateOptionLayout = templateOptionLayout;
    this.verTxt = verTxt;
  }

  /**
   * Returns the root for adding to a window or parent; it is the same object as layout.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to build
   * LayoutParams from, and nothing is attached. The caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static LeftDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static LeftDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams that suit parent without
    // attaching the view. Attaching is done separately below, only when the caller asks for it,
    // and always before bind runs.
    View root = inflater.inflate(R.layout.left_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated tree lacks any required id, so a layout edit that drops a view
    // fails here at runtime rather than at compile time.
    return bind(root);
  }

  /**
   * Works on any view tree, including one inflated elsewhere, as long as its root is a
   * LinearLayoutCompat and it holds every id looked up below. Otherwise the cast throws
   * ClassCastException, or a missing view throws NullPointerException.
   */
  @NonNull
  public static LeftDrawerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block ends in a return, so the code after it runs only through a break. id is
    // set before each lookup so that, after a break, it still names the view that was not found.
    missingId: {
      id = R.id.accountTitleTxt;
      // findChildViewById returns null when no view under rootView has this id. A view that exists
      // but has another class instead fails the implicit generic cast on this assignment with a
      // ClassCastException.
      TextView accountTitleTxt = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout has accountTitleTxt but lacks alarm_effect_check, this check
      // passes, the next one breaks with id set to R.id.alarm_effect_check, and no later view is
      // looked up.
      if (accountTitleTxt == null) {
        break missingId;
      }

      id = R.id.alarm_effect_check;
      CheckBox alarmEffectCheck = ViewBindings.findChildViewById(rootView, id);
      if (alarmEffectCheck == null) {
        break missingId;
      }

      id = R.id.alarm_option_title_text;
      TextView alarmOptionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alarmOptionTitleText == null) {
        break missingId;
      }

      id = R.id.alarm_setting_title;
      TextView alarmSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmSettingTitle == null) {
        break missingId;
      }

      id = R.id.alarm_tts_check;
      CheckBox alarmTtsCheck = ViewBindings.findChildViewById(rootView, id);
      if (alarmTtsCheck == null) {
        break missingId;
      }

      id = R.id.alarm_tts_text;
      TextView alarmTtsText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTtsText == null) {
        break missingId;
      }

      id = R.id.alarm_tts_text_layout;
      LinearLayoutCompat alarmTtsTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmTtsTextLayout == null) {
        break missingId;
      }

      id = R.id.alarm_tts_text_title;
      TextView alarmTtsTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTtsTextTitle == null) {
        break missingId;
      }

      id = R.id.auto_start_layout;
      LinearLayoutCompat autoStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoStartLayout == null) {
        break missingId;
      }

      id = R.id.auto_start_switch;
      SwitchMaterial autoStartSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoStartSwitch == null) {
        break missingId;
      }

      id = R.id.auto_start_text;
      TextView autoStartText = ViewBindings.findChildViewById(rootView, id);
      if (autoStartText == null) {
        break missingId;
      }

      id = R.id.call_option;
      RadioGroup callOption = ViewBindings.findChildViewById(rootView, id);
      if (callOption == null) {
        break missingId;
      }

      // Each RadioButton is looked up from rootView, not from callOption, so these checks only
      // prove that the ids exist somewhere in the tree.
      id = R.id.call_option_1;
      RadioButton callOption1 = ViewBindings.findChildViewById(rootView, id);
      if (callOption1 == null) {
        break missingId;
      }

      id = R.id.call_option_2;
      RadioButton callOption2 = ViewBindings.findChildViewById(rootView, id);
      if (callOption2 == null) {
        break missingId;
      }

      id = R.id.call_option_3;
      RadioButton callOption3 = ViewBindings.findChildViewById(rootView, id);
      if (callOption3 == null) {
        break missingId;
      }

      id = R.id.call_setting_title;
      TextView callSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (callSettingTitle == null) {
        break missingId;
      }

      id = R.id.changeIpLayout;
      LinearLayoutCompat changeIpLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeIpLayout == null) {
        break missingId;
      }

      id = R.id.changeIpTitleTxt;
      TextView changeIpTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeIpTitleTxt == null) {
        break missingId;
      }

      id = R.id.changeIpTxt;
      TextView changeIpTxt = ViewBindings.findChildViewById(rootView, id);
      if (changeIpTxt == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.companyIdTitleTxt;
      TextView companyIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.companyIdTxt;
      TextView companyIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (companyIdTxt == null) {
        break missingId;
      }

      id = R.id.configureTitleTxt;
      TextView configureTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (configureTitleTxt == null) {
        break missingId;
      }

      id = R.id.connectionTitleTxt;
      TextView connectionTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (connectionTitleTxt == null) {
        break missingId;
      }

      id = R.id.didTemplateLayout;
      LinearLayoutCompat didTemplateLayout = ViewBindings.findChildViewById(rootView, id);
      if (didTemplateLayout == null) {
        break missingId;
      }

      id = R.id.didTemplateTitleTxt;
      TextView didTemplateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (didTemplateTitleTxt == null) {
        break missingId;
      }

      id = R.id.didTemplateTxt;
      TextView didTemplateTxt = ViewBindings.findChildViewById(rootView, id);
      if (didTemplateTxt == null) {
        break missingId;
      }

      id = R.id.employee_call_time_layout;
      LinearLayoutCompat employeeCallTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeCallTimeLayout == null) {
        break missingId;
      }

      id = R.id.employee_call_time_text;
      TextView employeeCallTimeText = ViewBindings.findChildViewById(rootView, id);
      if (employeeCallTimeText == null) {
        break missingId;
      }

      id = R.id.employee_call_time_title;
      TextView employeeCallTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeCallTimeTitle == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayoutCompat languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageTitleTxt;
      TextView languageTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTitleTxt == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      TextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      // Unlike the other views, layout is not searched for: it is the root itself, cast the same
      // way as the constructor's first argument. It cannot be missing, so no id is set for it.
      LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

      // logoutBtn is looked up as a FrameLayout, unlike closeBtn, which is a Button. Changing this
      // widget's type in the layout means changing this local, the field and the constructor
      // parameter together, or this assignment throws ClassCastException.
      id = R.id.logoutBtn;
      FrameLayout logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.logoutTxt;
      TextView logoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTxt == null) {
        break missingId;
      }

      id = R.id.option_setting_title;
      TextView optionSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionSettingTitle == null) {
        break missingId;
      }

      id = R.id.posIdTitleTxt;
      TextView posIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (posIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.posIdTxt;
      TextView posIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (posIdTxt == null) {
        break missingId;
      }

      id = R.id.screenTitleTxt;
      TextView screenTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (screenTitleTxt == null) {
        break missingId;
      }

      id = R.id.storeIdTitleTxt;
      TextView storeIdTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeIdTitleTxt == null) {
        break missingId;
      }

      id = R.id.storeIdTxt;
      TextView storeIdTxt = ViewBindings.findChildViewById(rootView, id);
      if (storeIdTxt == null) {
        break missingId;
      }

      id = R.id.systemTitleTxt;
      TextView systemTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (systemTitleTxt == null) {
        break missingId;
      }

      id = R.id.templateOptionLayout;
      FrameLayout templateOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (templateOptionLayout == null) {
        break missingId;
      }

      // This is the last lookup; passing this check means every required view was found.
      id = R.id.verTxt;
      TextView verTxt = ViewBindings.findChildViewById(rootView, id);
      if (verTxt == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each field of the new binding is
      // non-null.
      return new LeftDrawerLayoutBinding((LinearLayoutCompat) rootView, accountTitleTxt,
          alarmEffectCheck, alarmOptionTitleText, alarmSettingTitle, alarmTtsCheck, alarmTtsText,
          alarmTtsTextLayout, alarmTtsTextTitle, autoStartLayout, autoStartSwitch, autoStartText,
          callOption, callOption1, callOption2, callOption3, callSettingTitle, changeIpLayout,
          changeIpTitleTxt, changeIpTxt, closeBtn, companyIdTitleTxt, companyIdTxt,
          configureTitleTxt, connectionTitleTxt, didTemplateLayout, didTemplateTitleTxt,
          didTemplateTxt, employeeCallTimeLayout, employeeCallTimeText, employeeCallTimeTitle,
          languageLayout, languageTitleTxt, languageTxt, layout, logoutBtn, logoutTxt,
          optionSettingTitle, posIdTitleTxt, posIdTxt, screenTitleTxt, storeIdTitleTxt, storeIdTxt,
          systemTitleTxt, templateOptionLayout, verTxt);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:id/entry. For example, the message ends in id/verTxt when verTxt was the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
