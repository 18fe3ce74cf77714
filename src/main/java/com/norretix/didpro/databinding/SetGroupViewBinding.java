/*
 * Binds the set_group_view layout, a LinearLayout root with a nested LinearLayout named
 * groupLayout and a text view for an item name. Both inflate overloads route into bind, which
 * finds the two children by id and wraps them, with the root, in a holder of final fields.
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

public final class SetGroupViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout groupLayout;

    public final TextView setItemNameTxt;

    private SetGroupViewBinding(LinearLayout rootView, LinearLayout groupLayout,
                                TextView setItemNameTxt) {
        this.rootView = rootView;
        this.groupLayout = groupLayout;
        this.setItemNameTxt = setItemNameTxt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SetGroupViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Attaching is kept apart from inflation, so the row is built against parent's layout
        // parameters whether or not it is then added.
        View root = inflater.inflate(R.layout.set_group_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetGroupViewBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.groupLayout;
            // groupLayout is looked up beneath the root, so it is a separate view from the object
            // getRoot returns.
            LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupLayout == null) {
                break missingId;
            }

            id = R.id.setItemNameTxt;
            TextView setItemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (setItemNameTxt == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeed; the root must be a LinearLayout
            // or the cast throws.
            return new SetGroupViewBinding((LinearLayout) rootView, groupLayout, setItemNameTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
