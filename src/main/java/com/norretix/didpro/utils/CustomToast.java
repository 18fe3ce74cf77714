/*
 * Keeps a Context for the app's toasts, preferring the application context so the holder does not
 * keep an Activity alive; when that is null, the given context is kept.
 */
package com.norretix.didpro.utils;

import android.content.Context;

/**
 * The app's toast holder. App creates one instance with the application context and hands it out
 * through getToast(); nothing shows a toast through it yet.
 */
public class CustomToast {
    private final Context context;

    public CustomToast(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }
}
