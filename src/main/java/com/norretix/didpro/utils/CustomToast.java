package com.norretix.didpro.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.norretix.didpro.databinding.ToastBinding;

/**
 * A toast drawn with the app's own toast layout. App creates one instance with the application
 * context and hands it out through getToast().
 */
public class CustomToast {
    private final Context context;

    public CustomToast(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
    }

    /**
     * Shows the message for a short time. Calls from other threads are posted to the main thread.
     */
    @SuppressWarnings("deprecation")
    public void show(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(message));
            return;
        }

        ToastBinding binding = ToastBinding.inflate(LayoutInflater.from(context));
        binding.toastMessage.setText(message);

        // Custom toast views are deprecated from API 30 but still shown while the app is in the
        // foreground.
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
