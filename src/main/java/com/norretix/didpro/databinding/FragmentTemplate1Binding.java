/*
 * Keeps direct references to the views of the fragment_template1 layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree from R.layout.fragment_template1 and pass
 * the root to bind. bind resolves thirteen child views by id in a fixed order, throws on the first
 * one missing, and hands the rest to the private constructor. Each public field is set once there
 * and never changes. getRoot gives back the root view for display.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norretix.didpro.R;

public final class FragmentTemplate1Binding implements ViewBinding {
  /**
   * The top RelativeLayout, cast from the view given to bind and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmIcon;

  /**
   * The field name is the camel-case form of the id employee_call_msg_recycler, while error
   * messages show the id form.
   */
  @NonNull
  public final RecyclerView employeeCallMsgRecycler;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final TextView leftTitleTxt;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final TextView rightTitleTxt;

  @NonNull
  public final TextView settingIcon;

  @NonNull
  public final LinearLayoutCompat topLeftTitleLayout;

  @NonNull
  public final LinearLayoutCompat topRightTitleLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only after bind has found every view, so every argument is non-null.
   */
  private FragmentTemplate1Binding(@NonNull RelativeLayout rootView, @NonNull TextView alarmIcon,
      @NonNull RecyclerView employeeCallMsgRecycler, @NonNull LinearLayoutCompat leftLayout,
      @NonNull RecyclerView leftRecycler, @NonNull TextView leftTitleTxt,
      @NonNull LinearLayoutCompat mainLayout, @NonNull LinearLayoutCompat rightLayout,
      @NonNull RecyclerView rightRecycler, @NonNull TextView rightTitleTxt,
      @NonNull TextView settingIcon, @NonNull LinearLayoutCompat topLeftTitleLayout,
      @NonNull LinearLayoutCompat topRightTitleLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.employeeCallMsgRecycler = employeeCallMsgRecycler;
    this.leftLayout = leftLayout;
    this.leftRecycler = leftRecycler;
    this.leftTitleTxt = leftTitleTxt;
    this.mainLayout = mainLayout;
    this.rightLayout = rightLayout;
    this.rightRecycler = rightRecycler;
    this.rightTitleTxt = rightTitleTxt;
    this.settingIcon = settingIcon;
    this.topLeftTitleLayout = topLeftTitleLayout;
    this.topRightTitleLayout = topRightTitleLayout;
    this.viewpager = viewpager;
  }

  /**
   * Returns the stored root itself, the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentTemplate1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater, because an attached inflate returns the
   * parent instead of the root that bind must cast. The root is added manually afterward, and a
   * true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentTemplate1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so its layout params apply to the inflated root.
    View root = inflater.inflate(R.layout.fragment_template1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first absent view. A root that is not a
   * RelativeLayout fails later, at the cast in the return.
   */
  @NonNull
  public static FragmentTemplate1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id kept for the error.
    int id;
    missingId: {
      id = R.id.alarmIcon;
      // The generic return type means a view of the wrong class under this id throws
      // ClassCastException on assignment, not the missing-view error.
      TextView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.employee_call_msg_recycler;
      RecyclerView employeeCallMsgRecycler = ViewBindings.findChildViewById(rootView, id);
      if (employeeCallMsgRecycler == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.leftRecycler;
      RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.leftTitleTxt;
      TextView leftTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTxt == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rightLayout;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rightRecycler;
      RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rightTitleTxt;
      TextView rightTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTxt == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      TextView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // The id uses snake case (top_left_title_layout) while the field uses camel case.
      id = R.id.top_left_title_layout;
      LinearLayoutCompat topLeftTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLeftTitleLayout == null) {
        break missingId;
      }

      id = R.id.top_right_title_layout;
      LinearLayoutCompat topRightTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRightTitleLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Only reached when all thirteen lookups have returned views.
      return new FragmentTemplate1Binding((RelativeLayout) rootView, alarmIcon,
          employeeCallMsgRecycler, leftLayout, leftRecycler, leftTitleTxt, mainLayout, rightLayout,
          rightRecycler, rightTitleTxt, settingIcon, topLeftTitleLayout, topRightTitleLayout,
          viewpager);
    }
    // Example: if leftTitleTxt is missing after the first four views resolve, id holds
    // R.id.leftTitleTxt, and the message ends with a name such as
    // com.norretix.didpro:id/leftTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
