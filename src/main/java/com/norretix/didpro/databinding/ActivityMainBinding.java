/*
 * Holds direct references to the views of the main activity layout: a DrawerLayout root with a
 * fragment container, a scrolling left drawer whose content is bound through
 * LeftDrawerLayoutBinding, and loading views made of two indicators, a layout and a text. Callers
 * obtain an instance from inflate, which inflates the layout and passes its root to bind, or from
 * bind on a view that already exists. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find, so any instance it returns holds only
 * non-null views.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view that this binding object represents and returns through {@link #getRoot()}.
     */
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Same object as rootView; the root itself is exposed under its own id name rather than found
     * as a child.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AVLoadingIndicatorView fLoadingView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ScrollView leftDrawerScrollView;

    /**
     * Nested binding for the included left drawer layout, built by passing the found child view to
     * LeftDrawerLayoutBinding.bind.
     */
    @NonNull
    public final LeftDrawerLayoutBinding leftLayout;

    @NonNull
    public final AVLoadingIndicatorView loadingImg;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final TextView loadingTxt;

    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull AVLoadingIndicatorView fLoadingView, @NonNull FrameLayout fragmentContainer,
            @NonNull ScrollView leftDrawerScrollView, @NonNull LeftDrawerLayoutBinding leftLayout,
            @NonNull AVLoadingIndicatorView loadingImg, @NonNull RelativeLayout loadingLayout,
            @NonNull TextView loadingTxt) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fLoadingView = fLoadingView;
        this.fragmentContainer = fragmentContainer;
        this.leftDrawerScrollView = leftDrawerScrollView;
        this.leftLayout = leftLayout;
        this.loadingImg = loadingImg;
        this.loadingLayout = loadingLayout;
        this.loadingTxt = loadingTxt;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that inflates without a parent, so the root gets no layout parameters from
     * any container.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout parameters;
        // attaching is done explicitly below, after which bind runs on the same root.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to DrawerLayout before any lookup, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;

        int id;
        missingId: {
            id = R.id.fLoadingView;
            AVLoadingIndicatorView fLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (fLoadingView == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.leftDrawerScrollView;
            ScrollView leftDrawerScrollView = ViewBindings.findChildViewById(rootView, id);
            if (leftDrawerScrollView == null) {
                break missingId;
            }

            id = R.id.leftLayout;
            View leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }
            // The included layout is bound only after its root view has been found; any exception
            // thrown inside LeftDrawerLayoutBinding.bind propagates out of this method unchanged.
            LeftDrawerLayoutBinding binding_leftLayout = LeftDrawerLayoutBinding.bind(leftLayout);

            id = R.id.loadingImg;
            AVLoadingIndicatorView loadingImg = ViewBindings.findChildViewById(rootView, id);
            if (loadingImg == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loadingTxt;
            TextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
            if (loadingTxt == null) {
                break missingId;
            }

            // rootView is passed twice, once as the private root returned by getRoot and once as
            // the public drawerLayout field.
            return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, fLoadingView,
                    fragmentContainer, leftDrawerScrollView, binding_leftLayout, loadingImg,
                    loadingLayout, loadingTxt);
        }
        // getResourceName gives the package-qualified name, for example
        // "com.norretix.didpro:id/loadingTxt" when loadingTxt was the first child not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
