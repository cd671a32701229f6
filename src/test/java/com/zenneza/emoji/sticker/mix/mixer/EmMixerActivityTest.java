/*
 * Exercises the emoji mixer against a local HTTP combination server. The server is started once
 * per class on a free port, and its base URL is published in the "emoji.server" system property.
 * Each test picks two emojis from the grid and waits for the result. It then downloads the image
 * through a shadow content resolver, stores it in a newly named package, hits the package-name
 * checks, or pairs with an emoji the server holds no image for. Work that lands off the main
 * thread, such as list diffs, dialogs and started activities, is awaited with waitFor instead of a
 * single looper idle. Every test begins with the file provider roots reset.
 */
package com.zenneza.emoji.sticker.mix.mixer;

import static com.zenneza.emoji.sticker.mix.Screens.click;
import static com.zenneza.emoji.sticker.mix.Screens.waitFor;
import com.zenneza.emoji.sticker.mix.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerActivity;
import com.zenneza.emoji.sticker.mix.ui.mixer.EmMixerAdapter;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.EmojiServer;

/** The mixer against the stand-in combination server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EmMixerActivityTest {

    /**
     * Builds the server's emoji folder from the app's own asset images, so the names it serves
     * match the names the grid shows. REPLACE_EXISTING lets later runs reuse the same target
     * directory.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // The server knows every mixer emoji but the fire (u1f525), so a pair with it has no
        // combination.
        File emojis = new File("target/mixer-test-emoji");
        emojis.mkdirs();
        for (File png : new File("src/main/assets/Emoji").listFiles()) {
            if (!png.getName().equals("u1f525.png")) {
                Files.copy(png.toPath(), new File(emojis, png.getName()).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // Port 0 lets the server take any free port. The port it returns goes into the base URL
        // set before any test opens the mixer.
        int port = EmojiServer.start(0, new File("stubs/server-data"), emojis);
        System.setProperty("emoji.server", "http://127.0.0.1:" + port);
    }

    @AfterClass
    public static void stopServer() {
        // Clearing the property after the stop means nothing later in the same JVM resolves to the
        // stopped server.
        EmojiServer.stop();
        System.clearProperty("emoji.server");
    }

    @Before
    public void forgetFileProviderRoots() {
        // Runs before every test, so each test starts from freshly reset file provider roots.
        Screens.resetFileProvider();
    }

    private static EmMixerActivity open() {
        EmMixerActivity activity = Robolectric.buildActivity(EmMixerActivity.class).setup().get();
        // A second of looper time lets the tabs and the first grid load before any test taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Taps the emoji at this position of the shown tab (face: u1f600, u1f602, u1f60d). */
    private static void pick(EmMixerActivity activity, int position) throws InterruptedException {
        // The grid's taps are debounced on the wall clock (System.currentTimeMillis).
        Thread.sleep(Constant.INSTANCE.getSINGLE_CLICK_TIME() + 100);
        RecyclerView grid = activity.getBinding().contentList;
        // The position is an adapter position, so its row must already be bound. An unbound row
        // gives a null holder and the click fails.
        click(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Picks grinning face and face with tears of joy and waits for the result dialog's image. */
    private static Dialog combine(EmMixerActivity activity) throws InterruptedException {
        pick(activity, 0);
        pick(activity, 1);
        // Ready only when the latest dialog is the result dialog (it has btnDownload) and its
        // image has a drawable, so Download and Add act on a mix that has loaded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload) != null
                && ((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.img)).getDrawable() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until the grid shows the tab whose first emoji is this one (the list is diffed off the main thread). */
    private static void showsFirst(EmMixerActivity activity, String unicode) {
        RecyclerView grid = activity.getBinding().contentList;
        // A matching first item is not enough on its own: position 0 also needs a bound holder
        // before pick can click it.
        waitFor(() -> ((EmMixerAdapter) grid.getAdapter()).getCurrentList().get(0).getEmojiUnicode().equals(unicode)
                && grid.findViewHolderForAdapterPosition(0) != null);
    }

    private static Intent nextScreen(EmMixerActivity activity) {
        // Peeking leaves the intent in place while polling; it is taken only once one exists.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void twoEmojisCombineAndTheResultIsDownloaded() throws Exception {
        EmMixerActivity activity = open();
        Dialog result = combine(activity);
        assertTrue(result.isShowing());

        ContentResolver resolver = activity.getContentResolver();
        ShadowContentResolver shadowResolver = shadowOf(resolver);
        // With no media provider the resolver answers the first insert with row 1 of the table.
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // A stream registered for that row captures the bytes the app writes for the inserted
        // image, which written.size() then checks.
        shadowResolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), written);
        click(result.findViewById(R.id.btnDownload));

        Intent success = nextScreen(activity);
        assertEquals(EmSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("from_download", success.getStringExtra("intent_key"));
        assertEquals(1, shadowResolver.getInsertStatements().size());
        // The display name joins the two picked unicode names with an underscore, here u1f600 and
        // u1f602, then adds ".png".
        assertEquals("u1f600_u1f602.png", shadowResolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertTrue(written.size() > 0);
    }

    @Test
    public void theResultIsAddedToANewPackage() throws Exception {
        EmMixerActivity activity = open();
        // Add opens the package chooser. Since no package exists yet, one is created through the
        // name dialog before the list can offer it.
        click(combine(activity).findViewById(R.id.btnAdd));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNewPackage));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt)).setText("Mixes");
        click(name.findViewById(R.id.btnOK));

        Dialog packages = ShadowDialog.getLatestDialog();
        RecyclerView list = packages.findViewById(R.id.rcv);
        // A count of 1 means the list holds only the package named just now, and its row must be
        // bound before it is tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // The dialog opens at a readable width, though its root is inflated with no parent.
        assertTrue(list.getWidth() >= 240 * activity.getResources().getDisplayMetrics().density);
        // Tapping the row's image selects the package; the dialog's Add button then stores the mix
        // in it.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        click(packages.findViewById(R.id.btnAdd));

        Intent success = nextScreen(activity);
        assertEquals(EmSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("from_add_to_package", success.getStringExtra("intent_key"));
        // Queries the store through the activity's view model. The lookup is submitted to a
        // single-thread executor and awaited with get(), so it runs off the main thread.
        EmojiLocalViewModel viewModel = new ViewModelProvider(activity).get(EmojiLocalViewModel.class);
        // The name checked is that of the first entry in Constant's emoji list.
        String emojiName = Constant.INSTANCE.getEmojis().get(0).getName();
        Callable<Boolean> stored = () -> viewModel.repository.isEmojiExists(emojiName, "Mixes");
        assertTrue(Executors.newSingleThreadExecutor().submit(stored).get());
        // The picks start over: the next two taps make a new mix.
        assertTrue(combine(activity).isShowing());
    }

    @Test
    public void aBlankOrTakenPackageNameIsRefused() throws Exception {
        EmMixerActivity activity = open();
        click(combine(activity).findViewById(R.id.btnAdd));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNewPackage));
        Dialog name = ShadowDialog.getLatestDialog();
        EditText edit = name.findViewById(R.id.edt);
        // Whitespace alone counts as blank: a toast names the rule and the name dialog stays open.
        edit.setText("   ");
        click(name.findViewById(R.id.btnOK));
        assertEquals(activity.getString(R.string.cannot_be_left_blank), ShadowToast.getTextOfLatestToast());
        assertTrue(name.isShowing());

        edit.setText("Mixes");
        click(name.findViewById(R.id.btnOK));
        Dialog packages = ShadowDialog.getLatestDialog();
        RecyclerView list = packages.findViewById(R.id.rcv);
        // The first valid name creates exactly one package.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(packages.findViewById(R.id.btnNewPackage));
        Dialog again = ShadowDialog.getLatestDialog();
        // The name is trimmed before it is compared.
        ((EditText) again.findViewById(R.id.edt)).setText(" Mixes ");
        click(again.findViewById(R.id.btnOK));
        // After trimming, " Mixes " equals the existing package, so it is refused with a toast and
        // its dialog stays open.
        assertEquals(activity.getString(R.string.the_package_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(again.isShowing());
    }

    @Test
    public void anUnknownPairSaysNoCombinationAndAnotherSecondPickWorks() throws Exception {
        EmMixerActivity activity = open();
        // The first pick, u1f600, comes from the face tab the mixer opens on.
        pick(activity, 0);
        // The fire is in the "other" tab, the last one.
        RecyclerView tabs = activity.getBinding().typeList;
        // Tab 6 has to be scrolled in and laid out before its holder can be clicked.
        tabs.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        click(tabs.findViewHolderForAdapterPosition(6).itemView);
        showsFirst(activity, "u1f525");
        // Position 0 of this tab is the fire, so this second pick forms the pair the server lacks.
        pick(activity, 0);

        String noCombination = activity.getString(R.string.no_combination);
        waitFor(() -> noCombination.equals(ShadowToast.getTextOfLatestToast()));
        // No result dialog is shown at all; the no_combination toast and the visible tv2 take its
        // place.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.getBinding().tv2.getVisibility());

        // The first pick stays: a new second emoji completes the pair.
        tabs.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        click(tabs.findViewHolderForAdapterPosition(0).itemView);
        showsFirst(activity, "u1f600");
        // Position 1 of the face tab, u1f602, pairs with the kept u1f600, a pair the server holds.
        pick(activity, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnDownload));
    }
}
