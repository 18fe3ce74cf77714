/*
 * Exercises the user background images behind the template. Files are picked through the system
 * picker and copied into the app's Download folder, the list is saved as JSON in preferences, a
 * tap deletes an entry, and the count has a limit. The saved list then plays in the background
 * pager. Helpers read the drawer's image row, the saved JSON and the pager's current page, and
 * write small files into the cache directory as pick sources. The tests poll because copying runs
 * off the main thread while the row changes on it.
 */
package com.norretix.didpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norretix.didpro.data.UserImageItem;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class DeviceBackgroundTest extends AppTestBase {

    private RecyclerView imageRow() {
        return activity.findViewById(R.id.user_image_recycler_view);
    }

    /**
     * The row creates view holders only for laid-out positions, so it scrolls first and waits
     * until findViewHolderForAdapterPosition stops returning null.
     */
    private void tapItem(int position) {
        imageRow().scrollToPosition(position);
        waitFor("the image row laid out", 3000, () -> imageRow().findViewHolderForAdapterPosition(position) != null);
        imageRow().findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Reads the list the way the app stores it under "bg_image_list"; a missing key gives "[]", so
     * the result is an empty list, not null.
     */
    private List<UserImageItem> saved() {
        return new Gson().fromJson(prefs().getString("bg_image_list", "[]"), new TypeToken<List<UserImageItem>>() {}.getType());
    }

    /**
     * Three arbitrary bytes are enough where only copying and naming are checked, not decoding.
     */
    private File picture(String name) throws Exception {
        File f = new File(context.getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    @Test
    public void pickedFilesAreCopiedAndSavedAndATapDeletesOne() throws Exception {
        presetTemplate(Constants.TEMPLATE_1);
        launch();
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);
        // The add item is always last, so the count is saved images plus one: 0 gives 1, 2 gives
        // 3, 10 gives 11.
        assertEquals(1, imageRow().getAdapter().getItemCount());   // only the add item

        tapItem(0);
        // The add item starts the picker for a result; the test takes that intent and feeds back a
        // result as if two files were chosen.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, pickedFiles("a.png", "b.png"));
        // The copy thread saves the list; the row's own list changes only on the main thread.
        long end = System.currentTimeMillis() + 5000;
        while (saved().size() < 2 && System.currentTimeMillis() < end) Thread.sleep(20);
        // The test thread only sleeps here, so the row, which changes on the main thread, must
        // still hold just the add item.
        Thread.sleep(200);
        assertEquals(1, imageRow().getAdapter().getItemCount());

        // Both must agree before going on: two saved images plus the add item make three rows.
        waitFor("two saved images", 5000, () -> saved().size() == 2 && imageRow().getAdapter().getItemCount() == 3);
        for (UserImageItem item : saved()) {
            File copy = new File(item.getPath());
            assertTrue(copy + " copied", copy.exists());
            // Copies must land in the external Download folder, not in the cache directory the
            // picks came from.
            assertEquals(context.getExternalFilesDir("Download"), copy.getParentFile());
        }

        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        assertEquals(Integer.MAX_VALUE, pager.getAdapter().getItemCount());   // the template slides the two

        // Tapping position 0 removes the first saved image, so the second one's path must be what
        // remains.
        String kept = saved().get(1).getPath();
        tapItem(0);
        waitFor("one saved image", 3000, () -> saved().size() == 1 && imageRow().getAdapter().getItemCount() == 2);
        assertEquals(kept, saved().get(0).getPath());
        // With one image left the pager count is exactly 1, so nothing slides.
        assertEquals(1, pager.getAdapter().getItemCount());

        tapItem(0);
        waitFor("no saved image", 3000, () -> saved().isEmpty());
        // An empty list leaves the pager without an adapter and the main layout back on a bitmap
        // background.
        assertNull(pager.getAdapter());
        assertTrue("predefined background again", activity.findViewById(R.id.mainLayout).getBackground() instanceof BitmapDrawable);
    }

    /**
     * The first Uri seeds newRawUri and the rest are added as items, so the result carries a
     * multi-select pick in ClipData rather than in getData.
     */
    private Intent pickedFiles(String... names) throws Exception {
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(picture(names[0])));
        for (int i = 1; i < names.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(picture(names[i]))));
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void pickBeyondTheRoomLeftIsCutAndAFullRowOpensNoPicker() throws Exception {
        // Eight saved images fill positions 0 to 7 and put the add item at 8; with a limit of ten,
        // two slots are left, which the toast below reports as "2".
        File downloads = context.getExternalFilesDir("Download");
        List<UserImageItem> eight = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            File f = new File(downloads, "saved" + i + ".png");
            Files.write(f.toPath(), new byte[]{1});
            eight.add(new UserImageItem("1", f.getPath()));
        }
        File oldUnused = new File(downloads, "old.png"), newUnused = new File(downloads, "new.png");
        Files.write(oldUnused.toPath(), new byte[]{1});
        Files.write(newUnused.toPath(), new byte[]{1});
        // One unused file is backdated eleven minutes, past the ten-minute line asserted below,
        // while the other keeps the current time.
        oldUnused.setLastModified(System.currentTimeMillis() - 11 * 60 * 1000);
        presetTemplate(Constants.TEMPLATE_1);
        prefs().edit().putString("bg_image_list", new Gson().toJson(eight)).commit();
        launch();
        activity.binding.drawerLayout.openDrawer(GravityCompat.START);

        tapItem(8);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Three files are offered for two free slots, so z.png is dropped; saved0.png already
        // exists in Download and so must get a new name.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, pickedFiles("saved0.png", "y.png", "z.png"));
        assertEquals(context.getString(R.string.image_pick_max_count, "2"), ShadowToast.getTextOfLatestToast());
        waitFor("ten saved images", 5000, () -> saved().size() == 10 && imageRow().getAdapter().getItemCount() == 11);
        // Index 8 is the first new entry; its clash with saved0.png yields saved0_1.png.
        assertEquals(new File(downloads, "saved0_1.png").getPath(), saved().get(8).getPath());   // a unique name
        assertTrue(saved().get(9).getPath().endsWith("/y.png"));
        assertFalse("unused file older than 10 minutes is removed", oldUnused.exists());
        assertTrue("recent unused file is kept", newUnused.exists());

        // With ten saved, the add item sits at position 10, and tapping it shows the limit message
        // instead of a picker.
        tapItem(10);
        assertEquals(context.getString(R.string.image_pick_max_msg), ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        // Another activity may have been started earlier, so only a picker intent counts as a
        // failure.
        assertTrue("no picker opened", next == null || !MediaStore.ACTION_PICK_IMAGES.equals(next.intent.getAction()));
    }

    /**
     * Writes a real one-colour PNG so the pager can decode it and shownColor can read the colour
     * back.
     */
    private File png(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        return f;
    }

    /** Centre pixel of the image on the template's current background page, or 0 if none yet. */
    private int shownColor() {
        ViewPager2 pager = activity.findViewById(R.id.viewpager);
        // ViewPager2's first child is its internal RecyclerView, which holds the page view
        // holders.
        RecyclerView.ViewHolder page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem());
        if (page == null) return 0;
        ImageView image = page.itemView.findViewById(R.id.select_image);
        // Also 0 while the image is hidden, as on a video page, so a wait on a colour does not
        // pass on a stale bitmap.
        if (!(image.getDrawable() instanceof BitmapDrawable) || image.getVisibility() != View.VISIBLE) return 0;
        Bitmap b = ((BitmapDrawable) image.getDrawable()).getBitmap();
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** An .mp4 holding only a movie header (0.5 s, no tracks): ExoPlayer reads it and ends at once. */
    private File emptyMp4() throws Exception {
        // b.array() writes all allocated bytes whether or not they were filled, so this size must
        // equal what the puts below write.
        ByteBuffer b = ByteBuffer.allocate(136);
        b.putInt(20).put("ftypisom".getBytes()).putInt(0x200).put("isom".getBytes()).putInt(116).put("moov".getBytes())
                .putInt(108).put("mvhd".getBytes()).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(500)
                .putInt(0x10000).putShort((short) 0x100).put(new byte[10]);
        for (int m : new int[]{0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000}) b.putInt(m);
        b.put(new byte[24]).putInt(2);
        File f = new File(context.getCacheDir(), "clip.mp4");
        Files.write(f.toPath(), b.array());
        return f;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savedListPlaysInThePagerSkippingMissingFilesAndMovesOnAfterIntervalOrVideoEnd() throws Exception {
        // The missing gone.png sits between red and the video, so it must be skipped: four saved
        // entries, but red, the video and blue land on pages 0, 1 and 2.
        List<UserImageItem> list = List.of(new UserImageItem("1", png("red.png", Color.RED).getPath()),
                new UserImageItem("1", new File(context.getCacheDir(), "gone.png").getPath()),
                new UserImageItem("1", emptyMp4().getPath()),
                new UserImageItem("1", png("blue.png", Color.BLUE).getPath()));
        presetTemplate(Constants.TEMPLATE_1);
        // The interval is set to five seconds so it matches the five seconds the main looper clock
        // is advanced below.
        prefs().edit().putString("bg_image_list", new Gson().toJson(list)).putInt("bg_image_interval", 5).commit();
        launch();
        ViewPager2 pager = activity.findViewById(R.id.viewpager);

        waitFor("the first image", 3000, () -> shownColor() == Color.RED);
        // Moving the paused main looper's clock by the interval turns the pager from the red page
        // to the video page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the video page comes after the interval and, once the video ends, gives way well before the next interval
        waitFor("the image after the video", 3000, () -> pager.getCurrentItem() == 2 && shownColor() == Color.BLUE);
        // Position 1 is the video page, one step before blue at position 2.
        View videoPage = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        FrameLayout playerLayout = videoPage.findViewById(R.id.player_layout);
        assertEquals(View.VISIBLE, playerLayout.getVisibility());
        PlayerView first = (PlayerView) playerLayout.getChildAt(0);
        assertNotNull(first.getPlayer());

        // Bound again, as the endless pager does on each pass: the view it replaces lets go of the player.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pager.getAdapter();
        // Calling onBindViewHolder on the same holder repeats a rebind without driving the pager
        // through a full pass.
        adapter.onBindViewHolder(((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1), 1);
        assertNull(first.getPlayer());
        assertNotNull(((PlayerView) playerLayout.getChildAt(0)).getPlayer());
    }
}
