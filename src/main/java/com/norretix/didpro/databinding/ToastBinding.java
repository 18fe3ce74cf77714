/*
 * Binds the toast layout, a FrameLayout root with one text view for the message. inflate builds
 * the root and optionally attaches it, and bind fetches the message view or throws, naming its id.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class ToastBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView toastMessage;

    private ToastBinding(FrameLayout rootView, TextView toastMessage) {
        this.rootView = rootView;
        this.toastMessage = toastMessage;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ToastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToastBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                       boolean attachToParent) {
        // Attaching is done after inflation, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.toast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToastBinding bind(View rootView) {
        int id = R.id.toast_message;
        TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
        if (toastMessage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Unlike the lookup, the FrameLayout cast comes last, so a missing toast_message is
        // reported before a wrong root class.
        return new ToastBinding((FrameLayout) rootView, toastMessage);
    }
}
