/*
 * Drives each drawer setting in MainActivity through the drawer's own views and dialogs. Each test
 * then checks the saved preference, the text the drawer shows and how the template on screen
 * responds. Every test launches a template and opens the drawer through the password gate in
 * DrawerTestBase. Dialogs are answered with choose, typeAndConfirm or the MaterialDialog buttons.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.norretix.didpro.databinding.LeftDrawerLayoutBinding;
import com.norretix.didpro.network.service.NetworkOrderService;
import com.norretix.didpro.template.template1.Template1Fragment;
import com.norretix.didpro.template.template1.Template1OptionFragment;
import com.norretix.didpro.template.template2.Template2Fragment;
import com.norretix.didpro.template.template2.Template2OptionFragment;
import com.norretix.didpro.utils.Utils;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The settings in the drawer (MainActivity), each from the drawer's own views. */
public class DrawerSettingsTest extends DrawerTestBase {

    private LeftDrawerLayoutBinding drawer() {
        return activity.binding.leftLayout;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private Fragment shown(int containerId) {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * Walks the view tree depth first and collects any TextView text holding a Hangul character;
     * (?s) lets . cross newlines so multi-line text is caught too.
     */
    private static List<String> hangulTexts(View v) {
        List<String> found = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().toString().matches("(?s).*\\p{IsHangul}.*"))
            found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(hangulTexts(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    @Test
    public void serverIpIsSavedOnlyWhenGiven() {
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        assertEquals("127.0.0.1", text(drawer().changeIpTxt));
        // Kept to prove that a new IP replaces the App's NetworkOrderService object; assertNotSame
        // compares identity.
        NetworkOrderService before = ((App) context).getNetworkOrderService();

        drawer().changeIpLayout.performClick();
        // An empty entry is refused with a toast, leaving both the saved and the shown IP at
        // 127.0.0.1.
        typeAndConfirm("");
        assertEquals(context.getString(R.string.conf_connection_content), ShadowToast.getTextOfLatestToast());
        assertEquals("127.0.0.1", prefs().getString("database_ip", null));
        assertEquals("127.0.0.1", text(drawer().changeIpTxt));

        drawer().changeIpLayout.performClick();
        typeAndConfirm("127.0.0.2");
        assertEquals("127.0.0.2", prefs().getString("database_ip", null));
        assertEquals("127.0.0.2", text(drawer().changeIpTxt));
        assertNotSame(before, ((App) context).getNetworkOrderService());
    }

    @Test
    public void callOptionAndEmployeeCallTime() {
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        View waitingList = activity.findViewById(R.id.leftRecycler);
        assertEquals(View.VISIBLE, drawer().alarmTtsTextLayout.getVisibility());
        // At the default call option the speech text row shows and the employee call time row is
        // hidden; option 2 flips both.
        assertEquals(View.GONE, drawer().employeeCallTimeLayout.getVisibility());

        drawer().callOption2.performClick();
        assertEquals(2, prefs().getInt("call_option", 0));
        assertEquals(View.GONE, drawer().alarmTtsTextLayout.getVisibility());
        assertEquals(View.VISIBLE, drawer().employeeCallTimeLayout.getVisibility());
        // Option 2 also hides the template's waiting list, so the setting reaches the template on
        // screen.
        assertEquals("the template follows the event", View.GONE, waitingList.getVisibility());

        String sec = context.getString(R.string.time_sec);
        drawer().employeeCallTimeLayout.performClick();
        // Non-numeric input is refused with a toast and writes no key, so the shown time stays at
        // the default of 15 seconds.
        typeAndConfirm("abc");
        assertEquals(context.getString(R.string.employee_call_time_input), ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().contains("employee_call_time"));
        assertEquals("15" + sec, text(drawer().employeeCallTimeText));
        drawer().employeeCallTimeLayout.performClick();
        typeAndConfirm("30");
        assertEquals(30, prefs().getInt("employee_call_time", 0));
        assertEquals("30" + sec, text(drawer().employeeCallTimeText));

        drawer().callOption3.performClick();
        assertEquals(3, prefs().getInt("call_option", 0));
        assertEquals(View.VISIBLE, drawer().alarmTtsTextLayout.getVisibility());
        assertEquals(View.GONE, drawer().employeeCallTimeLayout.getVisibility());
        assertEquals(View.VISIBLE, waitingList.getVisibility());
    }

    @Test
    public void alarmSoundSpeechAndSpeechText() {
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        String defaultText = context.getString(R.string.alarm_tts_text_default);
        assertTrue(drawer().alarmEffectCheck.isChecked());
        assertFalse(drawer().alarmTtsCheck.isChecked());
        assertEquals(defaultText, text(drawer().alarmTtsText));

        // Each click toggles its box, so sound goes from on to off and speech from off to on.
        drawer().alarmEffectCheck.performClick();
        drawer().alarmTtsCheck.performClick();
        assertFalse(prefs().getBoolean("alarm_effect", true));
        assertTrue(prefs().getBoolean("alarm_tts", false));

        drawer().alarmTtsTextLayout.performClick();
        typeAndConfirm("Number %s please");
        assertEquals("Number %s please", prefs().getString("alarm_tts_text", null));
        assertEquals("Number %s please", text(drawer().alarmTtsText));

        drawer().alarmTtsTextLayout.performClick();
        // An empty text is saved as empty, yet the drawer shows the default text in its place.
        typeAndConfirm("");
        assertEquals("", prefs().getString("alarm_tts_text", null));
        assertEquals(defaultText, text(drawer().alarmTtsText));
    }

    @Test
    public void templateChoiceSwapsTheTemplateAndItsOptions() {
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        assertTrue(shown(R.id.fragmentContainer) instanceof Template1Fragment);

        drawer().didTemplateLayout.performClick();
        // Index 1 of the did_template array saves TEMPLATE_2 and swaps both the content fragment
        // and the option fragment.
        choose(1);
        assertEquals(Constants.TEMPLATE_2, prefs().getString("did_template", null));
        assertEquals(context.getResources().getStringArray(R.array.did_template)[1], text(drawer().didTemplateTxt));
        assertTrue(String.valueOf(shown(R.id.fragmentContainer)), shown(R.id.fragmentContainer) instanceof Template2Fragment);
        assertTrue(String.valueOf(shown(R.id.templateOptionLayout)), shown(R.id.templateOptionLayout) instanceof Template2OptionFragment);
        // A view from template 2's screen must now be found in the activity.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.call_order).getVisibility());

        drawer().didTemplateLayout.performClick();
        choose(0);
        assertEquals(Constants.TEMPLATE_1, prefs().getString("did_template", null));
        assertTrue(String.valueOf(shown(R.id.fragmentContainer)), shown(R.id.fragmentContainer) instanceof Template1Fragment);
        assertTrue(String.valueOf(shown(R.id.templateOptionLayout)), shown(R.id.templateOptionLayout) instanceof Template1OptionFragment);
        // leftTitleTxt is visible again once template 1 is back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.leftTitleTxt).getVisibility());

        // Back on template 2, whose view is made a second time, an event is handled once.
        drawer().didTemplateLayout.performClick();
        choose(1);
        // The count is read before the click, so a second delivery of the event would add two
        // toasts rather than one.
        int toasts = ShadowToast.shownToastCount();
        drawer().callOption2.performClick();
        assertEquals(context.getString(R.string.customer_call_only), ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    @Config(qualifiers = "+ko")   // a Korean device
    public void languageSwitchRereadsEveryDrawerText() {
        launchAndOpenDrawer(Constants.TEMPLATE_1);
        assertEquals(context.getString(R.string.conf_title), text(drawer().configureTitleTxt));

        drawer().languageLayout.performClick();
        // The saved language is the chosen index, and index 1 shows as English.
        choose(1);
        assertEquals(1, prefs().getInt("language", 0));
        // A context configured for English gives the strings the drawer should now show, apart
        // from the Korean device locale set by @Config.
        Configuration en = new Configuration();
        en.setLocale(Locale.ENGLISH);
        Context english = context.createConfigurationContext(en);
        assertEquals("English", text(drawer().languageTxt));
        assertEquals(english.getString(R.string.conf_title), text(drawer().configureTitleTxt));
        assertEquals("drawer texts left in Korean", List.of(), hangulTexts(activity.binding.leftDrawerScrollView));
        // The seconds unit is read again too, so the composed text must use the English unit.
        assertEquals("15" + english.getString(R.string.time_sec), text(drawer().employeeCallTimeText));
        assertEquals(english.getResources().getStringArray(R.array.did_template)[0], text(drawer().didTemplateTxt));
        // The option fragment and the template on screen re-read theirs.
        assertEquals(english.getString(R.string.background_setting), text(activity.findViewById(R.id.backgroundTitleTxt)));
        assertEquals(english.getString(R.string.did_start_header), text(activity.findViewById(R.id.leftTitleTxt)));
    }

    @Test
    public void bootAutoStartSwitch() {
        launchAndOpenDrawer(Constants.TEMPLATE_2);
        assertFalse(drawer().autoStartSwitch.isChecked());
        drawer().autoStartSwitch.performClick();
        assertTrue(prefs().getBoolean("is_auto_start", false));
        drawer().autoStartSwitch.performClick();
        assertFalse(prefs().getBoolean("is_auto_start", true));
    }

    @Test
    public void closeExitAndVersion() {
        launchAndOpenDrawer(Constants.TEMPLATE_4);
        String ip = Utils.getDeviceIpAddress(context);
        String ver = "ver " + BuildConfig.VERSION_NAME;
        // The version line adds " / " and the IP only when the device has an address; with none it
        // is just "ver" and the version name.
        assertEquals(ip == null || ip.isEmpty() ? ver : ver + " / " + ip, text(drawer().verTxt));

        drawer().closeBtn.performClick();
        waitFor("the drawer to close", 3000, () -> !drawerOpen());

        // After closing, the gate has to be passed again to reopen the drawer.
        enterPassword("<INTERNAL_PASSWORD>");
        waitFor("the drawer to open", 3000, this::drawerOpen);
        drawer().logoutBtn.performClick();
        // The negative button only closes the drawer and keeps the activity running.
        materialDialog().getActionButton(DialogAction.NEGATIVE).performClick();
        waitFor("the drawer to close", 3000, () -> !drawerOpen());
        assertFalse(activity.isFinishing());

        drawer().logoutBtn.performClick();
        try {
            // The positive button finishes the activity and ends the process, which the test
            // expects as a SecurityException with message "exit 0".
            materialDialog().getActionButton(DialogAction.POSITIVE).performClick();
            fail("the exit did not end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        }
        assertTrue(activity.isFinishing());
    }
}
