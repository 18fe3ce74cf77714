/*
 * Binds the login dialog layout: a LinearLayoutCompat root with company id, employee id and
 * password edit fields, a close image and a done text. inflate creates the layout and calls bind,
 * which looks up each child by id in order and throws a NullPointerException naming the first one
 * missing; the root is also exposed as loginMain.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class DialogLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView closeButton;

    /**
     * Typed as AppCompatEditText, as are the employee and password fields, so the layout must use
     * that class for all three ids.
     */
    @NonNull
    public final AppCompatEditText companyIdEdit;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final AppCompatEditText employeeIdEdit;

    /**
     * Same object as the root; it is filled by a cast in bind, not by a child lookup.
     */
    @NonNull
    public final LinearLayoutCompat loginMain;

    @NonNull
    public final AppCompatEditText passwordEdit;

    private DialogLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView closeButton,
            @NonNull AppCompatEditText companyIdEdit, @NonNull TextView doneButton,
            @NonNull AppCompatEditText employeeIdEdit, @NonNull LinearLayoutCompat loginMain,
            @NonNull AppCompatEditText passwordEdit) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.companyIdEdit = companyIdEdit;
        this.doneButton = doneButton;
        this.employeeIdEdit = employeeIdEdit;
        this.loginMain = loginMain;
        this.passwordEdit = passwordEdit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching happens below when
        // requested.
        View root = inflater.inflate(R.layout.dialog_login, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.companyIdEdit;
            AppCompatEditText companyIdEdit = ViewBindings.findChildViewById(rootView, id);
            if (companyIdEdit == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.employeeIdEdit;
            AppCompatEditText employeeIdEdit = ViewBindings.findChildViewById(rootView, id);
            if (employeeIdEdit == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a LinearLayoutCompat fails with
            // ClassCastException after the first four children are found but before passwordEdit
            // is checked.
            LinearLayoutCompat loginMain = (LinearLayoutCompat) rootView;

            id = R.id.passwordEdit;
            AppCompatEditText passwordEdit = ViewBindings.findChildViewById(rootView, id);
            if (passwordEdit == null) {
                break missingId;
            }

            // Reached only when all five child lookups succeeded; the root is passed both as the
            // private root and as loginMain.
            return new DialogLoginBinding((LinearLayoutCompat) rootView, closeButton,
                    companyIdEdit, doneButton, employeeIdEdit, loginMain, passwordEdit);
        }
        // For example, a missing passwordEdit leaves id at R.id.passwordEdit, and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
