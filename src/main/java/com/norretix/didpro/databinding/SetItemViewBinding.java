/*
 * Binds the set_item_view layout, which holds a name text view, a checkbox and the root
 * LinearLayout. The root is exposed both through getRoot and through the public layout field. bind
 * resolves the two children first and only then casts the root, so a missing child is reported
 * before any type mismatch of the root.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class SetItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView itemNameTxt;

    public final CheckBox itemPriceRb;

    public final LinearLayout layout;

    private SetItemViewBinding(LinearLayout rootView, TextView itemNameTxt, CheckBox itemPriceRb,
                               LinearLayout layout) {
        this.rootView = rootView;
        this.itemNameTxt = itemNameTxt;
        this.itemPriceRb = itemPriceRb;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SetItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SetItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // With attachToParent true, parent must be non-null because it receives the row through
        // addView.
        View root = inflater.inflate(R.layout.set_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SetItemViewBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.itemNameTxt;
            TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTxt == null) {
                break missingId;
            }

            id = R.id.itemPriceRb;
            // The field is typed CheckBox, so a view of another class under this id makes this
            // assignment throw ClassCastException.
            CheckBox itemPriceRb = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceRb == null) {
                break missingId;
            }

            // layout and rootView refer to the same object, so a change made through either one
            // affects the root.
            LinearLayout layout = (LinearLayout) rootView;

            return new SetItemViewBinding((LinearLayout) rootView, itemNameTxt, itemPriceRb,
                    layout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
