/*
 * Tests the password prompt behind a template's settings icon. Local passwords are accepted when
 * no company id is stored; once one is stored, the vendor server on port 80 checks the password.
 * Every wrong or failed attempt must show a toast and leave the drawer closed. Toasts are reset
 * after each check, so each wait sees only the newest toast.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubs.VendorServer;

/** The password gate behind each template's settings icon (TemplateBaseFragment.openSetting). */
public class SettingsGateTest extends DrawerTestBase {

    /**
     * The reset matters because the same toast text left over would satisfy the next identical
     * wait at once.
     */
    private void waitForWrongPasswordToast() {
        waitFor("the wrong-password toast", 10000,
                () -> context.getString(R.string.password_incorrect).equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    @Test
    public void localPasswordsOpenTheDrawerAndAWrongOneShowsTheToast() {
        presetTemplate(Constants.TEMPLATE_3);
        launch();
        // This password is neither of the accepted local ones, so only the toast follows.
        enterPassword("1111");
        waitForWrongPasswordToast();
        assertFalse(drawerOpen());

        enterPassword("<INTERNAL_PASSWORD>");
        waitFor("the drawer to open", 3000, this::drawerOpen);
        // The drawer is closed first, so the open awaited after the third password can only come
        // from that password.
        activity.binding.leftLayout.closeBtn.performClick();
        waitFor("the drawer to close", 3000, () -> !drawerOpen());

        // Without a company id the default local password is accepted too.
        enterPassword("<DEFAULT_LOCAL_PASSWORD>");
        waitFor("the drawer to open", 3000, this::drawerOpen);
    }

    @Test
    public void withACompanyIdTheVendorServerChecksThePassword() {
        presetTemplate(Constants.TEMPLATE_1);
        prefs().edit().putString("company_id", "C100").commit();
        // The server knows only company C100 with password 2468. The first two attempts are
        // refused, and 2468 opens the drawer.
        VendorServer server = VendorServer.start(80, Map.of("C100", "2468"));
        try {
            launch();
            enterPassword("1357");
            waitForWrongPasswordToast();
            // With a company id the default local password is not registered: the server refuses it.
            enterPassword("<DEFAULT_LOCAL_PASSWORD>");
            waitForWrongPasswordToast();
            assertFalse(drawerOpen());

            enterPassword("2468");
            waitFor("the drawer to open", 10000, this::drawerOpen);
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverErrorsShowTheirMessage() {
        presetTemplate(Constants.TEMPLATE_4);
        prefs().edit().putString("company_id", "C404").commit();
        launch();
        enterPassword("2468");   // nothing listens on port 80 yet
        // With nothing listening, the error toast must name the vendor host the request went to.
        assertErrorToast("api.vendor.example");
        VendorServer server = VendorServer.start(80, Map.of("C100", "2468"));
        try {
            enterPassword("2468");   // the stand-in holds no such company: HTTP 404
            assertErrorToast("404");
        } finally {
            server.stop();
        }
    }

    /**
     * Waits for any toast, checks that it contains the given part and that the drawer stayed
     * closed, then resets the toasts. Without the reset, the second call would accept the first
     * error at once.
     */
    private void assertErrorToast(String part) {
        waitFor("an error toast", 10000, () -> ShadowToast.getTextOfLatestToast() != null);
        String msg = ShadowToast.getTextOfLatestToast();
        assertTrue(msg, msg.contains(part));
        assertFalse(drawerOpen());
        ShadowToast.reset();
    }
}
