/*
 * Checks that an employee call arriving on the app's WebSocket port shows a dialog, adds a row to
 * the template's call list, can be spoken aloud, and then clears both on their timers. Each test
 * stores a template and the call prefs, readies text-to-speech, launches the activity and sends
 * the call through sendCall. Robolectric's main looper only moves when the test idles it, so the
 * test steps it by hand to check the row timeout and then the later dialog timeout, in that order.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.dialog.EmployeeCallDialog;
import com.norretix.didpro.utils.TTSManager;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;

import stubs.EmployeeCallSender;

public class EmployeeCallTest extends AppTestBase {

    /** Sends the call as the POS does, retrying (and letting the app retry its bind) until the server is up. */
    private void sendCall(String table, String product) throws InterruptedException {
        // The 15 s deadline bounds the retries. Once it has passed, the last send failure becomes
        // the cause of the assertion error.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                EmployeeCallSender.send("127.0.0.1", Constants.WEB_SOCKET_PORT, table, product);
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) throw new AssertionError("server never accepted the call", e);
                // Work posted to the main thread runs only when the looper is idled, so without
                // this step the app could not make progress between attempts. The real sleep then
                // gives threads outside the looper time to run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(200);
            }
        }
    }

    /**
     * The template chooses the screen, and listId must be the RecyclerView that holds call rows in
     * that template's layout. The speech flag sets alarm_tts, and alarm_effect is always stored as
     * its opposite.
     */
    private void callShowsDialogAndRow(String template, int listId, boolean speech) throws InterruptedException {
        presetTemplate(template);
        prefs().edit().putInt("call_option", 2).putInt("employee_call_time", 2)
                .putBoolean("alarm_effect", !speech).putBoolean("alarm_tts", speech).commit();
        // The engine App.onCreate started (AppTestBase clears that instance), reported ready as a device's would.
        TTSManager.getInstance(context).init();
        // The listener is called by hand with SUCCESS because the shadow engine does not report
        // initialisation by itself. Without this call, the spoken-text wait below would have
        // nothing to see.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        launch();
        sendCall("T5", "Water please");

        // The dialog is created by the app's own receive path, so the test polls for it rather
        // than asserting straight after the send.
        waitFor("the employee-call dialog", 5000, () -> ShadowDialog.getLatestDialog() instanceof EmployeeCallDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("T5", ((TextView) dialog.findViewById(R.id.table_name_text)).getText().toString());
        assertEquals("Water please", ((TextView) dialog.findViewById(R.id.call_msg_text)).getText().toString());
        if (speech) waitFor("the message spoken", 3000, () ->
                "Water please".equals(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));

        RecyclerView list = activity.findViewById(listId);
        // The wait needs exactly one child showing table T5, so a leftover row or a duplicate row
        // fails it.
        waitFor("the list row", 3000, () -> list.getChildCount() == 1
                && "T5".equals(((TextView) list.getChildAt(0).findViewById(R.id.table_name_text)).getText().toString()));
        TextView message = list.getChildAt(0).findViewById(R.id.call_msg_text);
        assertEquals("Water please", message.getText().toString());
        // The row's message autosizes with a maximum equal to the _23sdp dimension, compared in
        // pixels.
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen._23sdp), message.getAutoSizeMaxTextSize());

        // The row goes after employee_call_time (2 s); the dialog closes itself after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Worked timing: 2100 ms is past the 2 s employee_call_time, so the adapter is empty, but
        // it is short of 5 s, so the dialog still shows. The next 3 s brings the total to 5.1 s,
        // and the dialog has closed.
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void callOnTemplate1ShowsDialogAndListRow() throws InterruptedException {
        callShowsDialogAndRow(Constants.TEMPLATE_1, R.id.employee_call_msg_recycler, false);
    }

    @Test
    @Config(qualifiers = "+hdpi")   // text sizes in pixels differ from dp here
    public void callOnTemplate4ShowsDialogAndListRowAndIsSpoken() throws InterruptedException {
        callShowsDialogAndRow(Constants.TEMPLATE_4, R.id.rvEmployeeCallMessage, true);
    }
}
