/*
 * Binds the table_single_item_view layout, a LinearLayout root with text views for delete, count,
 * name and price plus an image view. bind looks up the five children one by one and stops at the
 * first missing id. It then casts the root and stores it both as rootView and as the public layout
 * field. Instances come only from bind, since the constructor is private, so each public field
 * refers to a view that was found.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

public final class TableSingleItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView delTxt;

    public final TextView itemCntTxt3;

    public final ImageView itemImg;

    public final TextView itemNameTxt;

    public final TextView itemPriceTxt;

    public final LinearLayout layout;

    private TableSingleItemViewBinding(LinearLayout rootView, TextView delTxt, TextView itemCntTxt3,
                                       ImageView itemImg, TextView itemNameTxt,
                                       TextView itemPriceTxt, LinearLayout layout) {
        this.rootView = rootView;
        this.delTxt = delTxt;
        this.itemCntTxt3 = itemCntTxt3;
        this.itemImg = itemImg;
        this.itemNameTxt = itemNameTxt;
        this.itemPriceTxt = itemPriceTxt;
        this.layout = layout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static TableSingleItemViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TableSingleItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflated row starts detached; it is added only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.table_single_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TableSingleItemViewBinding bind(View rootView) {
        // A missing child view breaks out of the block with its id for the error below.
        int id;
        missingId: {
            // If delTxt and itemImg are both absent, the chain breaks at delTxt first, so the
            // message names only that id.
            id = R.id.delTxt;
            TextView delTxt = ViewBindings.findChildViewById(rootView, id);
            if (delTxt == null) {
                break missingId;
            }

            id = R.id.itemCntTxt3;
            TextView itemCntTxt3 = ViewBindings.findChildViewById(rootView, id);
            if (itemCntTxt3 == null) {
                break missingId;
            }

            id = R.id.itemImg;
            ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
            if (itemImg == null) {
                break missingId;
            }

            id = R.id.itemNameTxt;
            TextView itemNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemNameTxt == null) {
                break missingId;
            }

            id = R.id.itemPriceTxt;
            TextView itemPriceTxt = ViewBindings.findChildViewById(rootView, id);
            if (itemPriceTxt == null) {
                break missingId;
            }

            // This cast is the last check: all five children were found, so a root of another
            // class now throws ClassCastException instead of the missing-view error.
            LinearLayout layout = (LinearLayout) rootView;

            return new TableSingleItemViewBinding((LinearLayout) rootView, delTxt, itemCntTxt3,
                    itemImg, itemNameTxt, itemPriceTxt, layout);
        }
        // The message joins the fixed prefix with the resource name of the id stored just before
        // the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
