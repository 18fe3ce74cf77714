/*
 * Tests the call popup of template 1 against a POS order stub, using DisplayTestBase's serve,
 * write, pause, numbers and popupNumber helpers. Orders are served as comma-separated lines. Each
 * test changes the served lines and then watches the waiting and called lists, the popup number,
 * the chime playbacks on the SoundPool shadow and the text the TTS shadow speaks.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norretix.didpro.utils.SoundUtils;
import com.norretix.didpro.utils.TTSManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import stubs.PosOrderServer;

/** The rules the call popup rests on, shown with template 1. */
public class CallingTest extends DisplayTestBase {

    private RecyclerView right() {
        return activity.findViewById(R.id.rightRecycler);
    }

    /** The chime as App.onCreate loads it, with the load reported done. */
    private SoundPool loadedChime() throws Exception {
        // soundPool is private, so it is read by reflection from the singleton that initSounds
        // filled; the returned pool is the one whose shadow later counts playbacks.
        SoundUtils.getInstance(context).initSounds();
        Field f = SoundUtils.class.getDeclaredField("soundPool");
        f.setAccessible(true);
        SoundPool pool = (SoundPool) f.get(SoundUtils.getInstance(context));
        shadowOf(pool).notifyResourceLoaded(R.raw.dingdong, true);
        return pool;
    }

    @Test
    public void firstAnswerIsOnlyRecordedThenNewAndRecountedCallsPopUpOneAtATime() throws Exception {
        serve("201,2026-01-01 09:00:00,1");
        presetTemplate(Constants.TEMPLATE_1);
        SoundPool chime = loadedChime();
        launch();
        // The first answer already lists 201 as called, but as the first poll it must only be
        // recorded, with no popup and no chime.
        waitFor("the called list", 8000, () -> numbers(right()).equals(List.of("201")));
        pause(2500);
        assertNull(popupNumber());
        assertTrue(shadowOf(chime).getResourcePlaybacks(R.raw.dingdong).isEmpty());

        write("201,2026-01-01 09:00:00,2", "202,2026-01-01 09:05:00,1");
        // seen starts with null, the no-popup state, and gains an entry each time the shown number
        // changes, so four entries means two popups each opened and closed.
        List<String> seen = new ArrayList<>(Arrays.asList((String) null));
        waitFor("both calls in turn", 20000, () -> {
            String now = popupNumber();
            if (!Objects.equals(now, seen.get(seen.size() - 1))) seen.add(now);
            return seen.size() == 4;
        });
        // 202 is shown before 201, so the newly called order comes first and the recounted one
        // follows it.
        assertEquals(Arrays.asList(null, "202", null, "201"), seen);
        waitFor("two chimes", 3000, () -> shadowOf(chime).getResourcePlaybacks(R.raw.dingdong).size() == 2);
    }

    @Test
    public void speechSaysTheAlarmTextWithTheNumberAndItsEndClosesThePopup() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0");
        presetTemplate(Constants.TEMPLATE_1);
        prefs().edit().putBoolean("alarm_tts", true).putString("alarm_tts_text", "Order %s is ready").commit();
        launch();
        waitFor("the waiting list", 8000, () -> numbers(activity.findViewById(R.id.leftRecycler)).size() == 2);

        // The engine is not ready yet: speaking fails, and the error closes the popup all the same.
        write("101,2026-01-01 10:00:00,1", "102,2026-01-01 10:01:00,0");
        waitFor("the first popup", 8000, () -> "101".equals(popupNumber()));
        waitFor("the first popup to close", 8000, () -> popupNumber() == null);

        // Robolectric keeps the last TextToSpeech that was created, and calling its init listener
        // with SUCCESS readies the engine by hand.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        write("101,2026-01-01 10:00:00,1", "102,2026-01-01 10:01:00,1");
        waitFor("the second popup", 8000, () -> "102".equals(popupNumber()));
        long shown = System.currentTimeMillis();
        // The %s in alarm_tts_text is filled with the order number, so 102 gives the text checked
        // here.
        waitFor("the speech", 3000, () -> "Order 102 is ready".equals(shadowOf(engine).getLastSpokenText()));
        waitFor("the second popup to close", 8000, () -> popupNumber() == null);
        // Done closes it a second after the speech (chime pause 1 s + 1 s), an error only after 4 s.
        assertTrue(System.currentTimeMillis() - shown < 4500);
    }

    @Test
    public void callOptionTwoDoesNotPoll() throws Exception {
        serve("101,2026-01-01 10:00:00,0");
        presetTemplate(Constants.TEMPLATE_1);
        // call_option 2 must mean no request reaches the stub in four seconds and the waiting list
        // is hidden.
        prefs().edit().putInt("call_option", 2).commit();
        launch();
        pause(4000);
        assertTrue(pos.requests().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.leftRecycler).getVisibility());
    }

    @Test
    public void unreachableServerKeepsTheListsAndPollingGoesOn() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "201,2026-01-01 09:00:00,1");
        presetTemplate(Constants.TEMPLATE_1);
        launch();
        waitFor("the lists", 8000, () -> numbers(right()).equals(List.of("201")));
        // An orders file that is not UTF-8: the server answers 500, and nothing already called is called again.
        Path unreadable = Files.write(Files.createTempFile(orders.getParent(), "orders", ".tmp"), new byte[]{(byte) 0xFF});
        Files.move(unreadable, orders, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        pause(4000);
        assertEquals(List.of("101"), numbers(activity.findViewById(R.id.leftRecycler)));
        assertEquals(List.of("201"), numbers(right()));
        // After the same lines are restored, no popup may appear for five seconds, so the failed
        // poll did not clear what had already been called.
        write("101,2026-01-01 10:00:00,0", "201,2026-01-01 09:00:00,1");
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; pause(200))
            assertNull("called again", popupNumber());

        // With the stub stopped, every poll fails to connect, and the lists must stay as they
        // were.
        pos.stop();
        pause(4000);
        assertEquals(List.of("101"), numbers(activity.findViewById(R.id.leftRecycler)));
        assertEquals(List.of("201"), numbers(right()));

        write("101,2026-01-01 10:00:00,1", "201,2026-01-01 09:00:00,1");
        // The stub restarts on the same port with 101 now called, and the next successful poll
        // must add it to the called list.
        pos = PosOrderServer.start(15959, orders);
        waitFor("the lists from the server back", 8000, () -> numbers(right()).equals(List.of("101", "201")));
    }
}
