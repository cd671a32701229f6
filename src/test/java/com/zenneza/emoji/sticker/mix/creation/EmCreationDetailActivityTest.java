/*
 * Robolectric tests of a package's detail screen, EmCreationDetailActivity, on packages stored
 * with Packages.seed. Each test opens the screen with the package name under intent_key, taps an
 * emoji to open its sheet, then taps one action: download to the gallery, add to other packages,
 * or delete after a confirm. The tests check the screen started next, the emojis stored and the
 * list shown. They also cover the Create button, the reload of My creations while it is paused,
 * and a package sheet dropping its ticks once closed.
 */
package com.zenneza.emoji.sticker.mix.creation;

import static com.zenneza.emoji.sticker.mix.creation.Packages.nextClick;
import static com.zenneza.emoji.sticker.mix.creation.Packages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.packages.PackageAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmCreationDetailActivityTest {

    private static EmCreationDetailActivity open(String packageName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmCreationDetailActivity.class)
                .putExtra("intent_key", packageName);
        // No idle follows here; callers poll the list instead.
        return Robolectric.buildActivity(EmCreationDetailActivity.class, intent).setup().get();
    }

    private static View item(RecyclerView list, int position) {
        // Rows bind after the async diff, so the holder may not exist yet.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap on an emoji opens its sheet; one of the sheet's actions is then tapped. */
    private static void act(EmCreationDetailActivity activity, int position, int action) {
        item(activity.getBinding().rcv, position).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must be showing, so the action below is looked up on the sheet this tap
        // opened.
        assertTrue(sheet.isShowing());
        nextClick();
        sheet.findViewById(action).performClick();
    }

    private static Intent next(EmCreationDetailActivity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aPackagesEmojisAreShownDownloadedAddedElsewhereAndCreateOpensTheEditor() throws Exception {
        // Dogs has no emojis; Cats, seeded after it, has three.
        Packages.seed("Dogs");
        Packages.seed("Cats", "cat_1.png", "cat_2.png", "cat_3.png");
        EmCreationDetailActivity activity = open("Cats");
        // Emojis load asynchronously, so the count is polled.
        waitFor(() -> activity.getBinding().rcv.getAdapter().getItemCount() == 3);
        assertEquals("Cats", activity.getBinding().toolbar.tvToolbar.getText().toString());

        // Download writes the emoji into the gallery as a PNG.
        List<ByteArrayOutputStream> files = Packages.captureGallery(1);
        act(activity, 0, R.id.btnDownload);
        Intent downloaded = next(activity);
        assertEquals(EmSuccessActivity.class.getName(), downloaded.getComponent().getClassName());
        assertEquals(Arrays.asList("cat_1.png"), Packages.galleryNames());
        assertTrue(Packages.isPng(files.get(0)));

        // Add to package: the other package is ticked, Add puts the emoji there.
        act(activity, 1, R.id.btnPackage);
        Dialog packages = ShadowDialog.getLatestDialog();
        RecyclerView list = packages.findViewById(R.id.rcv);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Packages are listed newest first, so Cats, seeded last, is at 0 and Dogs at 1; the
        // package being viewed is listed too.
        PackageModel dogs = (PackageModel) ((PackageAdapter) list.getAdapter()).getCurrentList().get(1);
        assertEquals("Dogs", dogs.getPackageName());
        item(list, 1).findViewById(R.id.img).performClick();
        View add = packages.findViewById(R.id.btnAdd);
        // With Dogs ticked, Add must be enabled.
        assertTrue(add.isEnabled());
        nextClick();
        add.performClick();
        Intent added = next(activity);
        assertEquals(EmSuccessActivity.class.getName(), added.getComponent().getClassName());
        assertEquals("from_add_to_package", added.getStringExtra("intent_key"));
        // Dogs now holds only cat_2.png.
        assertEquals(Arrays.asList("cat_2.png"), Packages.emojisOf("Dogs"));

        // Create opens the editor on this package.
        activity.getBinding().btnCreate.performClick();
        Intent editor = next(activity);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.create_emoji.EmCreateEmojiActivity", editor.getComponent().getClassName());
        assertEquals("Cats", editor.getStringExtra("intent_key"));
    }

    @Test
    public void deleteAfterYesLeavesTheOthersAndTheCreationsListReloads() throws Exception {
        Packages.seed("Cats", "cat_1.png", "cat_2.png", "cat_3.png");
        ActivityController<EmMyCreationActivity> creations = Robolectric.buildActivity(EmMyCreationActivity.class).setup();
        // My creations shows the one package before it is paused.
        waitFor(() -> creations.get().packages.size() == 1);
        // My creations is left behind, still started; a package stored meanwhile shows only on a reload.
        creations.pause();
        // Stored while My creations is paused, so it shows only after a reload.
        Packages.seed("Birds");

        EmCreationDetailActivity activity = open("Cats");
        waitFor(() -> activity.getBinding().rcv.getAdapter().getItemCount() == 3);
        // Position 2 is cat_3.png, the emoji that gets deleted.
        act(activity, 2, R.id.btnDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        nextClick();
        confirm.findViewById(R.id.btnYes).performClick();

        // The toast is already shown when the click returns, while the shorter list is polled.
        assertEquals(activity.getString(R.string.delete_successful), ShadowToast.getTextOfLatestToast());
        waitFor(() -> activity.getBinding().rcv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("cat_1.png", "cat_2.png"), Packages.emojisOf("Cats"));
        // My creations reloads after the delete and brings in Birds, listed newest first, before
        // Cats.
        waitFor(() -> creations.get().packages.size() == 2);
        List<String> names = new ArrayList<>();
        for (PackageModel model : creations.get().packages) {
            names.add(model.getPackageName());
        }
        assertEquals(Arrays.asList("Birds", "Cats"), names);
        // Destroy ends the paused activity that was left behind.
        creations.destroy();
    }

    @Test
    public void aClosedPackageSheetForgetsItsTicksAndTheLastEmojiGoneEmptiesTheList() throws Exception {
        // Seeding Dogs, then Birds, then Cats makes the sheet list Cats, Birds, Dogs.
        Packages.seed("Dogs");
        Packages.seed("Birds");
        Packages.seed("Cats", "cat_1.png");
        EmCreationDetailActivity activity = open("Cats");
        waitFor(() -> activity.getBinding().rcv.getAdapter().getItemCount() == 1);

        // Dogs is ticked, then the sheet is closed without adding.
        act(activity, 0, R.id.btnPackage);
        Dialog first = ShadowDialog.getLatestDialog();
        RecyclerView firstList = first.findViewById(R.id.rcv);
        waitFor(() -> firstList.getAdapter().getItemCount() == 3);
        // Index 2 is Dogs, which gets ticked and then abandoned.
        item(firstList, 2).findViewById(R.id.img).performClick();
        nextClick();
        // Closing without Add must drop the tick.
        first.findViewById(R.id.btnClose).performClick();

        // Opened again, only Birds is ticked: the emoji goes to Birds alone.
        act(activity, 0, R.id.btnPackage);
        Dialog second = ShadowDialog.getLatestDialog();
        RecyclerView secondList = second.findViewById(R.id.rcv);
        waitFor(() -> secondList.getAdapter().getItemCount() == 3);
        assertEquals("Birds", ((PackageModel) ((PackageAdapter) secondList.getAdapter()).getCurrentList().get(1)).getPackageName());
        // Index 1 is Birds, the one package ticked this time.
        item(secondList, 1).findViewById(R.id.img).performClick();
        nextClick();
        second.findViewById(R.id.btnAdd).performClick();
        next(activity);
        assertEquals(Arrays.asList("cat_1.png"), Packages.emojisOf("Birds"));
        // Dogs stays empty, which shows the closed sheet's tick was dropped.
        assertEquals(Arrays.asList(), Packages.emojisOf("Dogs"));

        // The package's last emoji deleted, the list is empty.
        nextClick();
        act(activity, 0, R.id.btnDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        nextClick();
        confirm.findViewById(R.id.btnYes).performClick();
        // Deleting cat_1.png, the only emoji, brings the list to zero and shows the empty layout.
        waitFor(() -> activity.getBinding().rcv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.getBinding().layoutEmpty.getVisibility());
    }
}
