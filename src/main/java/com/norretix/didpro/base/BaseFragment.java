/*
 * Abstract fragment base that caches the hosting MainActivity and the App when created, and calls
 * fetchData each time the fragment goes from hidden to shown.
 */
package com.norretix.didpro.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norretix.didpro.App;
import com.norretix.didpro.MainActivity;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment {
    public MainActivity mainActivity;
    public App app;

    protected abstract void initLayout();

    protected abstract void fetchData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // app stays null if no context is attached when onCreate runs, so subclasses should not
        // assume it is set.
        if (getContext() != null)
            this.app = (App) getContext().getApplicationContext();

        // The cast throws ClassCastException if this fragment is hosted by any activity that is
        // not a MainActivity.
        this.mainActivity = (MainActivity) getActivity();

    }

    /**
     * Default answer of false; subclasses override it to give a different answer for back presses.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a hide-to-show change triggers a reload; the first display does not pass through
        // onHiddenChanged, so subclasses must load their initial data elsewhere.
        if (!hidden) fetchData();
    }
}
