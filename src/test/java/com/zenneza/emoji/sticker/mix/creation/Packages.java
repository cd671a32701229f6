/*
 * Shared helpers for the package screen tests. They reach the app's Hilt singleton component to
 * write packages through the repository and read rows through the DAO, each time on a fresh
 * single-thread executor with a 20 second limit, so that Room work stays off the main thread.
 * waitFor and nextClick move the main looper and the clock so that a screen reacting to those
 * writes can catch up. captureGallery, galleryNames and isPng show a test what a save wrote
 * through Robolectric's content resolver shadow.
 */
package com.zenneza.emoji.sticker.mix.creation;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import di.ComponentApplication;
import di.SingletonComponent;
import entity.EmojiLocal;
import repository.PackageRepository;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The app's own database, filled and read the way the app does it, for the package screens' tests. */
final class Packages {
    private Packages() {
    }

    static SingletonComponent app() {
        // The casts expect the test application to be a ComponentApplication whose generated
        // component is a SingletonComponent; its provider fields are then read directly.
        return (SingletonComponent) ((ComponentApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** A package holding one emoji per name, each a PNG in the app's cache. */
    static void seed(String packageName, String... emojiNames) throws Exception {
        // The repository comes from the same graph the screens use, so rows written here reach the
        // database they observe.
        PackageRepository repository = app().repositoryProvider.get();
        List<EmojiLocal> rows = new ArrayList<>();
        for (String name : emojiNames) {
            // Each emoji becomes an 8x8 bitmap filled with one opaque colour and written as a PNG
            // to a cache file named after the emoji, so seeding the same name twice overwrites one
            // file.
            Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFFFCC00);
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Each row refers to its image through the file: URI of the cached PNG.
            rows.add(new EmojiLocal(null, name, Uri.fromFile(file).toString(), packageName));
        }
        Callable<Object> write = () -> {
            // The package is inserted before its emojis.
            repository.insertPackage(packageName);
            for (EmojiLocal row : rows) {
                repository.insert(row);
            }
            return null;
        };
        // get() blocks until the write is done; an exception inside it comes back as an
        // ExecutionException, and a write taking more than 20 seconds ends in a TimeoutException.
        Executors.newSingleThreadExecutor().submit(write).get(20, TimeUnit.SECONDS);
    }

    /** The rows of the table, read off the main thread as Room requires. */
    static List<EmojiLocal> rows() throws Exception {
        Callable<List<EmojiLocal>> read = () -> app().daoProvider.get().getAll();
        return Executors.newSingleThreadExecutor().submit(read).get(20, TimeUnit.SECONDS);
    }

    static List<String> emojisOf(String packageName) throws Exception {
        List<String> names = new ArrayList<>();
        for (EmojiLocal row : rows()) {
            // Rows with an empty uri are skipped, so only rows carrying an image are named.
            if (row.packageName.equals(packageName) && !row.uri.isEmpty()) {
                names.add(row.name);
            }
        }
        return names;
    }

    static boolean packageExists(String packageName) throws Exception {
        for (EmojiLocal row : rows()) {
            // Any row whose package name matches is enough, whatever its uri.
            if (row.packageName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper (IO work posts back to it) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is counted in real time, not looper time; each round sleeps 5 ms so
        // background threads can run, then runs the main looper 100 ms forward to execute whatever
        // they posted.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out");
            }
            LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(5));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the next single click through the screens' 500 ms guard. */
    static void nextClick() {
        // Moving the clock a full second puts the next click well outside the guard window.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    /** Captures what the saving code writes into the gallery's next images. */
    static List<ByteArrayOutputStream> captureGallery(int count) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Restarting insert ids at 1 makes the i-th image inserted land at .../i, so files.get(0)
        // receives the first image saved; the streams must be registered before the save begins.
        shadowOf(resolver).setNextDatabaseIdForInserts(1);
        List<ByteArrayOutputStream> files = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            files.add(file);
            shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(i)), file);
        }
        return files;
    }

    static List<String> galleryNames() {
        List<String> names = new ArrayList<>();
        for (org.robolectric.shadows.ShadowContentResolver.InsertStatement insert
                : shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements()) {
            // Reads every insert the resolver has recorded, in order, so names from earlier saves
            // in the same test appear too.
            names.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }
        return names;
    }

    static boolean isPng(ByteArrayOutputStream file) {
        byte[] bytes = file.toByteArray();
        // A PNG always begins with an eight-byte signature; this checks that more than eight bytes
        // were written and that the first four match it.
        return bytes.length > 8 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
    }
}
