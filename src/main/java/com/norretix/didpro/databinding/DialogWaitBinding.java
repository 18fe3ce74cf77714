/*
 * Wraps the inflated dialog_wait layout so callers reach its one TextView without looking it up
 * each time. Both inflate overloads end in bind(), which finds the child, casts the root and
 * builds an immutable holder. A layout that lacks the child fails in bind() with an exception
 * naming the missing id, instead of failing later when the view is first used.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

/**
 * Binds dialog_wait, the call-number popup. It has a single required TextView, tv, under a
 * LinearLayout root.
 */
@SuppressWarnings("all")
public final class DialogWaitBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same view object bind() received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv;

    private DialogWaitBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes from the XML are not applied and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWaitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so bind() gets the root. attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWaitBinding bind(@NonNull View rootView) {
        // The required child is looked up; if missing, the block is left with its id.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogWaitBinding((LinearLayout) rootView, tv);
        }
        // Reached only through the break, with id still holding R.id.tv; getResourceName turns it
        // into text of the form package:id/tv for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
