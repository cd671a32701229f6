/*
 * Drives the my-creations screen under Robolectric against the app's real database, which Packages
 * fills before the activity is built. Each test opens the activity through open(), which keeps the
 * controller so close() can destroy it afterwards. The helpers read the adapter's current list and
 * wait for recycler rows, idling the main looper through Packages.waitFor so results from
 * background loads can arrive. Every click is preceded by nextClick so the screen's click guard
 * lets it through.
 */
package com.zenneza.emoji.sticker.mix.creation;

import static com.zenneza.emoji.sticker.mix.creation.Packages.nextClick;
import static com.zenneza.emoji.sticker.mix.creation.Packages.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.ui.creation.EmMyCreationActivity;
import com.zenneza.emoji.sticker.mix.ui.creation_detail.EmCreationDetailActivity;
import com.zenneza.emoji.sticker.mix.ui.success.EmSuccessActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.creation.listeners.PackageAdapter;
import app.ui.dialog.DeleteDialog;
import app.databinding.ConfirmDialogBindingBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmMyCreationActivityTest {
    /**
     * Set only by open(); close() dereferences it, so each test has to call open() before it ends.
     */
    private ActivityController<EmMyCreationActivity> controller;

    /** Destroyed, the screen leaves the app-wide event bus. */
    @After
    public void close() {
        controller.destroy();
    }

    private EmMyCreationActivity open() {
        // setup() takes the activity through create, start, resume and visible, so the screen has
        // already started loading packages when this returns.
        controller = Robolectric.buildActivity(EmMyCreationActivity.class).setup();
        return controller.get();
    }

    /**
     * Returns the names in adapter order from the list the adapter last received, which can lag
     * behind the database, so callers poll it with waitFor instead of reading it once.
     */
    private static List<String> shown(EmMyCreationActivity activity) {
        List<String> names = new ArrayList<>();
        for (Object item : activity.getAdapter().getCurrentList()) {
            names.add(((PackageModel) item).getPackageName());
        }
        return names;
    }

    private static PackageAdapter.ItemViewHolder row(EmMyCreationActivity activity, int position) {
        // findViewHolderForAdapterPosition returns null until the recycler has laid out that
        // position, so this waits first; the cast expects every row to be a
        // PackageAdapter.ItemViewHolder.
        waitFor(() -> activity.getBinding().rcv.findViewHolderForAdapterPosition(position) != null);
        return (PackageAdapter.ItemViewHolder) activity.getBinding().rcv.findViewHolderForAdapterPosition(position);
    }

    /** The row's more button, then one entry of its popup. */
    private static void menu(EmMyCreationActivity activity, int position, int entry) {
        // The two clicks here come back to back, so the clock is advanced before each one; without
        // that, the second would land inside the guard window and be dropped.
        nextClick();
        row(activity, position).binding.btnMore.performClick();
        // The popup is taken from the application's shadow as the most recently shown one, which
        // is the menu the more button just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        nextClick();
        popup.getContentView().findViewById(entry).performClick();
    }

    @Test
    public void packagesAreListedDeletedDownloadedAndOpened() throws Exception {
        Packages.seed("Cats", "cat_1.png", "cat_2.png");
        Packages.seed("Dogs", "dog_1.png");
        EmMyCreationActivity activity = open();
        // Dogs was seeded after Cats and is listed first, so the list runs newest first.
        waitFor(() -> shown(activity).size() == 2);
        assertEquals(Arrays.asList("Dogs", "Cats"), shown(activity));
        assertEquals("Dogs", row(activity, 0).binding.titleText.getText().toString());

        // Delete asks first; Yes removes the package from the list and from the database.
        menu(activity, 0, R.id.btnDelete);
        // The cast also checks that the confirmation is a DeleteDialog and not another dialog
        // type.
        DeleteDialog confirm = (DeleteDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        ((ConfirmDialogBindingBase) confirm.binding).btnYes.performClick();
        // The toast is checked straight after the click, while the removal from the list and from
        // the database is polled, because that work finishes later and posts back to the main
        // looper.
        assertEquals(activity.getString(R.string.delete_successful), ShadowToast.getTextOfLatestToast());
        waitFor(() -> shown(activity).equals(Arrays.asList("Cats")));
        // packageExists throws a checked exception that a BooleanSupplier cannot declare, so it is
        // rethrown as an AssertionError and still fails the test.
        waitFor(() -> {
            try {
                return !Packages.packageExists("Dogs");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Download all writes the package's emojis to the gallery, then says so.
        List<ByteArrayOutputStream> files = Packages.captureGallery(2);
        menu(activity, 0, R.id.btnDownload);
        // The success screen starting is the signal that saving has finished.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmSuccessActivity.class.getName(), success.getComponent().getClassName());
        // Display names come from the resolver's recorded inserts in insert order, so this also
        // checks that the emojis were saved in package order.
        assertEquals(Arrays.asList("cat_1.png", "cat_2.png"), Packages.galleryNames());
        assertTrue(Packages.isPng(files.get(0)) && Packages.isPng(files.get(1)));

        // The download ran once: a later change to the packages doesn't save again.
        Packages.seed("Birds", "bird_1.png");
        // Ten rounds of 100 ms real sleep plus a second of looper time each give any observer that
        // reacts to the new Birds package room to start a second save.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        // The success intent was already taken off the queue by getNextStartedActivity, so an
        // empty queue means no second save started.
        assertNull(shadowOf(activity).peekNextStartedActivity());

        // A tap on the row opens the package.
        row(activity, 0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmCreationDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The package name is passed under the "intent_key" extra.
        assertEquals("Cats", detail.getStringExtra("intent_key"));
    }

    @Test
    public void aNewPackageNeedsANameNotTakenYet() throws Exception {
        Packages.seed("Cats");
        EmMyCreationActivity activity = open();
        waitFor(() -> shown(activity).size() == 1);

        nextClick();
        // The toolbar button opens the naming sheet, which is then picked up as the latest dialog.
        activity.getBinding().toolbar.btn.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText name = sheet.findViewById(R.id.edt);

        // Input made only of spaces counts as blank, so the name is trimmed before it is checked.
        name.setText("   ");
        nextClick();
        sheet.findViewById(R.id.btnOK).performClick();
        assertEquals(activity.getString(R.string.cannot_be_left_blank), ShadowToast.getTextOfLatestToast());

        // A taken name shows a toast and leaves the sheet open so the user can correct it.
        name.setText("Cats");
        nextClick();
        sheet.findViewById(R.id.btnOK).performClick();
        assertEquals(activity.getString(R.string.the_package_name_already_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        // Surrounding spaces are trimmed: " Birds " is stored and listed as "Birds", ahead of the
        // older Cats.
        name.setText(" Birds ");
        nextClick();
        sheet.findViewById(R.id.btnOK).performClick();
        assertFalse(sheet.isShowing());
        waitFor(() -> shown(activity).equals(Arrays.asList("Birds", "Cats")));
        assertTrue(Packages.packageExists("Birds"));
        assertNotNull(row(activity, 0));
    }
}
