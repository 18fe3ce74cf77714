/*
 * Binds the row_employee_call layout, a ConstraintLayout root holding an AppCompat text view for a
 * call message and a plain text view for a table name. inflate creates the views detached,
 * optionally adds them to the parent, and hands the root to bind. bind resolves both children in
 * turn and either returns a holder or throws, naming the first id it could not find.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class RowEmployeeCallBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView callMsgText;

    public final TextView tableNameText;

    private RowEmployeeCallBinding(ConstraintLayout rootView, AppCompatTextView callMsgText,
                                   TextView tableNameText) {
        this.rootView = rootView;
        this.callMsgText = callMsgText;
        this.tableNameText = tableNameText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RowEmployeeCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RowEmployeeCallBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false stops LayoutInflater from returning the parent instead of the new row;
        // attaching happens in the next step.
        View root = inflater.inflate(R.layout.row_employee_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RowEmployeeCallBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            id = R.id.call_msg_text;
            // findChildViewById is generic, so the variable's type fixes the view class. A view
            // with this id but of another class fails here with ClassCastException.
            AppCompatTextView callMsgText = ViewBindings.findChildViewById(rootView, id);
            if (callMsgText == null) {
                break missingId;
            }

            id = R.id.table_name_text;
            TextView tableNameText = ViewBindings.findChildViewById(rootView, id);
            if (tableNameText == null) {
                break missingId;
            }

            return new RowEmployeeCallBinding((ConstraintLayout) rootView, callMsgText,
                    tableNameText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
