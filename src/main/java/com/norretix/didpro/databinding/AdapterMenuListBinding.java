/*
 * Binds the views of one menu list row: a LinearLayout root with an image, a RelativeLayout shown
 * as the no-image layout with a camera text, name and cost texts and a dotLine view. inflate
 * creates the layout and passes its root to bind, which checks each child by id in a fixed order
 * and throws a NullPointerException naming the first one absent. The root is also exposed as the
 * layout field.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class AdapterMenuListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dotLine;

    @NonNull
    public final ImageView imageView;

    /**
     * Same object as the root; it is taken from the root by a cast, not found among the children.
     */
    @NonNull
    public final LinearLayout layout;

    /**
     * Typed as RelativeLayout here, unlike the grid cell, where the field of the same name is a
     * FrameLayout.
     */
    @NonNull
    public final RelativeLayout noImageLayout;

    @NonNull
    public final TextView txtCameraImage;

    @NonNull
    public final TextView txtCost;

    @NonNull
    public final TextView txtName;

    private AdapterMenuListBinding(@NonNull LinearLayout rootView, @NonNull View dotLine,
            @NonNull ImageView imageView, @NonNull LinearLayout layout,
            @NonNull RelativeLayout noImageLayout, @NonNull TextView txtCameraImage,
            @NonNull TextView txtCost, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.dotLine = dotLine;
        this.imageView = imageView;
        this.layout = layout;
        this.noImageLayout = noImageLayout;
        this.txtCameraImage = txtCameraImage;
        this.txtCost = txtCost;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout parameters during inflation; adding the row to it
        // happens in the next step when requested.
        View root = inflater.inflate(R.layout.adapter_menu_list, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMenuListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.dotLine;
            View dotLine = ViewBindings.findChildViewById(rootView, id);
            if (dotLine == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root fills the layout field by a cast, so a root that is not a LinearLayout
            // throws ClassCastException after dotLine and imageView have already been found.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.noImageLayout;
            RelativeLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (noImageLayout == null) {
                break missingId;
            }

            id = R.id.txtCameraImage;
            TextView txtCameraImage = ViewBindings.findChildViewById(rootView, id);
            if (txtCameraImage == null) {
                break missingId;
            }

            id = R.id.txtCost;
            TextView txtCost = ViewBindings.findChildViewById(rootView, id);
            if (txtCost == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // Reached only when all five child lookups returned non-null views.
            return new AdapterMenuListBinding((LinearLayout) rootView, dotLine, imageView, layout,
                    noImageLayout, txtCameraImage, txtCost, txtName);
        }
        // id still holds the value set just before the failed lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
