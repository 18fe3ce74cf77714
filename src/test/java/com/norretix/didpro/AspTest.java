/*
 * Tests ASP login and content loading for template 1 against a local HTTPS stub. The stub runs on
 * port 443 with one account record and a temporary folder whose files it serves. Each test opens
 * the login dialog from the option drawer, fills it in and submits it, then waits on toasts,
 * stored preferences, the ASP download folder, the asp_image_list JSON and the stub's request log.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norretix.didpro.data.UserImageItem;
import com.norretix.didpro.template.AspContentsUtil;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.AspServer;

public class AspTest extends AppTestBase {
    private AspServer server;
    private Path contentFolder;

    private void startServer(String... files) throws Exception {
        // Each file's content is its own name, so a downloaded copy can be checked byte for byte
        // against that name.
        contentFolder = Files.createTempDirectory("asp-content");
        for (String f : files) Files.write(contentFolder.resolve(f), f.getBytes());
        // The record holds company ID, employee ID, password, store code and store name, as the
        // first test's assertions on the saved preferences show.
        server = AspServer.start(443, Paths.get("target/stub-tls/stub.p12"), "changeit".toCharArray(), contentFolder,
                List.<String[]>of(new String[]{"C1", "E1", "pw", "S1", "Store One"}));
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Starts template 1 in ASP mode and opens the option screen's login dialog. */
    private Dialog openLogin() {
        presetTemplate(Constants.TEMPLATE_1);
        // ASP mode is stored before launch, so the app already reads it as it starts.
        prefs().edit().putString("bg_setting_mode", "asp").commit();
        launch();
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        activity.findViewById(R.id.loginAspButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void submit(Dialog login, String companyId, String employeeId, String password) {
        ((TextView) login.findViewById(R.id.companyIdEdit)).setText(companyId);
        ((TextView) login.findViewById(R.id.employeeIdEdit)).setText(employeeId);
        ((TextView) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.doneButton).performClick();
    }

    private List<String> aspList() {
        List<String> names = new ArrayList<>();
        // Only file names are kept, in the order of the saved list; the first test expects a, b, c
        // although the files were created as b, a, c.
        List<UserImageItem> items = new Gson().fromJson(prefs().getString("asp_image_list", "[]"), new TypeToken<List<UserImageItem>>() {}.getType());
        for (UserImageItem i : items) names.add(new File(i.getPath()).getName());
        return names;
    }

    private List<String> aspFolder() {
        // list() returns null while the folder does not exist, which is read here as an empty
        // folder; the names are sorted because File.list returns them in no defined order.
        String[] names = new File(context.getExternalFilesDir("Download"), "ASP").list();
        List<String> list = names == null ? new ArrayList<>() : new ArrayList<>(List.of(names));
        Collections.sort(list);
        return list;
    }

    /** Lets a load the template's schedule may start right after another one finish first. */
    private void settle() throws InterruptedException {
        // The half-second sleep lets a scheduled load begin before the check, so waitFor cannot
        // pass in the gap before the load starts.
        Thread.sleep(500);
        waitFor("no load in progress", 10000, () -> !AspContentsUtil.Companion.getInstance(context).isLoadingStarted());
    }

    @Test
    public void loginSavesTheStoreAndLoadsTheServersContentWhichFollowsTheServerOnTheNextLoad() throws Exception {
        startServer("b.png", "a.png", "c.mp4");
        Dialog login = openLogin();
        submit(login, "C1", "E1", "pw");

        waitFor("the saved toast", 10000, () -> context.getString(R.string.saved).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("C1", prefs().getString("company_id", null));
        assertEquals("E1", prefs().getString("employee_id", null));
        assertEquals("S1", prefs().getString("store_code", null));
        assertEquals("Store One", prefs().getString("store_name", null));
        assertFalse(login.isShowing());
        assertEquals("Store One", ((TextView) activity.findViewById(R.id.loginAspText)).getText().toString());

        waitFor("the content list", 30000, () -> aspList().equals(List.of("a.png", "b.png", "c.mp4")));
        assertEquals(List.of("a.png", "b.png", "c.mp4"), aspFolder());
        assertEquals("a.png", new String(Files.readAllBytes(new File(context.getExternalFilesDir("Download"), "ASP/a.png").toPath())));
        // the option screen's row and the template's slideshow show it
        waitFor("the row and the slideshow", 3000, () ->
                ((RecyclerView) activity.findViewById(R.id.user_image_recycler_view)).getAdapter().getItemCount() == 3
                && ((ViewPager2) activity.findViewById(R.id.viewpager)).getAdapter() != null
                && ((ViewPager2) activity.findViewById(R.id.viewpager)).getAdapter().getItemCount() == Integer.MAX_VALUE);

        // Waiting out any load the new content triggered means the deletion below is picked up by
        // a fresh load, not by one already in progress.
        settle();
        // removed from the server; opening the settings in ASP mode loads the content again
        Files.delete(contentFolder.resolve("b.png"));
        activity.findViewById(R.id.settingIcon).performClick();
        // The saved list and the folder must both drop b.png, so a load removes local copies of
        // files the server no longer has.
        waitFor("the removed file gone", 15000, () -> aspList().equals(List.of("a.png", "c.mp4")) && aspFolder().equals(List.of("a.png", "c.mp4")));

        // a second login empties the folder first, then loads the content afresh
        ShadowDialog.getLatestDialog().dismiss();   // the settings password dialog
        activity.findViewById(R.id.loginAspButton).performClick();
        submit(ShadowDialog.getLatestDialog(), "C1", "E1", "pw");
        // Five /files/ requests means three from the first login plus the two files still on the
        // server after the folder is emptied.
        waitFor("the downloads again", 15000, () -> server.requests().stream().filter(r -> r.startsWith("/files/")).count() == 5);
        settle();
        assertEquals(List.of("a.png", "c.mp4"), aspList());
        assertEquals(List.of("a.png", "c.mp4"), aspFolder());
    }

    @Test
    public void wrongPasswordOrEmptyFieldsOrNoServerSaveNothing() throws Exception {
        startServer();
        Dialog login = openLogin();

        // An empty field is caught before any network call and shown as a toast.
        submit(login, "C1", "E1", "");
        assertEquals(context.getString(R.string.input_value_check_plz), ShadowToast.getTextOfLatestToast());
        // The pause gives any stray request time to reach the stub before its log is checked.
        Thread.sleep(300);
        assertTrue(server.requests().isEmpty());

        submit(login, "C1", "E1", "wrong");
        waitFor("the login error", 10000, () -> context.getString(R.string.login_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.requests().size());

        server.stop();
        server = null;
        // A server that takes the login but answers 204, with no body.
        HttpsServer noContent = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        noContent.setHttpsConfigurator(new HttpsConfigurator(AspServer.tls(Paths.get("target/stub-tls/stub.p12"), "changeit".toCharArray())));
        // A length of -1 sends no body, so the client gets a 204 with nothing to parse and must
        // report the unknown error.
        noContent.createContext("/", ex -> { ex.sendResponseHeaders(204, -1); ex.close(); });
        noContent.start();
        try {
            submit(login, "C1", "E1", "pw");
            waitFor("the unknown error", 10000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(context.getString(R.string.unknown_error)));
        } finally {
            // Stopped in finally so the port is free for the next step even if the wait fails.
            noContent.stop(0);
        }

        // With nothing listening, the connection fails and the network error must appear; the
        // dialog stays open, and none of the failures saved any store details.
        submit(login, "C1", "E1", "pw");
        waitFor("the network error", 10000, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(context.getString(R.string.network_error)));
        assertTrue(login.isShowing());
        assertNull(prefs().getString("company_id", null));
        assertNull(prefs().getString("store_name", null));
    }
}
