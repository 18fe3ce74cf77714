/*
 * Checks templates 3 and 4 against the same polled order server. Template 3 shows two number
 * grids; template 4 shows a processing list and a completion list with coloured titles and
 * alternating cell backgrounds. As in the other display tests, a count of 0 means waiting, higher
 * counts are called and listed newest first, and a count rising to 1 pops the number up. The
 * template 4 test ends by rebuilding the activity from saved state.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

public class Template34Test extends DisplayTestBase {

    /**
     * Resolves a colour resource to its ARGB int for comparison with view colours.
     */
    private int color(int res) {
        return ContextCompat.getColor(context, res);
    }

    /**
     * The cast fails if the view's background is not a plain colour.
     */
    private static int background(TextView v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    @Test
    public void template3FillsBothNumberGridsAndPopsUpANewCall() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0", "103,2026-01-01 10:02:00,0",
                "104,2026-01-01 10:03:00,0", "105,2026-01-01 10:04:00,0",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        presetTemplate(Constants.TEMPLATE_3);
        // Worked layout: 2 rows in the 2-column left grid give 4 cells, so 101 to 104 show and 105
        // has no room. Each left row is half the list height.
        prefs().edit().putInt("tp3_did_start_rows", 2).putString("tp3_right_font_color", "#FF00FF00").commit();
        launch();
        RecyclerView left = activity.findViewById(R.id.leftRecycler), right = activity.findViewById(R.id.rightRecycler);
        waitFor("both grids", 8000, () -> numbers(right).equals(List.of("202", "201"))
                && left.getChildAt(0).getHeight() == left.getHeight() / 2);

        assertEquals(List.of("101", "102", "103", "104"), numbers(left));  // 2 columns x 2 rows
        assertEquals(2, ((GridLayoutManager) left.getLayoutManager()).getSpanCount());
        assertEquals(3, ((GridLayoutManager) right.getLayoutManager()).getSpanCount());
        assertEquals(right.getHeight() / 4, right.getChildAt(0).getHeight());
        // Left cells default to the grey FF8F8F8F.
        assertEquals(Color.parseColor("#FF8F8F8F"), cell(left, 0).getCurrentTextColor());
        assertEquals(0xFF00FF00, cell(right, 0).getCurrentTextColor());

        // Only 105 goes from 0 to 1. Even though it never showed on the left, it still pops up and
        // heads the right grid.
        write("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0", "103,2026-01-01 10:02:00,0",
                "104,2026-01-01 10:03:00,0", "105,2026-01-01 10:04:00,1",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        waitFor("the call popup", 8000, () -> "105".equals(popupNumber()));
        assertEquals(List.of("105", "202", "201"), numbers(right));
        cancelPopupAndSeeTheBlinkStop();
    }

    @Test
    public void template4ListsProcessingAndCompletionAndPopsUpANewCall() throws Exception {
        serve("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,0",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        presetTemplate(Constants.TEMPLATE_4);
        // The text becomes the completion title, and the colour becomes both the completion
        // title's background and the completion cells' text.
        prefs().edit().putString("tp4_did_call_num_text", "Ready")
                .putString("tp4_completion_content_font_color", "#FF0000FF").commit();
        launch();
        RecyclerView processing = activity.findViewById(R.id.rvProcessing), completion = activity.findViewById(R.id.rvCompletion);
        waitFor("both lists", 8000, () -> numbers(completion).equals(List.of("202", "201")));

        assertEquals(List.of("101", "102"), numbers(processing));
        TextView processingTitle = activity.findViewById(R.id.tvProcessingTitle), completionTitle = activity.findViewById(R.id.tvCompletionTitle);
        assertEquals(context.getString(R.string.processing), processingTitle.getText().toString());
        assertEquals(color(R.color.template4_title), processingTitle.getCurrentTextColor());
        // The processing title uses template4_title for its text and template4_processing_text for
        // its background. The latter is also the text colour of processing cells.
        assertEquals(color(R.color.template4_processing_text), background(processingTitle));
        assertEquals("Ready", completionTitle.getText().toString());
        assertEquals(0xFF0000FF, background(completionTitle));
        assertEquals(color(R.color.template4_processing_text), cell(processing, 0).getCurrentTextColor());
        assertEquals(0xFF0000FF, cell(completion, 0).getCurrentTextColor());
        // Backgrounds alternate by position, starting with even at index 0. Index 1 holds 102 and
        // gets the odd colour.
        assertEquals(color(R.color.template4_even_cell), background(cell(processing, 0)));
        assertEquals(color(R.color.template4_odd_cell), background(cell(processing, 1)));
        assertEquals(color(R.color.template4_even_cell), background(cell(processing, 2)));  // empty rows keep alternating

        write("101,2026-01-01 10:00:00,0", "102,2026-01-01 10:01:00,1",
                "201,2026-01-01 09:00:00,1", "202,2026-01-01 09:05:00,1");
        waitFor("the call popup", 8000, () -> "102".equals(popupNumber()));
        // 102 moves from processing to the top of completion, leaving only 101 in processing.
        assertEquals(List.of("101"), numbers(processing));
        assertEquals(List.of("102", "202", "201"), numbers(completion));
        cancelPopupAndSeeTheBlinkStop();

        // Restored after the process was ended: the framework makes the template and its options anew.
        Bundle saved = new Bundle();
        // The state is saved through pause and stop, and a new activity is built from it. The only
        // check is that template 4's layout exists again after this recreation.
        controller.pause().saveInstanceState(saved).stop();
        build().setup(saved);
        assertNotNull(activity.findViewById(R.id.rvProcessing));
    }
}
