/*
 * Binds the table_item_view layout: a ConstraintLayout root holding two nested ConstraintLayouts,
 * emptyLayout and itemLayout, plus text views for amount, menu, menu count and two table names.
 * inflate builds the row detached, optionally adds it to the parent, and then calls bind. bind
 * resolves the six children in a fixed order and stops at the first absent one. The root is also
 * exposed as layout, so callers can reach it by field as well as through getRoot.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class TableItemViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView amountTxt;

    public final ConstraintLayout emptyLayout;

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout layout;

    public final TextView menuCntTxt;

    public final TextView menuTxt;

    public final TextView tableNameTxt;

    public final TextView tableNameTxt2;

    private TableItemViewBinding(ConstraintLayout rootView, TextView amountTxt,
                                 ConstraintLayout emptyLayout, ConstraintLayout itemLayout,
                                 ConstraintLayout layout, TextView menuCntTxt, TextView menuTxt,
                                 TextView tableNameTxt, TextView tableNameTxt2) {
        this.rootView = rootView;
        this.amountTxt = amountTxt;
        this.emptyLayout = emptyLayout;
        this.itemLayout = itemLayout;
        this.layout = layout;
        this.menuCntTxt = menuCntTxt;
        this.menuTxt = menuTxt;
        this.tableNameTxt = tableNameTxt;
        this.tableNameTxt2 = tableNameTxt2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TableItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TableItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // Parent is passed only so the inflater can build layout parameters. When attachToParent
        // is true, addView is called, which needs a non-null parent.
        View root = inflater.inflate(R.layout.table_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TableItemViewBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.amountTxt;
            // Checks follow the order written here. With amountTxt and menuTxt both missing, the
            // message names amountTxt and the later ids are never searched.
            TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
            if (amountTxt == null) {
                break missingId;
            }

            id = R.id.emptyLayout;
            ConstraintLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            // The cast sits between lookups. If emptyLayout or itemLayout is missing, the error
            // names it; once those pass, a root that is not a ConstraintLayout throws
            // ClassCastException before menuCntTxt is checked.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.menuCntTxt;
            TextView menuCntTxt = ViewBindings.findChildViewById(rootView, id);
            if (menuCntTxt == null) {
                break missingId;
            }

            id = R.id.menuTxt;
            TextView menuTxt = ViewBindings.findChildViewById(rootView, id);
            if (menuTxt == null) {
                break missingId;
            }

            id = R.id.tableNameTxt;
            TextView tableNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (tableNameTxt == null) {
                break missingId;
            }

            // tableNameTxt2 is a separate id from tableNameTxt, so both must exist in the layout
            // for binding to succeed.
            id = R.id.tableNameTxt2;
            TextView tableNameTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (tableNameTxt2 == null) {
                break missingId;
            }

            // rootView and layout are the same view here, passed twice to the constructor.
            return new TableItemViewBinding((ConstraintLayout) rootView, amountTxt, emptyLayout,
                    itemLayout, layout, menuCntTxt, menuTxt, tableNameTxt, tableNameTxt2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
