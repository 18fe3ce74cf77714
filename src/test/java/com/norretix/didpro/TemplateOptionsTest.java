/*
 * Opens the current template's option screen in the drawer and works each option as a user would:
 * a click, then a list choice, a colour pick or typed text through the DrawerTestBase helpers.
 * After each change the test checks three places: the stored pref, the option screen's own label
 * or swatch, and the template fragment on screen. Orders for the grid checks come from a
 * PosOrderServer that reads a temporary file, and stopPos shuts the server and deletes the file
 * after every test. sentOn records the values the options post on RxBus keys.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.michaelflisar.rxbus2.RxBusBuilder;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.PosOrderServer;

/** The current template's option screen in the drawer: each option reaches its pref and the template on screen. */
public class TemplateOptionsTest extends DrawerTestBase {
    /**
     * Both fields stay null unless orders is called, as in the template 4 and background tests,
     * which is why stopPos checks them.
     */
    private PosOrderServer pos;
    private Path ordersFile;

    /** Starts the POS stand-in with the given orders ("waitCode,regDate,callCnt"). */
    private void orders(String... lines) throws Exception {
        // Each test gets its own temporary file with one order per line, and the server reads the
        // orders from that path.
        ordersFile = Files.createTempFile("orders", ".txt");
        Files.write(ordersFile, List.of(lines));
        // Called with no lines, the server still starts on an empty file, which lets a test count
        // polls without any orders.
        pos = PosOrderServer.start(15959, ordersFile);
    }

    @After
    public void stopPos() throws Exception {
        if (pos != null) pos.stop();
        if (ordersFile != null) Files.deleteIfExists(ordersFile);
    }

    /** A view of the template on screen. */
    private <T extends View> T screen(int id) {
        // The fragment in the main container is the template; requireView throws if it has no view
        // yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).requireView().findViewById(id);
    }

    /** A view of the option screen in the drawer. */
    private <T extends View> T option(int id) {
        // The option screen is a separate fragment inside the drawer's templateOptionLayout
        // container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.templateOptionLayout).requireView().findViewById(id);
    }

    private String text(int optionId) {
        return ((TextView) option(optionId)).getText().toString();
    }

    private Object stored(String key) {
        // The raw stored object is returned, so assertions also check its type. For example,
        // did_start_cols is an Integer 2, while tp2_bg_predefine_index is the String "3".
        return prefs().getAll().get(key);
    }

    private String item(int arrayId, int index) {
        return context.getResources().getStringArray(arrayId)[index];
    }

    private static int color(View v) {
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    private int span(int recyclerId) {
        return ((GridLayoutManager) ((RecyclerView) screen(recyclerId)).getLayoutManager()).getSpanCount();
    }

    /**
     * The radio button is found by its tag within the group, such as "2" in didStartColsRg. A tag
     * that is missing gives null and fails on the click.
     */
    private void tag(int groupId, String tag) {
        ((View) option(groupId).findViewWithTag(tag)).performClick();
    }

    /** The cell showing the wait code, once the poller has put it on screen. */
    private TextView cell(int recyclerId, int textId, String waitCode) {
        // The one-element array lets the lambda hand the match back. Each pass rescans the visible
        // children, because the poller fills them asynchronously.
        TextView[] found = new TextView[1];
        waitFor("order " + waitCode + " on screen", 10000, () -> {
            RecyclerView list = screen(recyclerId);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                // contentEquals compares against the CharSequence directly, and a row without that
                // text view is skipped.
                if (t != null && waitCode.contentEquals(t.getText())) found[0] = t;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static List<Integer> sentOn(int key) {
        // A thread-safe list is used because the subscriber may add from a thread other than the
        // one reading it. Subscribing before the click ensures the event is not missed.
        List<Integer> got = new CopyOnWriteArrayList<>();
        RxBusBuilder.create(Integer.class).withKey(key).build().subscribe(got::add);
        return got;
    }

    @Test
    public void backgroundOptionsUseTheTemplatesOwnKeys() throws Exception {
        // A 64 by 48 JPEG named updid.jpg is written to the public pictures folder so the
        // user-picture option has a file to show. Its width is checked after that option is
        // picked.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(pictures, "updid.jpg"))) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        launchAndOpenDrawer(Constants.TEMPLATE_2);
        View bg = screen(R.id.mainLayout);
        waitFor("the user picture on the option screen", 5000, () -> ((ImageView) option(R.id.userDefineImg)).getDrawable() != null);
        // Template 2 starts on its first predefined background.
        assertEquals(R.drawable.bg_template2_1, shadowOf(bg.getBackground()).getCreatedFromResId());

        option(R.id.preDefine3).performClick();
        assertEquals("3", stored("tp2_bg_predefine_index"));
        assertEquals(View.GONE, option(R.id.preDefineCheck1).getVisibility());
        assertEquals(View.VISIBLE, option(R.id.preDefineCheck3).getVisibility());
        assertEquals(R.drawable.bg_template2_3, shadowOf(bg.getBackground()).getCreatedFromResId());

        // Worked index values: the predefined backgrounds store "1" to "3", a picked colour stores
        // "4" with the colour, and the user picture stores "5". Each choice moves the check mark.
        option(R.id.userDefineSelect).performClick();
        pickColor("#FF2196F3");
        assertEquals("#FF2196F3", stored("tp2_bg_manual_color"));
        assertEquals("4", stored("tp2_bg_predefine_index"));
        assertEquals(View.VISIBLE, option(R.id.userDefineCheck).getVisibility());
        assertEquals(View.GONE, option(R.id.preDefineCheck3).getVisibility());
        assertEquals(0xFF2196F3, color(option(R.id.userDefine)));
        assertEquals(0xFF2196F3, color(bg));

        option(R.id.userDefine2).performClick();
        assertEquals("5", stored("tp2_bg_predefine_index"));
        // A bitmap background 64 pixels wide shows that the written picture is the one in use.
        assertEquals(64, ((BitmapDrawable) bg.getBackground()).getBitmap().getWidth());

        // ASP shows the login button, or the store name once logged in.
        assertEquals(View.GONE, option(R.id.loginAspButton).getVisibility());
        option(R.id.imageVideoSettingRb2).performClick();
        assertEquals(Constants.BG_SETTING_MODE_ASP, stored("tp2_bg_setting_mode"));
        assertEquals(View.VISIBLE, option(R.id.loginAspButton).getVisibility());
        assertEquals(context.getString(R.string.login_button_text), text(R.id.loginAspText));
        // Once a company id, store code and store name are stored, ASP mode shows the store name
        // instead of the login text. The mode is switched away and back so the option screen reads
        // the new values.
        prefs().edit().putString("company_id", "C1").putString("store_code", "S1").putString("store_name", "Main St").commit();
        option(R.id.imageVideoSettingRb1).performClick();
        assertEquals(Constants.BG_SETTING_MODE_DEVICE, stored("tp2_bg_setting_mode"));
        assertEquals(View.GONE, option(R.id.loginAspButton).getVisibility());
        option(R.id.imageVideoSettingRb2).performClick();
        assertEquals("Main St", text(R.id.loginAspText));

        // The listener is registered before the click so the posted interval is caught. Choosing
        // index 3 stores 60 and posts exactly one 60.
        List<Integer> sent = sentOn(R.id.event_bg_interval_changed);
        option(R.id.bg_image_interval_layout).performClick();
        choose(3);
        assertEquals(60, stored("tp2_bg_image_interval"));
        assertEquals(item(R.array.bgImageIntervalData, 3), text(R.id.bg_image_interval_text));
        assertEquals(List.of(60), sent);
        // Template 2's options write only tp2_ keys, so template 1's keys of the same meaning must
        // stay absent.
        assertFalse("template 1's keys stay untouched", prefs().contains("bg_predefine_index") || prefs().contains("bg_image_interval"));
    }

    @Test
    public void template1GridTextSizeHeadingColourAndTitle() throws Exception {
        orders("101,2026-12-15 12:00:00,0");
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        // Template 1's waiting grid starts at 3 columns, and picking "2" rebuilds it with 2.
        assertEquals(3, span(R.id.leftRecycler));
        tag(R.id.didStartColsRg, "2");
        assertEquals(2, stored("did_start_cols"));
        assertEquals(2, span(R.id.leftRecycler));

        option(R.id.llTextSize).performClick();
        // Worked size: index 30 is stored and maps to _84ssp. The cell is found through the
        // poller-filled grid so its size reflects the rebind.
        choose(30);
        assertEquals(30, stored("did_text_size"));
        assertEquals(item(R.array.textSize, 30), text(R.id.tvTextSizeTxt));
        assertEquals(context.getResources().getDimension(R.dimen._84ssp), cell(R.id.leftRecycler, R.id.itemNameTxt, "101").getTextSize(), 0.01);

        option(R.id.leftHeadingFontColorLayout).performClick();
        pickColor("#FFF44336");
        assertEquals("#FFF44336", stored("left_heading_font_color"));
        assertEquals("#FFF44336", text(R.id.leftHeadingFontColorTxt));
        assertEquals(0xFFF44336, ((TextView) screen(R.id.leftTitleTxt)).getCurrentTextColor());

        // The typed title is stored, shown on the option screen, and becomes the right-hand title
        // of the template.
        option(R.id.llCallNumText).performClick();
        typeAndConfirm("Ready");
        assertEquals("Ready", stored("did_call_num_text"));
        assertEquals("Ready", text(R.id.tvCallNumText));
        assertEquals("Ready", ((TextView) screen(R.id.rightTitleTxt)).getText().toString());
    }

    @Test
    public void template2CallOrderAndCallListSizesAndColours() throws Exception {
        // Order 202 has a count of 1, so it appears in template 2's called list for the colour and
        // size checks.
        orders("202,2026-12-15 12:01:00,1");
        launchAndOpenDrawer(Constants.TEMPLATE_2);
        TextView callOrder = screen(R.id.call_order);
        option(R.id.callOrderTextSize).performClick();
        choose(30);
        assertEquals(30, stored("tp2_call_order_text_size"));
        assertEquals(item(R.array.textSize, 30), text(R.id.callOrderTvTextSizeTxt));
        assertEquals(context.getResources().getDimension(R.dimen._84ssp), callOrder.getTextSize(), 0.01);

        option(R.id.callOrderFontColorLayout).performClick();
        pickColor("#FF4CAF50");
        assertEquals("#FF4CAF50", stored("tp2_call_order_font_color"));
        assertEquals("#FF4CAF50", text(R.id.callOrderFontColorTxt));
        assertEquals(0xFF4CAF50, callOrder.getCurrentTextColor());

        option(R.id.callListFontColor).performClick();
        pickColor("#FF00BCD4");
        assertEquals("#FF00BCD4", stored("tp2_call_list_font_color"));
        assertEquals(0xFF00BCD4, cell(R.id.call_number_recycler, R.id.call_number_text, "202").getCurrentTextColor());
        option(R.id.callListTextSize).performClick();
        // Index 2 of the call-list size maps to _28ssp, while index 30 of the call-order size maps
        // to _84ssp, as it does for template 1.
        choose(2);
        assertEquals(2, stored("tp2_call_list_text_size"));
        assertEquals(context.getResources().getDimension(R.dimen._28ssp),
                cell(R.id.call_number_recycler, R.id.call_number_text, "202").getTextSize(), 0.01);
    }

    @Test
    public void template3GridAndColours() throws Exception {
        orders("101,2026-12-15 12:00:00,0", "202,2026-12-15 12:01:00,1");
        launchAndOpenDrawer(Constants.TEMPLATE_3);
        assertEquals(3, span(R.id.rightRecycler));
        tag(R.id.didEndColsRg, "2");
        assertEquals(2, stored("tp3_did_end_cols"));
        assertEquals(2, span(R.id.rightRecycler));
        // Worked height: 4 rows make each left row a quarter of the list height. The height check
        // guards against a list that is not laid out yet, since 0 divided by 4 would match
        // trivially.
        tag(R.id.didStartRowsRg, "4");
        assertEquals(4, stored("tp3_did_start_rows"));
        View row = (View) cell(R.id.leftRecycler, R.id.number_text, "101").getParent();
        int height = screen(R.id.leftRecycler).getHeight();
        assertTrue(height > 0);
        assertEquals(height / 4, row.getLayoutParams().height);

        option(R.id.rightFontColorLayout).performClick();
        pickColor("#FFFFEB3B");
        assertEquals("#FFFFEB3B", stored("tp3_right_font_color"));
        assertEquals("#FFFFEB3B", text(R.id.rightFontColorTxt));
        // The swatch on the option screen takes the new colour as well as the pref and the label.
        assertEquals(0xFFFFEB3B, color(option(R.id.rightFontColor)));
        assertEquals(0xFFFFEB3B, cell(R.id.rightRecycler, R.id.number_text, "202").getCurrentTextColor());
    }

    @Test
    public void template4TitleAndContentColoursAndTitle() {
        // No order server is started, because these options change only titles and need no rows.
        launchAndOpenDrawer(Constants.TEMPLATE_4);
        TextView processing = screen(R.id.tvProcessingTitle);
        option(R.id.llProcessingTitle).performClick();
        pickColor("#FF9C27B0");
        assertEquals("#FF9C27B0", stored("tp4_processing_title_font_color"));
        assertEquals("#FF9C27B0", text(R.id.tvProcessingTitleCode));
        assertEquals(0xFF9C27B0, processing.getCurrentTextColor());

        option(R.id.flCompletionContentColor).performClick();
        pickColor("#FF795548");
        assertEquals("#FF795548", stored("tp4_completion_content_font_color"));
        // The completion content colour becomes the completion title's background, not its text
        // colour.
        assertEquals(0xFF795548, color(screen(R.id.tvCompletionTitle)));

        // This option writes tp4_did_wait_num_text and retitles the processing header.
        option(R.id.llProcessingText).performClick();
        typeAndConfirm("Cooking");
        assertEquals("Cooking", stored("tp4_did_wait_num_text"));
        assertEquals("Cooking", text(R.id.tvProcessingTextContent));
        assertEquals("Cooking", processing.getText().toString());
    }

    @Test
    public void template2RefreshCycleIsWhatItsPollerReadsOnTheNextStart() throws Exception {
        orders();
        launchAndOpenDrawer(Constants.TEMPLATE_2);
        List<Integer> sent = sentOn(R.id.event_renewal_cycle_changed);
        option(R.id.didRefreshCycleLayout).performClick();
        // The cycle dialog opens with index 1 selected, the 3 s cycle in use so far. Choosing
        // index 0 stores 1 and posts 1.
        assertEquals(1, materialDialog().getSelectedIndex());   // 3 s so far
        choose(0);
        assertEquals(1, stored("tp2_table_loading_cycle_value"));
        assertEquals(item(R.array.tableLoadingCycle, 0), text(R.id.didRefreshCycleTxt));
        assertEquals(List.of(1), sent);

        // A fresh start polls every second (at 3 s, four polls would take 9 s).
        stopApp();
        // After the app is stopped and reset, the new launch has to read the stored cycle rather
        // than the one set during this run.
        resetApp();
        launch();
        // The count is taken from here, so polls from the first launch are left out.
        int before = pos.requests().size();
        // Worked timing: four polls at one per second fit inside 7 s with room for startup, while
        // at 3 s they would not.
        waitFor("four polls", 7000, () -> pos.requests().size() - before >= 4);
    }
}
