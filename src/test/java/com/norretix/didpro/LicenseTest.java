/*
 * Drives the licence screen that the launcher shows when nothing is stored: its five key fields,
 * the activation button, the request sent to a vendor server on port 80, the back-button exit, and
 * the jump to a template once licence data exists. typeKey fills the fields by position and
 * presses activate, and licenceScreen asserts that the fragment container still holds
 * LicenseFragment. Tests that start VendorServer stop it in finally, so port 80 is free for the
 * next test.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norretix.didpro.template.template3.Template3Fragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.VendorServer;

public class LicenseTest extends AppTestBase {

    /**
     * The assertion message includes the fragment actually found, so a wrong screen shows what was
     * there instead.
     */
    private LicenseFragment licenceScreen() {
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue("licence screen expected, got " + f, f instanceof LicenseFragment);
        return (LicenseFragment) f;
    }

    /**
     * With fewer than five parts, the remaining fields keep their text. More than five would
     * overrun the id array and throw.
     */
    private void typeKey(String... parts) {
        int[] ids = {R.id.licenseEdit1, R.id.licenseEdit2, R.id.licenseEdit3, R.id.licenseEdit4, R.id.licenseEdit5};
        for (int i = 0; i < parts.length; i++) ((TextView) activity.findViewById(ids[i])).setText(parts[i]);
        activity.findViewById(R.id.activationTxt).performClick();
    }

    @Test
    public void launcherStartWithNothingStoredShowsLicenceScreen() {
        launch();
        licenceScreen();
        assertEquals(context.getString(R.string.license_title),
                ((TextView) activity.findViewById(R.id.licenseTitleTxt)).getText().toString());
    }

    @Test
    public void shortFieldShowsInputErrorAndSendsNothing() throws Exception {
        VendorServer server = VendorServer.start(80, Map.of());
        try {
            launch();
            // The second part has three characters, which is the only difference from the full key
            // in the next test, so the input check rejects it before any request is made.
            typeKey("AAAA", "BBB", "CCCC", "DDDD", "E");
            assertEquals(context.getString(R.string.license_input_error), ShadowToast.getTextOfLatestToast());
            // The pause gives a request that should not exist time to reach the server, so the
            // empty check cannot pass merely because it ran too early.
            Thread.sleep(300);
            assertTrue(server.licenceRequests().isEmpty());
        } finally {
            server.stop();
        }
    }

    @Test
    public void fullKeyIsRefusedByTheLicenceServer() {
        VendorServer server = VendorServer.start(80, Map.of());
        try {
            launch();
            typeKey("AAAA", "BBBB", "CCCC", "DDDD", "E");
            // The loading view is already visible right after the click, before the refusal
            // arrives, and it must be gone again once the refusal toast shows.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fLoadingView).getVisibility());
            waitFor("the refusal toast", 10000, () -> context.getString(R.string.error_connect).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, server.licenceRequests().size());
            String query = server.licenceRequests().get(0);
            // The five parts are joined with hyphens into one key parameter. The device value must
            // be 36 characters of hex digits and hyphens, the shape of a UUID string.
            assertTrue(query, query.contains("key=AAAA-BBBB-CCCC-DDDD-E"));
            assertTrue(query, query.matches(".*device=[0-9a-f-]{36}.*"));
            assertEquals(View.GONE, activity.findViewById(R.id.fLoadingView).getVisibility());
            licenceScreen();
            // A refused key must leave no issue date in the prefs, so the next start still shows
            // the licence screen.
            assertNull(prefs().getString("license_issue_date", null));
        } finally {
            server.stop();
        }
    }

    @Test
    public void backOnceWarnsAndTwiceWithin2sCloses() {
        launch();
        // The first press only warns. The second press follows at once, well inside the two-second
        // window, and finishes the activity.
        activity.onBackPressed();
        assertEquals(context.getString(R.string.login_destory_app), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedDatesStartTheSelectedTemplate() {
        // With presetTemplate applied, the launcher opens the chosen template instead of the
        // licence screen it shows in the first test.
        presetTemplate(Constants.TEMPLATE_3);
        launch();
        Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertTrue(String.valueOf(f), f instanceof Template3Fragment);
    }
}
