/*
 * Wraps the row_bg_image layout, giving typed handles to its frame container and image view under
 * a LinearLayout root. Both inflate overloads end in bind, which looks up the two children by id
 * and builds the holder through the private constructor. An instance exists only after both views
 * were found.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class RowBgImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout playerLayout;

    public final ImageView selectImage;

    private RowBgImageBinding(LinearLayout rootView, FrameLayout playerLayout,
                              ImageView selectImage) {
        this.rootView = rootView;
        this.playerLayout = playerLayout;
        this.selectImage = selectImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowBgImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowBgImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // The inflater never attaches here, so parent only supplies layout parameters. Attaching
        // is done by the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.row_bg_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowBgImageBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.player_layout;
            // Lookups run in field order, so if both children are absent the error names
            // player_layout.
            FrameLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerLayout == null) {
                break missingId;
            }

            id = R.id.select_image;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            // Both children have been found by this point; the cast then throws ClassCastException
            // if the root is not a LinearLayout.
            return new RowBgImageBinding((LinearLayout) rootView, playerLayout, selectImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
