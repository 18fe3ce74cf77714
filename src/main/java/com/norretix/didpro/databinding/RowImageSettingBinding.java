/*
 * Binds the row_image_setting layout: a RelativeLayout root with add, delete and selected-image
 * views and a LinearLayoutCompat placeholder. The inflate overloads produce a detached root,
 * optionally attach it, and pass it to bind. bind looks up the four children in declaration order
 * and builds the holder only when all of them are present.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class RowImageSettingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView addImageButton;

    public final ImageView deleteImageButton;

    public final LinearLayoutCompat noneImage;

    public final ImageView selectImage;

    private RowImageSettingBinding(RelativeLayout rootView, ImageView addImageButton,
                                   ImageView deleteImageButton, LinearLayoutCompat noneImage,
                                   ImageView selectImage) {
        this.rootView = rootView;
        this.addImageButton = addImageButton;
        this.deleteImageButton = deleteImageButton;
        this.noneImage = noneImage;
        this.selectImage = selectImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RowImageSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowImageSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Only parent's layout parameters are used during inflation; with attachToParent true, a
        // null parent makes the addView call throw.
        View root = inflater.inflate(R.layout.row_image_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowImageSettingBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // The id variable is overwritten before each lookup, so after a break it still holds
            // the id that just failed. For example, with delete_image_button absent, id is that
            // value and select_image is never searched.
            id = R.id.add_image_button;
            ImageView addImageButton = ViewBindings.findChildViewById(rootView, id);
            if (addImageButton == null) {
                break missingId;
            }

            id = R.id.delete_image_button;
            ImageView deleteImageButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteImageButton == null) {
                break missingId;
            }

            id = R.id.none_image;
            LinearLayoutCompat noneImage = ViewBindings.findChildViewById(rootView, id);
            if (noneImage == null) {
                break missingId;
            }

            id = R.id.select_image;
            ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
            if (selectImage == null) {
                break missingId;
            }

            // All four children have been found when control reaches here; the root cast throws
            // ClassCastException if the top view is not a RelativeLayout.
            return new RowImageSettingBinding((RelativeLayout) rootView, addImageButton,
                    deleteImageButton, noneImage, selectImage);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
