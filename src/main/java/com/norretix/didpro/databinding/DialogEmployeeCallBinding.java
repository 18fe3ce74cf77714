/*
 * Binds the employee call dialog layout: a LinearLayout root with a call message text and a table
 * name text. inflate creates the layout and hands its root to bind, which looks up both children
 * by id and throws a NullPointerException naming the first one that is missing.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class DialogEmployeeCallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as AppCompatTextView, so the layout must use that class, or a subclass of it, for
     * this id.
     */
    @NonNull
    public final AppCompatTextView callMsgText;

    @NonNull
    public final TextView tableNameText;

    private DialogEmployeeCallBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView callMsgText, @NonNull TextView tableNameText) {
        this.rootView = rootView;
        this.callMsgText = callMsgText;
        this.tableNameText = tableNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmployeeCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmployeeCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the parent only supplies layout parameters until the explicit
        // addView below.
        View root = inflater.inflate(R.layout.dialog_employee_call, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmployeeCallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            // The resource id uses the underscore name call_msg_text, while the field is named
            // callMsgText.
            id = R.id.call_msg_text;
            AppCompatTextView callMsgText = ViewBindings.findChildViewById(rootView, id);
            if (callMsgText == null) {
                break missingId;
            }

            id = R.id.table_name_text;
            TextView tableNameText = ViewBindings.findChildViewById(rootView, id);
            if (tableNameText == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a root that is not a LinearLayout
            // throws ClassCastException instead of the missing-view error.
            return new DialogEmployeeCallBinding((LinearLayout) rootView, callMsgText,
                    tableNameText);
        }
        // For example, a dialog lacking table_name_text arrives here with id set to
        // R.id.table_name_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
