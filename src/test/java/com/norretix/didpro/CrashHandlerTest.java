/*
 * Checks the app's default uncaught-exception handler across two crashes. The first crash is
 * reported to the vendor server, stores the crash time and relaunches MainActivity. A second crash
 * soon after is passed on to the handler the app replaced. That previous handler is swapped
 * through reflection for a lambda that records what reaches it.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.VendorServer;

public class CrashHandlerTest extends AppTestBase {

    @Test
    public void crashIsReportedThenRestartsOrWithin20sGoesToThePreviousHandler() throws Exception {
        // App.onCreate installed its handler; the one it replaced is swapped for a recording one.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // Reflection reads the private field on the App instance (context), so the name must match
        // App exactly or getDeclaredField throws NoSuchFieldException.
        Field previous = App.class.getDeclaredField("mDefaultUncaughtExceptionHandler");
        previous.setAccessible(true);
        previous.set(context, (Thread.UncaughtExceptionHandler) (t, e) -> handedOn.add(e));
        // Receives the trace logs the handler posts; it is stopped in finally so a failing assert
        // does not leave port 80 bound.
        VendorServer vendor = VendorServer.start(80, Map.of());
        try {
            // Taken before the crash so the stored crash time can be checked as not earlier than
            // it.
            long before = System.currentTimeMillis();
            try {
                handler.uncaughtException(Thread.currentThread(), new IllegalStateException("first crash"));
                fail("the first crash restarts the app, which ends the process");
            } catch (SecurityException exit) {
                assertEquals("exit 0", exit.getMessage());
            }
            Intent restart = shadowOf((Application) context).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            // The restart path must not also hand the crash to the previous handler.
            assertTrue(handedOn.isEmpty());
            assertTrue(prefs().getLong(Constants.PREF_CRASH_TIME, 0) >= before);
            String log = vendor.traceLogs().get(0);
            assertTrue(log, log.contains("\"ProgramType\":\"1006\"") && log.contains("\"LogType\":\"1\"")
                    && log.contains("\"LogMessage\":\"first crash\"") && log.contains("IllegalStateException"));

            // Coming right after the first, this crash takes the hand-on path: no new launch, but
            // still a second trace log.
            IllegalStateException second = new IllegalStateException("second crash");
            handler.uncaughtException(Thread.currentThread(), second);
            assertEquals(List.of(second), handedOn);
            assertNull(shadowOf((Application) context).getNextStartedActivity());
            assertEquals(2, vendor.traceLogs().size());
        } finally {
            vendor.stop();
        }
    }
}
