/*
 * Binds the color picker layout, whose only bound view is its LinearLayoutCompat root, exposed
 * both through getRoot and as the layout field. inflate creates the layout and calls bind, which
 * checks for null and casts the root without any child lookup.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class ColorpickerViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat layout;

    private ColorpickerViewBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat layout) {
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ColorpickerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form; the root receives no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorpickerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.colorpicker_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorpickerViewBinding bind(@NonNull View rootView) {
        // An explicit null check is needed because, with no child lookups, nothing else would
        // reject a null root before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayoutCompat throws ClassCastException here.
        LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

        return new ColorpickerViewBinding((LinearLayoutCompat) rootView, layout);
    }
}
