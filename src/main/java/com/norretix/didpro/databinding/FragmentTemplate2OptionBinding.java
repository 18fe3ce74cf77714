/*
 * Holds typed references to the views of the fragment_template2_option layout, so callers can
 * reach them without repeated id lookups. Both inflate overloads build the layout's view tree and
 * pass its root to bind. bind finds each required child by id and throws as soon as one is absent;
 * otherwise it hands all of them to the private constructor. Because the constructor runs only
 * after every lookup succeeds, every public field of a returned instance refers to a view found
 * under that root. getRoot returns the LinearLayoutCompat that bind received, so the tree's root
 * must be of that type.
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
 * Every view reference is final and set once in the constructor, so a binding stays tied to the
 * single view tree it was built from. A newly inflated tree needs a fresh call to inflate or bind.
 */
public final class FragmentTemplate2OptionBinding implements ViewBinding {
    /**
     * The root of the bound tree, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Like every public field below, this is non-null in any instance, because bind constructs the
     * binding only once all of its lookups have returned a view.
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
     * The declared type here decides how bind casts the found view. The view with this id in the
     * layout must be a FrameLayout or a subclass of it, while its sibling callListFontColorLayout
     * must be a ConstraintLayout.
     */
    @NonNull
    public final FrameLayout callListFontColor;

    @NonNull
    public final ConstraintLayout callListFontColorLayout;

    @NonNull
    public final TextView callListFontColorTitleTxt;

    @NonNull
    public final TextView callListFontColorTxt;

    @NonNull
    public final LinearLayoutCompat callListTextSize;

    @NonNull
    public final TextView callListTvTextSizeTitle;

    @NonNull
    public final TextView callListTvTextSizeTxt;

    @NonNull
    public final TextView callNumberSettingText;

    @NonNull
    public final FrameLayout callOrderFontColor;

    @NonNull
    public final ConstraintLayout callOrderFontColorLayout;

    @NonNull
    public final TextView callOrderFontColorTitleTxt;

    @NonNull
    public final TextView callOrderFontColorTxt;

    @NonNull
    public final LinearLayoutCompat callOrderTextSize;

    @NonNull
    public final TextView callOrderTvTextSizeTitle;

    @NonNull
    public final TextView callOrderTvTextSizeTxt;

    @NonNull
    public final LinearLayoutCompat didRefreshCycleLayout;

    @NonNull
    public final TextView didRefreshCycleTitleTxt;

    @NonNull
    public final TextView didRefreshCycleTxt;

    @NonNull
    public final RadioButton imageVideoSettingRb1;

    @NonNull
    public final RadioButton imageVideoSettingRb2;

    @NonNull
    public final RadioButton imageVideoSettingRb3;

    /**
     * The radio group and its three radio buttons are held as separate fields. The binding sets no
     * check state or listener on any of them, so that is left to the code using it.
     */
    @NonNull
    public final RadioGroup imageVideoSettingRg;

    @NonNull
    public final TextView imageVideoSettingTitle;

    @NonNull
    public final LinearLayoutCompat loginAspButton;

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
     * The RecyclerView is kept exactly as found. The binding attaches no adapter or layout
     * manager, so a caller must set both before any items can appear.
     */
    @NonNull
    public final RecyclerView userImageRecyclerView;

    /**
     * Private, so bind is the only way to create an instance. It does no null checks of its own
     * and relies on bind having verified every argument.
     */
    private FragmentTemplate2OptionBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat backgroundLayout, @NonNull TextView backgroundTitleTxt,
            @NonNull LinearLayoutCompat bgImageIntervalLayout, @NonNull TextView bgImageIntervalText,
            @NonNull TextView bgImageIntervalTitle, @NonNull FrameLayout callListFontColor,
            @NonNull ConstraintLayout callListFontColorLayout, @NonNull TextView callListFontColorTitleTxt,
            @NonNull TextView callListFontColorTxt, @NonNull LinearLayoutCompat callListTextSize,
            @NonNull TextView callListTvTextSizeTitle, @NonNull TextView callListTvTextSizeTxt,
            @NonNull TextView callNumberSettingText, @NonNull FrameLayout callOrderFontColor,
            @NonNull ConstraintLayout callOrderFontColorLayout, @NonNull TextView callOrderFontColorTitleTxt,
            @NonNull TextView callOrderFontColorTxt, @NonNull LinearLayoutCompat callOrderTextSize,
            @NonNull TextView callOrderTvTextSizeTitle, @NonNull TextView callOrderTvTextSizeTxt,
            @NonNull LinearLayoutCompat didRefreshCycleLayout, @NonNull TextView didRefreshCycleTitleTxt,
            @NonNull TextView didRefreshCycleTxt, @NonNull RadioButton imageVideoSettingRb1,
            @NonNull RadioButton imageVideoSettingRb2, @NonNull RadioButton imageVideoSettingRb3,
            @NonNull RadioGroup imageVideoSettingRg, @NonNull TextView imageVideoSettingTitle,
            @NonNull LinearLayoutCompat loginAspButton, @NonNull ImageView loginAspIcon, @NonNull TextView loginAspText,
            @NonNull FrameLayout preDefine1, @NonNull FrameLayout preDefine2, @NonNull FrameLayout preDefine3,
            @NonNull TextView preDefineCheck1, @NonNull TextView preDefineCheck2, @NonNull TextView preDefineCheck3,
            @NonNull FrameLayout userDefine, @NonNull FrameLayout userDefine2, @NonNull TextView userDefineCheck,
            @NonNull TextView userDefineCheck2, @NonNull AppCompatImageView userDefineImg,
            @NonNull TextView userDefineSelect, @NonNull RecyclerView userImageRecyclerView) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.backgroundTitleTxt = backgroundTitleTxt;
        this.bgImageIntervalLayout = bgImageIntervalLayout;
        this.bgImageIntervalText = bgImageIntervalText;
        this.bgImageIntervalTitle = bgImageIntervalTitle;
        this.callListFontColor = callListFontColor;
        this.callListFontColorLayout = callListFontColorLayout;
        this.callListFontColorTitleTxt = callListFontColorTitleTxt;
        this.callListFontColorTxt = callListFontColorTxt;
        this.callListTextSize = callListTextSize;
        this.callListTvTextSizeTitle = callListTvTextSizeTitle;
        this.callListTvTextSizeTxt = callListTvTextSizeTxt;
        this.callNumberSettingText = callNumberSettingText;
        this.callOrderFontColor = callOrderFontColor;
        this.callOrderFontColorLayout = callOrderFontColorLayout;
        this.callOrderFontColorTitleTxt = callOrderFontColorTitleTxt;
        this.callOrderFontColorTxt = callOrderFontColorTxt;
        this.callOrderTextSize = callOrderTextSize;
        this.callOrderTvTextSizeTitle = callOrderTvTextSizeTitle;
        this.callOrderTvTextSizeTxt = callOrderTvTextSizeTxt;
        this.didRefreshCycleLayout = didRefreshCycleLayout;
        this.didRefreshCycleTitleTxt = didRefreshCycleTitleTxt;
        this.didRefreshCycleTxt = didRefreshCycleTxt;
        this.imageVideoSettingRb1 = imageVideoSettingRb1;
        this.imageVideoSettingRb2 = imageVideoSettingRb2;
        this.imageVideoSettingRb3 = imageVideoSettingRb3;
        this.imageVideoSettingRg = imageVideoSettingRg;
        this.imageVideoSettingTitle = imageVideoSettingTitle;
        this.loginAspButton = loginAspButton;
        this.loginAspIcon = loginAspIcon;
        this.loginAspText = loginAspText;
        this.preDefine1 = preDefine1;
        this.preDefine2 = preDefine2;
        this.preDefine3 = preDefine3;
        this.preDefineCheck1 = preDefineCheck1;
        this.preDefineCheck2 = preDefineCheck2;
        this.preDefineCheck3 = preDefineCheck3;
        this.userDefine = userDefine;
        this.userDefine2 = userDefine2;
        this.userDefineCheck = userDefineCheck;
        this.userDefineCheck2 = userDefineCheck2;
        this.userDefineImg = userDefineImg;
        this.userDefineSelect = userDefineSelect;
        this.userImageRecyclerView = userImageRecyclerView;
    }

    /**
     * Returns the root that bind received, typed as LinearLayoutCompat rather than the plain View
     * that the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the root's layout attributes from the XML are not
     * resolved against any parent container.
     */
    @NonNull
    public static FragmentTemplate2OptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always tells LayoutInflater not to attach, and adds the root itself when attachToParent is
     * true. This keeps the inflated layout's own top view as the root; LayoutInflater would return
     * the parent instead if it attached.
     */
    @NonNull
    public static FragmentTemplate2OptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout parameters be built for the parent's type even
        // though it is not attached here.
        View root = inflater.inflate(R.layout.fragment_template2_option, parent, false);
        // attachToParent true with a null parent fails at addView with NullPointerException, so
        // callers that pass no parent must pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the layout lacks a required id, bind throws only after inflation. When attachToParent
        // was true, the root has already been added and stays inside parent.
        return bind(root);
    }

    /**
     * Builds a binding from an existing view tree. rootView must be a LinearLayoutCompat with
     * every required id somewhere among its descendants, or this method throws.
     */
    @NonNull
    public static FragmentTemplate2OptionBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // A labeled block stands in for early returns. Each failed lookup breaks out, skipping the
        // return, and control falls through to the exception code after the block.
        missingId: {
            // Checks run top to bottom, so the first missing id wins. If both backgroundTitleTxt
            // and user_image_recycler_view were absent, the message would name backgroundTitleTxt,
            // and no later lookup would run.
            id = R.id.backgroundLayout;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment. A view with this id but of another class throws ClassCastException here
            // instead of reaching the missing-view message.
            LinearLayoutCompat backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.backgroundTitleTxt;
            TextView backgroundTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTitleTxt == null) {
                break missingId;
            }

            // The R.id name, not the field name, is what must match the layout. Here the resource
            // uses underscores while the field is camelCase.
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

            id = R.id.callListFontColor;
            FrameLayout callListFontColor = ViewBindings.findChildViewById(rootView, id);
            if (callListFontColor == null) {
                break missingId;
            }

            id = R.id.callListFontColorLayout;
            ConstraintLayout callListFontColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (callListFontColorLayout == null) {
                break missingId;
            }

            id = R.id.callListFontColorTitleTxt;
            TextView callListFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (callListFontColorTitleTxt == null) {
                break missingId;
            }

            id = R.id.callListFontColorTxt;
            TextView callListFontColorTxt = ViewBindings.findChildViewById(rootView, id);
            if (callListFontColorTxt == null) {
                break missingId;
            }

            id = R.id.callListTextSize;
            LinearLayoutCompat callListTextSize = ViewBindings.findChildViewById(rootView, id);
            if (callListTextSize == null) {
                break missingId;
            }

            id = R.id.callListTvTextSizeTitle;
            TextView callListTvTextSizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (callListTvTextSizeTitle == null) {
                break missingId;
            }

            id = R.id.callListTvTextSizeTxt;
            TextView callListTvTextSizeTxt = ViewBindings.findChildViewById(rootView, id);
            if (callListTvTextSizeTxt == null) {
                break missingId;
            }

            id = R.id.call_number_setting_text;
            TextView callNumberSettingText = ViewBindings.findChildViewById(rootView, id);
            if (callNumberSettingText == null) {
                break missingId;
            }

            id = R.id.callOrderFontColor;
            FrameLayout callOrderFontColor = ViewBindings.findChildViewById(rootView, id);
            if (callOrderFontColor == null) {
                break missingId;
            }

            id = R.id.callOrderFontColorLayout;
            ConstraintLayout callOrderFontColorLayout = ViewBindings.findChildViewById(rootView, id);
            if (callOrderFontColorLayout == null) {
                break missingId;
            }

            id = R.id.callOrderFontColorTitleTxt;
            TextView callOrderFontColorTitleTxt = ViewBindings.findChildViewById(rootView, id);
            if (callOrderFontColorTitleTxt == null) {
                break missingId;
            }

            id = R.id.callOrderFontColorTxt;
            TextView callOrderFontColorTxt = ViewBindings.findChildViewById(rootView, id);
            if (callOrderFontColorTxt == null) {
                break missingId;
            }

            id = R.id.callOrderTextSize;
            LinearLayoutCompat callOrderTextSize = ViewBindings.findChildViewById(rootView, id);
            if (callOrderTextSize == null) {
                break missingId;
            }

            id = R.id.callOrderTvTextSizeTitle;
            TextView callOrderTvTextSizeTitle = ViewBindings.findChildViewById(rootView, id);
            if (callOrderTvTextSizeTitle == null) {
                break missingId;
            }

            id = R.id.callOrderTvTextSizeTxt;
            TextView callOrderTvTextSizeTxt = ViewBindings.findChildViewById(rootView, id);
            if (callOrderTvTextSizeTxt == null) {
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

            // Each radio button is looked up by its own id across the whole tree. bind does not
            // check that the buttons sit inside imageVideoSettingRg.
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

            // This is the last required lookup; once it succeeds, all 44 child views have been
            // found.
            id = R.id.user_image_recycler_view;
            RecyclerView userImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (userImageRecyclerView == null) {
                break missingId;
            }

            // The unchecked cast makes a root that is not a LinearLayoutCompat fail here with
            // ClassCastException, even after every lookup has passed. The arguments must follow
            // the constructor's parameter order. Many share a type, so swapping two TextViews such
            // as bgImageIntervalText and bgImageIntervalTitle would still compile but bind each
            // field to the other's view.
            return new FragmentTemplate2OptionBinding((LinearLayoutCompat) rootView, backgroundLayout,
                    backgroundTitleTxt, bgImageIntervalLayout, bgImageIntervalText, bgImageIntervalTitle,
                    callListFontColor, callListFontColorLayout, callListFontColorTitleTxt, callListFontColorTxt,
                    callListTextSize, callListTvTextSizeTitle, callListTvTextSizeTxt, callNumberSettingText,
                    callOrderFontColor, callOrderFontColorLayout, callOrderFontColorTitleTxt, callOrderFontColorTxt,
                    callOrderTextSize, callOrderTvTextSizeTitle, callOrderTvTextSizeTxt, didRefreshCycleLayout,
                    didRefreshCycleTitleTxt, didRefreshCycleTxt, imageVideoSettingRb1, imageVideoSettingRb2,
                    imageVideoSettingRb3, imageVideoSettingRg, imageVideoSettingTitle, loginAspButton, loginAspIcon,
                    loginAspText, preDefine1, preDefine2, preDefine3, preDefineCheck1, preDefineCheck2, preDefineCheck3,
                    userDefine, userDefine2, userDefineCheck, userDefineCheck2, userDefineImg, userDefineSelect,
                    userImageRecyclerView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so the message shows the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so neither inflate nor bind declares it, and callers
        // see a crash unless they catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
