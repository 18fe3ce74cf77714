/*
 * Opens the settings drawer through its password gate and answers the drawer's dialogs the way a
 * user would, then runs the main looper so the results settle. Every dialog helper takes
 * ShadowDialog's latest dialog, so it must be called right after the click that opens that dialog.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.view.GravityCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.azeesoft.lib.colorpicker.ColorPickerDialog;

import org.robolectric.shadows.ShadowDialog;

/** Drives the settings drawer and its dialogs the way a person does. */
public abstract class DrawerTestBase extends AppTestBase {

    /** Types the password into the gate opened from the template's settings icon and confirms. */
    protected void enterPassword(String password) {
        // Templates differ in which settings button they have; settingIcon is tried first and
        // setting_menu_btn is used when it is absent.
        View icon = activity.findViewById(R.id.settingIcon);
        (icon != null ? icon : activity.findViewById(R.id.setting_menu_btn)).performClick();
        // The latest dialog is the gate, and the view its shadow reports is the EditText itself,
        // so the password is typed straight into it.
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(gate).getView()).setText(password);
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Launches the stored template and opens the drawer through the gate with a local password. */
    protected void launchAndOpenDrawer(String template) {
        presetTemplate(template);
        launch();
        enterPassword("<INTERNAL_PASSWORD>");
        waitFor("the drawer to open", 3000, this::drawerOpen);
    }

    /** Robolectric draws no frames, so the drawer's slide is advanced here as a frame would. */
    protected boolean drawerOpen() {
        // computeScroll moves the drawer one step along its slide, so repeated polls through
        // waitFor carry it open or closed.
        activity.binding.drawerLayout.computeScroll();
        return activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START);
    }

    protected static MaterialDialog materialDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("a MaterialDialog expected, got " + d, d instanceof MaterialDialog && d.isShowing());
        return (MaterialDialog) d;
    }

    protected static void choose(int index) {
        MaterialDialog d = materialDialog();
        // Selects the item as a tap would and confirms; idle then runs what the confirm posted.
        d.setSelectedIndex(index);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    protected static void typeAndConfirm(String text) {
        MaterialDialog d = materialDialog();
        d.getInputEditText().setText(text);
        d.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** Types the colour into the open colour picker and presses its confirm button. */
    protected void pickColor(String hex) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(d), d instanceof ColorPickerDialog && d.isShowing());
        View root = d.getWindow().getDecorView();
        // The first EditText in the picker takes the hex value, and the confirm Button is matched
        // by the app's confirm string.
        find(root, EditText.class, null).setText(hex);
        find(root, Button.class, context.getString(R.string.confirm)).performClick();
        idle();
    }

    private static <T extends View> T find(View v, Class<T> type, String text) {
        // The text check casts to Button, so a non-null text may be passed only when type is
        // Button or a subclass.
        if (type.isInstance(v) && (text == null || text.equals(((Button) v).getText().toString()))) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        return null;
    }

    protected static void idle() {
        // Runs every task due now on the main looper without moving its clock.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
