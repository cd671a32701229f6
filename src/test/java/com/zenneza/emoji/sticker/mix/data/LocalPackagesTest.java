/*
 * Exercises EmojiLocalViewModel over the app's Room database. open() builds a splash activity so
 * the Hilt graph supplies the same database and view model a screen gets, and close() closes
 * whichever database the test last held. LiveData results are gathered by await, which observes
 * forever and idles the main looper until a value passes the test's predicate. Jobs and suspend
 * functions are run to completion through runBlocking. The first test closes the database and
 * reopens the same file to show that the changes were saved.
 */
package com.zenneza.emoji.sticker.mix.data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.zenneza.emoji.sticker.mix.model.EmojiModel;
import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import com.zenneza.emoji.sticker.mix.model.PackageModel;
import com.zenneza.emoji.sticker.mix.utils.UIState;
import com.zenneza.emoji.sticker.mix.viewmodel.EmojiLocalViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Predicate;

import entity.EmojiLocal;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import di.ComponentApplication;
import di.SingletonComponent;
import repository.PackageRepository;

@RunWith(RobolectricTestRunner.class)
public class LocalPackagesTest {
    /**
     * Replaced by reopen(); close() only closes the latest one, so the test closes the app's copy
     * itself before reopening.
     */
    private EmojiLocalDatabase database;

    @After
    public void close() {
        database.close();
    }

    /** The view model as a screen gets it: from the app's Hilt graph, on one of its activities. */
    private EmojiLocalViewModel open() {
        // setup() gives the activity a live lifecycle and a view model store, so the view model
        // obtained below is scoped to this activity.
        EmSplashActivity activity = Robolectric.buildActivity(EmSplashActivity.class).setup().get();
        SingletonComponent app = (SingletonComponent) ((ComponentApplication) activity.getApplication()).generatedComponent();
        database = app.databaseProvider.get();
        return new ViewModelProvider(activity).get(EmojiLocalViewModel.class);
    }

    /** The same database file opened again, after the app's database was closed. */
    private EmojiLocalViewModel reopen() {
        // Reopens the file named "Local"; the later assertions only see the earlier writes because
        // this is the file the app's database wrote to.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), EmojiLocalDatabase.class, "Local").build();
        // This skips Hilt and builds the repository directly over the new DAO.
        return new EmojiLocalViewModel(new PackageRepository(database.emojiDao()));
    }

    @Test
    public void packagesAreCreatedFilledListedDeletedAndKept() throws Exception {
        EmojiLocalViewModel viewModel = open();
        // insertPackage returns a positive value on success and -1 when the name is already taken,
        // as the second test shows.
        assertTrue(viewModel.insertPackage("Cats") > 0);
        assertTrue(viewModel.insertPackage("Dogs") > 0);
        List<PackageModel> chosen = Arrays.asList(new PackageModel("Cats", null, false), new PackageModel("Dogs", null, false));
        // updatePackageModels is a suspend function, so it is called from Java through
        // runBlocking, which passes in the continuation and waits; it writes the saved image's uri
        // back into each chosen model.
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                viewModel.updatePackageModels(chosen, Collections.singletonList(
                        new EmojiModel("smile.png", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))), cont));
        String image = chosen.get(0).getUri();
        // The image is exposed through the app's FileProvider authority.
        assertTrue(image.startsWith("content://com.zenneza.emoji.sticker.mix.fileprovider/"));

        // Packages are listed newest first, and each carries the uri of the emoji it holds.
        assertEquals(Arrays.asList(new PackageModel("Dogs", image, false), new PackageModel("Cats", image, false)), packages(viewModel));
        // The predicate accepts the first value; the package's own row comes before its emoji.
        List<EmojiLocal> cats = await(viewModel.loadFromPackage("Cats"), rows -> true);
        assertEquals(Arrays.asList("Cats", "smile.png"), Arrays.asList(cats.get(0).name, cats.get(1).name));
        assertEquals(image, cats.get(1).uri);

        // Both deletes return Jobs; joining them makes sure they finish before the database is
        // closed.
        join(viewModel.deleteEmoji(image, "Cats"));
        join(viewModel.deletePackage("Dogs"));
        database.close();

        EmojiLocalViewModel reopened = reopen();
        // Cats survives with a null uri now that its only emoji is gone, Dogs is gone entirely,
        // and Cats still loads one row, its own.
        assertEquals(Collections.singletonList(new PackageModel("Cats", null, false)), packages(reopened));
        assertEquals(1, await(reopened.loadFromPackage("Cats"), rows -> true).size());
    }

    @Test
    public void takenNamesAndEmojisAlreadyInAPackageAreRefused() {
        EmojiLocalViewModel viewModel = open();
        assertTrue(viewModel.insertPackage("Cats") > 0);
        // A second insert under the same name is refused with -1 and adds nothing.
        assertEquals(-1, viewModel.insertPackage("Cats"));
        viewModel.insertPackage("Dogs");

        PackageModel cats = new PackageModel("Cats", null, false);
        PackageModel dogs = new PackageModel("Dogs", null, false);
        // Importing into Cats alone succeeds; the later import into Dogs and Cats is refused as a
        // whole because smile.png is already in Cats, and the failure message names that package.
        assertTrue(importInto(viewModel, Collections.singletonList(cats)) instanceof UIState.Success);
        UIState<?> refused = importInto(viewModel, Arrays.asList(dogs, cats));
        assertEquals("Cats", ((UIState.Failure) refused).getMessage());

        // Dogs, listed first as the newer package, still has no image, so the refused import added
        // nothing to it.
        assertEquals(Arrays.asList(new PackageModel("Dogs", null, false), new PackageModel("Cats", "content://x/smile.png", false)),
                packages(viewModel));
    }

    private static UIState<?> importInto(EmojiLocalViewModel viewModel, List<PackageModel> packages) {
        // Loading states are skipped; the first Success or Failure is returned.
        return await(viewModel.importPackages("smile.png", "content://x/smile.png", new ArrayList<>(packages)),
                state -> !(state instanceof UIState.Loading));
    }

    private static List<PackageModel> packages(EmojiLocalViewModel viewModel) {
        // The cast to Success holds because await only returns once the value is a Success.
        UIState<List<PackageModel>> state = await(viewModel.loadPackageNames(), s -> s instanceof UIState.Success);
        return ((UIState.Success<List<PackageModel>>) state).getData();
    }

    private static void join(Job job) throws InterruptedException {
        // join is a suspend function; runBlocking blocks the test thread until the job completes.
        BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.join(cont));
    }

    /** Observes until a value passes done; the IO work posts its values to the main looper, run here. */
    private static <T> T await(LiveData<T> liveData, Predicate<T> done) {
        // Holds only the latest value, so the predicate sees whatever was set last when the loop
        // checks it.
        AtomicReference<T> last = new AtomicReference<>();
        Observer<T> observer = last::set;
        liveData.observeForever(observer);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // A null means nothing has been delivered yet; idle() runs everything already posted to
        // the main looper without moving the clock.
        while (last.get() == null || !done.test(last.get())) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("no value from " + liveData);
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(2));
            shadowOf(getMainLooper()).idle();
        }
        // The observer is removed once a value is accepted, so it does not outlive this call.
        liveData.removeObserver(observer);
        return last.get();
    }
}
