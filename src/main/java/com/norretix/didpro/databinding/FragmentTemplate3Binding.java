/*
 * Gives typed access to the seven required child views of the fragment_template3 layout, whose
 * root is a RelativeLayout. inflate builds the tree and passes its root to bind. bind looks up
 * each id in turn and throws, naming the first id that is absent; otherwise it hands every view to
 * the private constructor, so all fields of a returned instance are set.
 */
package com.norretix.didpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norretix.didpro.R;

public final class FragmentTemplate3Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutCompat leftLayout;

    @NonNull
    public final RecyclerView leftRecycler;

    @NonNull
    public final LinearLayoutCompat mainLayout;

    @NonNull
    public final LinearLayoutCompat rightLayout;

    @NonNull
    public final RecyclerView rightRecycler;

    /**
     * Typed only as View, so a view of any class with this id passes the lookup, and callers
     * needing a specific type must cast it themselves.
     */
    @NonNull
    public final View settingMenuBtn;

    /**
     * The ViewPager2 is kept as found. The binding sets no adapter, so it shows no pages until one
     * is supplied.
     */
    @NonNull
    public final ViewPager2 viewpager;

    private FragmentTemplate3Binding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat leftLayout, @NonNull RecyclerView leftRecycler,
            @NonNull LinearLayoutCompat mainLayout, @NonNull LinearLayoutCompat rightLayout,
            @NonNull RecyclerView rightRecycler, @NonNull View settingMenuBtn, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.leftLayout = leftLayout;
        this.leftRecycler = leftRecycler;
        this.mainLayout = mainLayout;
        this.rightLayout = rightLayout;
        this.rightRecycler = rightRecycler;
        this.settingMenuBtn = settingMenuBtn;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTemplate3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTemplate3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated without attaching and then added by hand, so the binding's
        // root is this layout's RelativeLayout. A null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_template3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTemplate3Binding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // Each failing check breaks out of this block past the return, leaving only the exception
        // path below.
        missingId: {
            id = R.id.leftLayout;
            LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = R.id.leftRecycler;
            RecyclerView leftRecycler = ViewBindings.findChildViewById(rootView, id);
            if (leftRecycler == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayoutCompat mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.rightLayout;
            LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.rightRecycler;
            RecyclerView rightRecycler = ViewBindings.findChildViewById(rootView, id);
            if (rightRecycler == null) {
                break missingId;
            }

            id = R.id.setting_menu_btn;
            View settingMenuBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingMenuBtn == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout. Arguments
            // must stay in the constructor's parameter order: leftRecycler and rightRecycler share
            // a type and would still compile if swapped.
            return new FragmentTemplate3Binding((RelativeLayout) rootView, leftLayout, leftRecycler, mainLayout,
                    rightLayout, rightRecycler, settingMenuBtn, viewpager);
        }
        // If leftLayout, mainLayout and viewpager were all missing, this names leftLayout, because
        // the first break stops the remaining lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
