package com.zenneza.emoji.sticker.mix.category;

import static com.zenneza.emoji.sticker.mix.Screens.click;
import static com.zenneza.emoji.sticker.mix.Screens.waitFor;
import com.zenneza.emoji.sticker.mix.Screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.emoji.EmEmojiActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import server.EmojiServer;

/** The category screen: built-in stickers from the assets, the others from the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class EmEmojiActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test; the failure test swaps it for its own and puts a fresh one
        // back.
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    @Before
    public void forgetFileProviderRoots() {
        Screens.resetFileProvider();
    }

    /** Opens the screen as home does: the category's display text under intent_key. */
    private static EmEmojiActivity open(int category) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmEmojiActivity.class)
                .putExtra("intent_key", RuntimeEnvironment.getApplication().getString(category));
        // setup runs create, start and resume; the one-second idle then runs posted main-thread
        // work and moves the clock forward.
        EmEmojiActivity activity = Robolectric.buildActivity(EmEmojiActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static List<String> names(EmEmojiActivity activity) {
        List<String> names = new ArrayList<>();
        for (EmojiModel emoji : activity.getEmojiAdapter().getCurrentList()) {
            names.add(emoji.getName());
        }
        return names;
    }

    private static Intent nextScreen(EmEmojiActivity activity) {
        // The start follows background work, so the test waits for it; getNextStartedActivity also
        // consumes it, so each call sees the next start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void builtInAndRemoteCategoriesShowTheirStickers() throws Exception {
        EmEmojiActivity smile = open(R.string.smile);
        assertEquals(smile.getString(R.string.smile), smile.getBinding().toolbar.tvToolbar.getText().toString());
        // Built-in names are asset paths in numeric order, so smile_10 follows smile_9 rather than
        // smile_1.
        List<String> expected = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            expected.add("Smile/smile_" + i + ".png");
        }
        assertEquals(expected, names(smile));

        EmEmojiActivity baby = open(R.string.baby);
        // The expected order is the sorted folder listing, which is the order the server lists in.
        String[] files = new File("stubs/server-data/sticker/baby").list();
        Arrays.sort(files);
        // Remote images arrive over time, so the item count is polled before the names are
        // compared.
        waitFor(() -> baby.getEmojiAdapter().getItemCount() == files.length);
        // In the server's order, whatever order the images arrive in.
        assertEquals(Arrays.asList(files), names(baby));
    }

    @Test
    public void aFailedImageOrListStillClosesTheLoadingDialog() throws Exception {
        // A temporary data folder holds one category, baby, with a single real image.
        File data = Files.createTempDirectory("server-data").toFile();
        File baby = new File(data, "sticker/baby");
        // A folder named like a picture is listed, and its link answers 404.
        assertTrue(new File(baby, "baby_0.png").mkdirs());
        Files.copy(new File("stubs/server-data/sticker/baby/baby_1.png").toPath(), new File(baby, "baby_1.png").toPath());
        // The shared server is stopped so that one on this data can take its port slot; the
        // finally block restores the shared one for later tests.
        EmojiServer.stop();
        try {
            // Stickers come from the temporary folder and mixer emojis come from the app's assets.
            System.setProperty("emoji.server", "http://127.0.0.1:" + EmojiServer.start(0, data, new File("src/main/assets/Emoji")));
            EmEmojiActivity one = open(R.string.baby);
            // Read right after open, so this is the dialog the load just showed.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
            // Of the two listed items, only the one whose image loaded is kept.
            assertEquals(Arrays.asList("baby_1.png"), names(one));

            // The server has no stickers in this category.
            open(R.string.duck);
            // duck has no folder in the temporary data, so the list comes back with nothing in it.
            Dialog empty = ShadowDialog.getLatestDialog();
            waitFor(() -> !empty.isShowing());

            // The server can't be reached.
            EmojiServer.stop();
            // With no server running, the fetch fails outright, yet the dialog must still close.
            open(R.string.duck);
            Dialog offline = ShadowDialog.getLatestDialog();
            waitFor(() -> !offline.isShowing());
        } finally {
            Screens.stopServer();
            Screens.startServer();
        }
    }

    @Test
    public void downloadAllWritesEveryStickerAndOpensTheSuccessScreen() throws Exception {
        // Weather has 15 stickers, and each becomes one MediaStore insert.
        EmEmojiActivity activity = open(R.string.weather);
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        click(activity.getBinding().btnDownload);

        Intent success = nextScreen(activity);
        assertEquals(EmSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("from_download", success.getStringExtra("intent_key"));
        assertEquals(15, resolver.getInsertStatements().size());
        // The display name joins the folder and the file with an underscore, so weather_1.png in
        // Weather is saved as Weather_weather_1.png.
        assertEquals("Weather_weather_1.png", resolver.getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    @Test
    public void aStickerIsAddedToANewPackage() throws Exception {
        EmEmojiActivity activity = open(R.string.smile);
        RecyclerView grid = activity.getBinding().rcv;
        // Position 2 is the third sticker, Smile/smile_3.png, which is checked at the end.
        click(grid.findViewHolderForAdapterPosition(2).itemView);
        // Each dialog is read right after the click that opens it, as the latest one.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPackage));

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnNewPackage));
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt)).setText("Smiles");
        click(name.findViewById(R.id.btnOK));

        Dialog packages = ShadowDialog.getLatestDialog();
        RecyclerView list = packages.findViewById(R.id.rcv);
        // The new package must be listed and its row bound before its image can be tapped.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Tapping the image toggles the package's selection, which Add then uses.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img));
        click(packages.findViewById(R.id.btnAdd));

        Intent success = nextScreen(activity);
        assertEquals(EmSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("from_add_to_package", success.getStringExtra("intent_key"));
        EmojiLocalViewModel viewModel = new ViewModelProvider(activity).get(EmojiLocalViewModel.class);
        // Repository calls block, so the query runs on another thread and get waits for its
        // answer.
        Callable<Boolean> stored = () -> viewModel.repository.isEmojiExists("Smile/smile_3.png", "Smiles");
        assertTrue(Executors.newSingleThreadExecutor().submit(stored).get());
    }
}
