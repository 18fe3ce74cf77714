/*
 * Binds the views of one cart row: a LinearLayoutCompat root with an item image, name, price and
 * count texts and a delete text. inflate creates the layout and passes its root to bind, which
 * looks up the five children by id in order and throws a NullPointerException naming the first one
 * it cannot find; the root is also exposed as the layout field.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norretix.didpro.R;

@SuppressWarnings("all")
public final class CartItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView delTxt;

    @NonNull
    public final TextView itemCntTxt3;

    @NonNull
    public final ImageView itemImg;

    @NonNull
    public final TextView itemNameTxt;

    @NonNull
    public final TextView itemPriceTxt;

    /**
     * Same object as the root; it is filled by a cast in bind, not by a child lookup.
     */
    @NonNull
    public final LinearLayoutCompat layout;

    private CartItemViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView delTxt,
            @NonNull TextView itemCntTxt3, @NonNull ImageView itemImg,
            @NonNull TextView itemNameTxt, @NonNull TextView itemPriceTxt,
            @NonNull LinearLayoutCompat layout) {
        this.rootView = rootView;
        this.delTxt = delTxt;
        this.itemCntTxt3 = itemCntTxt3;
        this.itemImg = itemImg;
        this.itemNameTxt = itemNameTxt;
        this.itemPriceTxt = itemPriceTxt;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the optional addView below is the only place the row joins a
        // parent.
        View root = inflater.inflate(R.layout.cart_item_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartItemViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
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

            // The cast comes after every child lookup, so a root that is not a LinearLayoutCompat
            // fails with ClassCastException only once all five children have been found.
            LinearLayoutCompat layout = (LinearLayoutCompat) rootView;

            // rootView is cast a second time for the private root field and ends up as both
            // getRoot's result and layout.
            return new CartItemViewBinding((LinearLayoutCompat) rootView, delTxt, itemCntTxt3, itemImg, itemNameTxt, itemPriceTxt, layout);
        }
        // For example, a row lacking itemPriceTxt arrives here with id set to R.id.itemPriceTxt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
