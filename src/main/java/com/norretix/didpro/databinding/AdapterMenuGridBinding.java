/*
 * Binds the views of one menu grid cell: a FrameLayout root holding an image, a no-image layout
 * with a camera text, a set-item layout with its text, name and cost texts and a dotLine view.
 * inflate builds the layout and hands its root to bind, which looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The root itself is
 * also exposed as the public layout field.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class AdapterMenuGridBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View dotLine;

    @NonNull
    public final ImageView imageView;

    /**
     * Alias of the root, not a child lookup; it is the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout layout;

    @NonNull
    public final FrameLayout noImageLayout;

    @NonNull
    public final FrameLayout setItemLayout;

    @NonNull
    public final TextView setItemTxt;

    @NonNull
    public final TextView txtCameraImage;

    @NonNull
    public final TextView txtCost;

    @NonNull
    public final TextView txtName;

    private AdapterMenuGridBinding(@NonNull FrameLayout rootView, @NonNull View dotLine,
            @NonNull ImageView imageView, @NonNull FrameLayout layout,
            @NonNull FrameLayout noImageLayout, @NonNull FrameLayout setItemLayout,
            @NonNull TextView setItemTxt, @NonNull TextView txtCameraImage,
            @NonNull TextView txtCost, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.dotLine = dotLine;
        this.imageView = imageView;
        this.layout = layout;
        this.noImageLayout = noImageLayout;
        this.setItemLayout = setItemLayout;
        this.setItemTxt = setItemTxt;
        this.txtCameraImage = txtCameraImage;
        this.txtCost = txtCost;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless form, used where the cell is created without a container to take layout
     * parameters from.
     */
    @NonNull
    public static AdapterMenuGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMenuGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and handled below, so bind always receives the
        // inflated root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_menu_grid, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMenuGridBinding bind(@NonNull View rootView) {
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

            // No lookup for this field: the root stands in for layout, so a root that is not a
            // FrameLayout throws ClassCastException here, after dotLine and imageView were already
            // found.
            FrameLayout layout = (FrameLayout) rootView;

            id = R.id.noImageLayout;
            FrameLayout noImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (noImageLayout == null) {
                break missingId;
            }

            id = R.id.setItemLayout;
            FrameLayout setItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (setItemLayout == null) {
                break missingId;
            }

            id = R.id.setItemTxt;
            TextView setItemTxt = ViewBindings.findChildViewById(rootView, id);
            if (setItemTxt == null) {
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

            // The same cast is repeated for the private root field; by this point every child
            // lookup has succeeded.
            return new AdapterMenuGridBinding((FrameLayout) rootView, dotLine, imageView, layout,
                    noImageLayout, setItemLayout, setItemTxt, txtCameraImage, txtCost, txtName);
        }
        // For example, a cell missing txtCost reaches this line with id equal to R.id.txtCost, and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
