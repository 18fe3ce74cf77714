/*
 * Tests start-up behaviour: whether the boot broadcast launches MainActivity, how App.init
 * migrates preferences stored by app version 12, and where LogHelper writes and which rolled log
 * files it prunes. Each test begins from AppTestBase's reset state and checks shared preferences
 * or files directly.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.norretix.didpro.utils.LogHelper;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;

import org.junit.Test;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AppStartupTest extends AppTestBase {

    /**
     * Sends the broadcast to this package only, runs the main looper so the receiver handles it,
     * and returns the activity it started, or null if it started none.
     */
    private Intent boot(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Application) context).getNextStartedActivity();
    }

    @Test
    public void bootStartsTheLauncherOnlyWithAutoStartOn() {
        assertNull("unset", boot(Intent.ACTION_BOOT_COMPLETED));
        prefs().edit().putBoolean("is_auto_start", false).commit();
        assertNull("off", boot(Intent.ACTION_BOOT_COMPLETED));
        prefs().edit().putBoolean("is_auto_start", true).commit();
        // Only BOOT_COMPLETED counts: with the option on, the locked-boot action must still start
        // nothing.
        assertNull("another action", boot(Intent.ACTION_LOCKED_BOOT_COMPLETED));

        Intent started = boot(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from a non-activity
        // context such as a receiver.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void prefsFromVersion12AreMigrated() {
        // From version 12, cycle settings 1 and 2 must become 5 and 10 under the new _value keys,
        // and the single tp_bg_image object must be wrapped into a one-element tp2 list.
        prefs().edit().putInt("app_version", 12).putInt("table_loading_cycle", 1).putInt("tp2_table_loading_cycle", 2)
                .putString("tp_bg_image", "{\"type\":\"1\",\"path\":\"/sdcard/a.jpg\"}").commit();
        ((App) context).init();
        assertEquals(5, prefs().getInt("table_loading_cycle_value", 0));
        assertEquals(10, prefs().getInt("tp2_table_loading_cycle_value", 0));
        assertEquals("[{\"type\":\"1\",\"path\":\"/sdcard/a.jpg\"}]", prefs().getString("tp2_bg_image_list", null));
        assertEquals(27, prefs().getInt("app_version", 0));

        // Stored 27 now: running again changes nothing.
        prefs().edit().putInt("table_loading_cycle", 2).remove("tp2_bg_image_list").commit();
        ((App) context).init();
        assertEquals(5, prefs().getInt("table_loading_cycle_value", 0));
        assertFalse(prefs().contains("tp2_bg_image_list"));
    }

    @Test
    public void writeLandsInTheLogFileAndRolledFilesOver14DaysOldAreDeleted() throws Exception {
        // LogHelper takes its folder once per process, at App.onCreate's first write. Robolectric gives each
        // test new external storage and removes the last one, so after the JVM's first test that folder is
        // gone: it is made again and the app's log file reopened.
        FileAppender appender = (FileAppender) Logger.getRootLogger().getAppender("Default");
        // The path comes from the live log4j appender, so the test checks the folder the app
        // really writes to.
        File file = new File(appender.getFile());
        File dir = file.getParentFile();
        // Only the path from the storage root's name down is compared, because each Robolectric
        // test may use a different absolute storage path.
        assertEquals(new File(Environment.getExternalStorageDirectory().getName(), "Download/UPDIDPRO_LOG/LogFile.log"),
                new File(dir.getParentFile().getParentFile().getName(), "Download/UPDIDPRO_LOG/LogFile.log"));
        if (!file.exists()) {
            dir.mkdirs();
            appender.activateOptions();
        }
        String line = "written at " + System.nanoTime();
        LogHelper.write("LogTest", line);
        assertTrue(Files.readString(file.toPath()).contains("[LogTest] " + line));
        LogHelper.write("Other", "LogTest", "by name " + line);
        assertTrue(Files.readString(file.toPath()).contains("[LogTest] by name " + line));

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Files dated 14 and 13 days back fall on either side of the limit: the 14-day one must be
        // deleted, while the 13-day one and the live log are kept.
        File old = new File(dir, "LogFile.log." + day.format(new Date(System.currentTimeMillis() - 14 * 86400000L)));
        File recent = new File(dir, "LogFile.log." + day.format(new Date(System.currentTimeMillis() - 13 * 86400000L)));
        assertTrue(old.createNewFile() && recent.createNewFile());
        // deleteExpiredFile is private, so it is called by reflection on LogHelper.INSTANCE to run
        // the cleanup now.
        Method startCleanup = LogHelper.class.getDeclaredMethod("deleteExpiredFile");
        startCleanup.setAccessible(true);
        startCleanup.invoke(LogHelper.INSTANCE);
        assertFalse(old.exists());
        assertTrue(recent.exists() && file.exists());
    }
}
