/*
 * Checks templates 1 and 2 against the POS order server from DisplayTestBase. serve starts it with
 * order lines, and write changes them while the app keeps polling. A third field of 0 puts a
 * number on the waiting side, while 1 or more puts it on the called side, newest first. A number
 * whose count rises makes the popup show it and moves it to the top of the called side. Each test
 * waits for the polled screen, changes the orders, and waits again for the popup or the call
 * order.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

public class Template12Test extends DisplayTestBase {

    /**
     * The cast fails if the list uses anything other than a GridLayoutManager.
     */
    private static int span(RecyclerView r) {
        return ((GridLayoutManager) r.getLayoutManager()).getSpanCount();
    }

    @Test
    public void template1ShowsWaitingLeftCalledRightAndPopsUpANewCall() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0", "103,2026-01-01 10:02:00,0",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,2");
        presetTemplate(Constants.TEMPLATE_1);
        // These values feed the checks below: did_start_cols 2 gives the left grid 2 spans,
        // did_end_rows 4 makes right rows a quarter of the list height, and did_text_size 5 gives
        // left cells the _34ssp size.
        prefs().edit().putInt("did_start_cols", 2).putInt("did_end_rows", 4).putInt("did_text_size", 5)
                .putString("right_font_color", "#FF00FF00").putString("did_wait_num_text", "Waiting").commit();
        launch();
        RecyclerView left = activity.findViewById(R.id.leftRecycler), right = activity.findViewById(R.id.rightRecycler);
        // The wait also covers the left row height because rows are sized after layout. Asserting
        // earlier could see zero or stale heights.
        waitFor("both grids", 8000, () -> numbers(right).equals(List.of("202", "201"))
                && left.getChildAt(0).getHeight() == left.getHeight() / 5);

        assertEquals(List.of("101", "102", "103"), numbers(left));
        assertEquals(2, span(left));
        // The right grid keeps 3 spans because no pref for it was set.
        assertEquals(3, span(right));
        assertEquals(right.getHeight() / 4, right.getChildAt(0).getHeight());
        // Left cells stay white by default, while the right cells take right_font_color.
        assertEquals(Color.WHITE, cell(left, 0).getCurrentTextColor());
        assertEquals(0xFF00FF00, cell(right, 0).getCurrentTextColor());
        assertEquals(context.getResources().getDimension(R.dimen._34ssp), cell(left, 0).getTextSize(), 0.01f);
        TextView leftTitle = activity.findViewById(R.id.leftTitleTxt), rightTitle = activity.findViewById(R.id.rightTitleTxt);
        assertEquals("Waiting", leftTitle.getText().toString());
        assertEquals(Color.WHITE, leftTitle.getCurrentTextColor());
        assertEquals(context.getString(R.string.did_end_header), rightTitle.getText().toString());
        assertEquals(0xFF00FF00, rightTitle.getCurrentTextColor());
        // The first poll must ask the POS server with CallType=1.
        assertEquals("CallType=1", pos.requests().get(0));
        // A first load with no count change shows no popup.
        assertNull(popupNumber());

        // Only 103 goes from 0 to 1. It leaves the left grid and heads the right one, since its
        // time is the newest of the called numbers.
        write("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0", "103,2026-01-01 10:02:00,1",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,2");
        waitFor("the call popup", 8000, () -> "103".equals(popupNumber()));
        assertEquals(List.of("101", "102"), numbers(left));
        assertEquals(List.of("103", "202", "201"), numbers(right));
        cancelPopupAndSeeTheBlinkStop();
    }

    @Test
    public void template2ListsCalledNumbersAndBlinksTheLatestCall() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        presetTemplate(Constants.TEMPLATE_2);
        launch();
        RecyclerView list = activity.findViewById(R.id.call_number_recycler);
        TextView callOrder = activity.findViewById(R.id.call_order);
        waitFor("the called list", 8000, () -> numbers(list).equals(List.of("202", "201")));
        // The call order stays empty while nothing has been called since the start.
        assertEquals("", callOrder.getText().toString());
        // Called-list text defaults to the colour FFFFC745.
        assertEquals(Color.parseColor("#FFFFC745"), cell(list, 0).getCurrentTextColor());

        // 101 goes from 0 to 1, so it becomes the call order and heads the list.
        write("101,2026-01-01 10:00:00,1", "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        waitFor("the call order", 8000, () -> "101".equals(callOrder.getText().toString()));
        assertEquals(List.of("101", "202", "201"), numbers(list));
        // Waiting for off and then on proves that the number blinks rather than just hiding. The
        // blink later ends by clearing the text.
        waitFor("blink off", 3000, () -> callOrder.getVisibility() == View.INVISIBLE);
        waitFor("blink on", 3000, () -> callOrder.getVisibility() == View.VISIBLE);
        waitFor("the call order to clear", 8000, () -> callOrder.getText().length() == 0);
        assertNull(popupNumber());

        // Another template is chosen while a number blinks: the blink and its end find no view to touch.
        write("101,2026-01-01 10:00:00,1", "201,2026-01-01 09:00:00,2", "202,2026-01-01 09:05:00,1");
        // Only 201's count rose, from 1 to 2, so a repeat call also blinks. A template is then
        // picked from the drawer, and the pause lets the blink timers run out. The test passes if
        // nothing throws.
        waitFor("the next call order", 8000, () -> "201".equals(callOrder.getText().toString()));
        activity.binding.leftLayout.didTemplateLayout.performClick();
        DrawerTestBase.choose(0);
        pause(6000);
    }

    @Test
    public void template2ShowsCalledNumbersWhenTheFirstAnswerComesBeforeTheFirstLayout() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        presetTemplate(Constants.TEMPLATE_2);
        // The activity is resumed but not yet visible. The sleep lets the first poll answer
        // arrive, and idle delivers it before any layout has run. Making the activity visible then
        // lays the list out, and it must still fill.
        build().create().start().resume();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        controller.visible();
        RecyclerView list = activity.findViewById(R.id.call_number_recycler);
        waitFor("the called list", 8000, () -> numbers(list).equals(List.of("202", "201")));
    }
}
