/*
 * Binds the row_call_number layout, exposing its root twice, as the private rootView and as
 * callNumberRoot, plus one text view. Both inflate overloads lead into bind, which checks for the
 * single required child and reports it by resource name if it is absent.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class RowCallNumberBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout callNumberRoot;

    public final TextView callNumberText;

    private RowCallNumberBinding(LinearLayout rootView, LinearLayout callNumberRoot,
                                 TextView callNumberText) {
        this.rootView = rootView;
        this.callNumberRoot = callNumberRoot;
        this.callNumberText = callNumberText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RowCallNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowCallNumberBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating with attachToParent false keeps parent's layout parameters without attaching
        // the row. A true flag attaches it afterwards and requires parent to be non-null.
        View root = inflater.inflate(R.layout.row_call_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowCallNumberBinding bind(View rootView) {
        // The cast runs before the child lookup, so a root that is not a LinearLayout fails with
        // ClassCastException rather than with the missing-view error.
        LinearLayout callNumberRoot = (LinearLayout) rootView;

        int id = R.id.call_number_text;
        TextView callNumberText = ViewBindings.findChildViewById(rootView, id);
        if (callNumberText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RowCallNumberBinding((LinearLayout) rootView, callNumberRoot, callNumberText);
    }
}
