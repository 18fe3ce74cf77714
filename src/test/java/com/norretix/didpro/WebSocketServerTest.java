package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The app's WebSocket server when its port is already taken: retries, giving up, stop and restart. */
public class WebSocketServerTest extends AppTestBase {

    /** Holds the app's port, waiting for a server left by an earlier test to let it go. */
    private static ServerSocket takePort() throws Exception {
        for (int i = 0; ; i++) {
            try {
                return new ServerSocket(Constants.WEB_SOCKET_PORT);
            } catch (IOException e) {
                if (i > 50) throw e;
                Thread.sleep(100);
            }
        }
    }

    private static boolean listening() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", Constants.WEB_SOCKET_PORT), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Object field(String name) {
        try {
            Field f = App.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(context);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Retries queued since the last start (App's own counter). */
    private int retries() {
        return (int) field("webSocketRetryCount");
    }

    /** Waits in real time only: the main looper's clock must not move while a retry is pending. */
    private static void await(String what, BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; !cond.getAsBoolean(); i++) {
            if (i > 100) throw new AssertionError("timed out waiting for " + what);
            Thread.sleep(50);
        }
    }

    private static void advanceTo(long uptime) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptime - SystemClock.uptimeMillis()));
        Thread.sleep(300); // lets a bind started by a retry finish or fail
    }

    @Test
    public void bindFailureRetriesAfter1248And16Seconds() throws Exception {
        ServerSocket taken = takePort();
        try {
            presetTemplate(Constants.TEMPLATE_1);
            // The first retry is queued at some clock time between lo and hi; each later one when the
            // retry before it fails, which stays inside the same window moved on by the delay.
            long lo = SystemClock.uptimeMillis();
            launch();
            await("the first bind failure", () -> retries() == 1);
            long hi = SystemClock.uptimeMillis();
            for (long delay : new long[]{1000, 2000, 4000, 8000}) {
                int before = retries();
                advanceTo(lo + delay - 1);
                assertEquals("no retry before " + delay + " ms", before, retries());
                advanceTo(hi + delay);
                await("retry after " + delay + " ms", () -> retries() == before + 1);
                lo += delay;
                hi += delay;
            }
            taken.close();
            advanceTo(lo + 16000 - 1);
            assertFalse("no retry before 16000 ms", listening());
            advanceTo(hi + 16000);
            assertTrue("the fifth retry binds", listening());
        } finally {
            taken.close();
        }
    }

    @Test
    public void retriesEndAfterTheFifth() throws Exception {
        ServerSocket taken = takePort();
        try {
            presetTemplate(Constants.TEMPLATE_1);
            launch();
            for (int s = 0; s < 40; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                await("the attempt to fail", () -> field("webSocketServer") == null);
            }
            assertEquals(5, retries());
        } finally {
            taken.close();
        }
        advanceTo(SystemClock.uptimeMillis() + 60000);
        assertFalse("no bind after the fifth retry", listening());
    }

    @Test
    public void stopCancelsQueuedRetryAndASecondStartKeepsTheRunningServer() throws Exception {
        App app = (App) context;
        ServerSocket taken = takePort();
        try {
            presetTemplate(Constants.TEMPLATE_1);
            launch();
            await("the first bind failure", () -> retries() == 1);
            app.stopWebSocketServer();
        } finally {
            taken.close();
        }
        advanceTo(SystemClock.uptimeMillis() + 2000);
        assertFalse("the queued retry was cancelled", listening());

        app.startWebSocketServer();
        waitFor("the server to bind", 5000, WebSocketServerTest::listening);
        Object running = field("webSocketServer");
        app.startWebSocketServer();
        advanceTo(SystemClock.uptimeMillis() + 2000);
        assertSame(running, field("webSocketServer"));
        assertTrue(listening());
        assertEquals(0, retries());
    }
}
