/*
 * Base for number display tests. It runs a PosOrderServer on port 15959 that reads an orders file
 * the test rewrites, and offers helpers to read numbers from lists and the call popup and to wait
 * in real time. serve must run before write, because write places its temp file beside orders.
 * stopPos shuts the server down after each test.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.PosOrderServer;

/** Number display tests: the POS order stand-in on the app's port, serving an orders file the test writes. */
public abstract class DisplayTestBase extends AppTestBase {
    protected Path orders;
    protected PosOrderServer pos;

    /** Starts the stand-in with these orders, one "waitCode,regDate,callCnt" a line. */
    protected void serve(String... lines) throws IOException {
        orders = Files.createTempFile("orders", ".txt");
        write(lines);
        pos = PosOrderServer.start(15959, orders);
    }

    /** Replaces the orders at once, so a poll never reads half a file. */
    protected void write(String... lines) throws IOException {
        // The temp file is created in the same directory so the move is a rename within one file
        // system, which ATOMIC_MOVE needs.
        Path tmp = Files.createTempFile(orders.getParent(), "orders", ".tmp");
        Files.write(tmp, Arrays.asList(lines));
        Files.move(tmp, orders, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    @After
    public void stopPos() {
        // pos is null when a test never called serve.
        if (pos != null) pos.stop();
    }

    /** The non-empty numbers a list shows, in adapter order. */
    protected static List<String> numbers(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // cell follows first children down to a TextView, so each row's number is the first
            // TextView on its leftmost branch.
            String s = cell(list, i).getText().toString();
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    protected static TextView cell(ViewGroup list, int i) {
        View v = list.getChildAt(i);
        while (!(v instanceof TextView)) v = ((ViewGroup) v).getChildAt(0);
        return (TextView) v;
    }

    /** The number in the call popup (dialog_wait), or null while no popup shows. */
    protected static String popupNumber() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tv)).getText().toString();
    }

    /** Closes the popup as a touch outside does; once the popup's time is up, its number stops blinking. */
    protected static void cancelPopupAndSeeTheBlinkStop() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView number = d.findViewById(R.id.tv);
        d.cancel();
        // Waits six seconds for the popup's time to run out; then two colour samples 1.2 s apart
        // must match.
        pause(6000);
        int color = number.getCurrentTextColor();
        pause(1200);
        assertEquals("the number still blinks", color, number.getCurrentTextColor());
    }

    protected static void pause(long ms) {
        // Counts wall-clock time, and gives waitFor one second beyond ms so the pause itself never
        // times out.
        long end = System.currentTimeMillis() + ms;
        waitFor("pause", ms + 1000, () -> System.currentTimeMillis() >= end);
    }
}
