/*
 * Static helpers for the app's shared preferences, toasts, numeric input checks and the device's
 * IPv4 address. Every preference getter and setter goes through getPrefs, so all of them use one
 * file opened in private mode, and the setters save in the background with apply. showToast works
 * from any thread, and getDeviceIpAddress walks the network interfaces, logging failures instead
 * of throwing them.
 */
package com.norretix.didpro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.norretix.didpro.Constants;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

/**
 * Static helpers shared by Java and Kotlin callers. Every preference method uses the same
 * private "uporder_pref" file as App.getSharedPreferences(), so values written here are the ones
 * the adapters read straight from App, and the other way round.
 */
public final class Utils {
    private static final String TAG = "Utils";

    /**
     * Private so that no instance can be made; every member is static.
     */
    private Utils() {
    }

    /**
     * Android returns the same cached SharedPreferences instance for a given file name, so opening
     * it on every call is cheap.
     */
    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent, so a non-null default never yields null.
     */
    public static String getPrefString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    /**
     * apply() updates the in-memory values at once, so an event sent right after the write reads
     * the new value; the disk write happens in the background.
     */
    public static void setPrefString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setPrefInt(Context context, String key, int value) {
        getPrefs(context).edit().putInt(key, value).apply();
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Shows a short toast. Calls from other threads are posted to the main thread.
     */
    public static void showToast(Context context, String message) {
        // A toast must be shown from a thread with a Looper, so the current looper decides whether
        // to show the toast now or to post it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            // A new Handler on the main looper queues the toast, so it appears after the main
            // thread's current work rather than during this call.
            new Handler(Looper.getMainLooper()).post(
                    () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * True only for a non-empty string of ASCII digits whose value fits in an int, so
     * Integer.parseInt cannot throw on it afterwards.
     */
    public static boolean isNumericString(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        // Checked before parsing because Integer.parseInt also accepts a leading '+' or '-' and
        // non-ASCII digits, so "-5", for example, fails here.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }

        // Digits alone can still overflow an int: "2147483647" passes, while "2147483648" makes
        // parseInt throw, and the method returns false.
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            // Too many digits for an int.
            return false;
        }
    }

    /**
     * The device's own IPv4 address on its network: the first IPv4 address of an interface that
     * is up and not a loopback. Returns null when there is none.
     */
    public static String getDeviceIpAddress(Context context) {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces == null) {
                return null;
            }

            // Interfaces are visited in the order the platform lists them, so when several are up,
            // the first one listed that has an IPv4 address wins.
            for (NetworkInterface networkInterface : Collections.list(interfaces)) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }

                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // IPv6 addresses are skipped, and so is any loopback address found on an
                    // interface that is not itself flagged as loopback.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a SocketException from the interface list, is logged and ends
            // in the null return below.
            DlogUtil.e(TAG, "기기 IP 주소 조회 실패\n" + Log.getStackTraceString(e));
        }

        return null;
    }
}
