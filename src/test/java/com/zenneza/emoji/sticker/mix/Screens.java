package com.zenneza.emoji.sticker.mix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import server.EmojiServer;

/** What the screen tests share: waiting on the loopers, debounced clicks, the stand-in server, FileProvider's cache. */
public final class Screens {
    private Screens() {
    }

    /** Runs the main looper (and its clock) until the condition holds; fetches, Glide and IO work run on their own threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Each round gives 100 ms of looper time and a 20 ms real pause. 300 rounds is about 30 s
        // on the looper clock and 6 s of wall time before giving up.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            // A real pause gives the other threads time to run, because idling the looper does not
            // move them forward.
            LockSupport.parkNanos(Duration.ofMillis(20).toNanos());
        }
        throw new AssertionError("timed out");
    }

    public static void click(View view) {
        // Clicks are debounced on the clock: let it move on before each one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(view.performClick());
        // Runs whatever the click posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the stand-in server on 127.0.0.1 and points the app at it. */
    public static void startServer() throws Exception {
        // Port 0 asks for any free port, and start returns the port it bound.
        System.setProperty("emoji.server", "http://127.0.0.1:" + EmojiServer.start(0));
    }

    public static void stopServer() {
        EmojiServer.stop();
        // Cleared so that no later test is pointed at the stopped server's port.
        System.clearProperty("emoji.server");
    }

    /**
     * FileProvider keeps each authority's roots in a static cache, while Robolectric gives every
     * test a new data folder: each test starts from an empty cache.
     */
    public static void resetFileProvider() {
        // The field is found by name through reflection, so the name must match FileProvider's own
        // field.
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        roots.clear();
    }
}
