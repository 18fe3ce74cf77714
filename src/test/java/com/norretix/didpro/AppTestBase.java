/*
 * Base for the Robolectric tests. Before each test it nulls the static instance field of every
 * listed singleton and clears RxBus's processor map; after each test it pauses and stops any built
 * activity and stops the app's WebSocket server. Subclasses preset preferences with prefs and
 * presetTemplate, then call build or launch, and wait for asynchronous results with waitFor.
 */
package com.norretix.didpro;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.norretix.didpro.template.AspContentsUtil;
import com.norretix.didpro.template.template1.Template1Fragment;
import com.norretix.didpro.template.template1.Template1OptionFragment;
import com.norretix.didpro.template.template2.Template2Fragment;
import com.norretix.didpro.template.template2.Template2OptionFragment;
import com.norretix.didpro.template.template3.Template3Fragment;
import com.norretix.didpro.template.template3.Template3OptionFragment;
import com.norretix.didpro.template.template4.Template4Fragment;
import com.norretix.didpro.template.template4.Template4OptionFragment;
import com.norretix.didpro.utils.SoundUtils;
import com.norretix.didpro.utils.TTSManager;
import com.michaelflisar.rxbus2.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Each test gets the app as a fresh process would: the singletons the app keeps in static fields
 * and the event bus are cleared, the app is started from its launcher intent, and it is stopped
 * afterwards. Process exits are turned into SecurityExceptions so the test JVM survives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public abstract class AppTestBase {
    static {
        // Installed once when the class loads, so it covers every subclass's tests in the JVM.
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission leaves all other checks as they would be with no manager
            // installed.
            @Override public void checkPermission(java.security.Permission perm) { }
            // The stack walk finds whether any frame belongs to the app's package and is not this
            // base class.
            @Override public void checkExit(int status) {
                // Only the app's own exits are stopped; the test runner's exit at the end goes through.
                for (StackTraceElement e : new Throwable().getStackTrace())
                    if (e.getClassName().startsWith("com.norretix.didpro.") && !e.getClassName().contains("AppTestBase"))
                        throw new SecurityException("exit " + status);
            }
        });
    }

    protected Context context;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetApp() throws Exception {
        // Each listed class must declare a static field named instance; if one is missing,
        // NoSuchFieldException fails every test.
        for (Class<?> c : new Class<?>[]{LicenseFragment.class, Template1Fragment.class, Template2Fragment.class,
                Template3Fragment.class, Template4Fragment.class, Template1OptionFragment.class,
                Template2OptionFragment.class, Template3OptionFragment.class, Template4OptionFragment.class,
                SoundUtils.class, TTSManager.class, AspContentsUtil.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The event bus is static too: earlier tests' fragments must not hear this test's events.
        Field processors = RxBus.class.getDeclaredField("processors");
        processors.setAccessible(true);
        ((Map<?, ?>) processors.get(RxBus.get())).clear();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopApp() {
        // controller is null when a test never built the activity, so only an activity that was
        // built gets paused and stopped.
        if (controller != null) controller.pause().stop();
        ((App) context).stopWebSocketServer();
    }

    protected SharedPreferences prefs() {
        return context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Stores licence dates (the tests begin behind the licence check), the server IP and the template. */
    protected void presetTemplate(String template) {
        // commit writes synchronously rather than in the background like apply, so the values are
        // stored before the activity is built.
        prefs().edit().putString("license_issue_date", "2026-01-01").putString("license_limit_date", "2099-12-31")
                .putString("database_ip", "127.0.0.1").putString("did_template", template).commit();
    }

    /** Builds the activity from the launcher intent, not yet created. */
    protected ActivityController<MainActivity> build() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch);
        activity = controller.get();
        return controller;
    }

    protected MainActivity launch() {
        // setup runs the activity from creation through resume; build alone leaves it uncreated,
        // for tests that step it themselves.
        build().setup();
        return activity;
    }

    /** Runs the main looper alongside real time until the condition holds. */
    protected static void waitFor(String what, long timeoutMs, BooleanSupplier condition) {
        // Each turn idles the main looper for 50 ms of simulated time, checks the condition and
        // then sleeps 50 ms of real time, so a 3000 ms timeout allows about 60 turns at most.
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            // The timeout is checked after the condition, so a condition that holds on the last
            // turn still passes.
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
