/*
 * Binds the template3_row_number layout, a LinearLayout root with one AppCompat text view for a
 * number, and carries androidx nullness annotations on its API. bind casts the root into the
 * layout field before checking for number_text. It then builds the holder through the private
 * constructor.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class Template3RowNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final AppCompatTextView numberText;

    private Template3RowNumberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull AppCompatTextView numberText) {
        this.rootView = rootView;
        this.layout = layout;
        this.numberText = numberText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Template3RowNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Template3RowNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A @Nullable parent is allowed for inflation, but attachToParent true with a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.template3_row_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Template3RowNumberBinding bind(@NonNull View rootView) {
        // Casting first means a root of the wrong class fails with ClassCastException even when
        // number_text is present.
        LinearLayout layout = (LinearLayout) rootView;

        int id = R.id.number_text;
        AppCompatTextView numberText = ViewBindings.findChildViewById(rootView, id);
        if (numberText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // layout and rootView are the same object, both cast from the root.
        return new Template3RowNumberBinding((LinearLayout) rootView, layout, numberText);
    }
}
