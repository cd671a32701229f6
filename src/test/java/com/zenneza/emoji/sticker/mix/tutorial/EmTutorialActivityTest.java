/*
 * Walks the tutorial's ViewPager2 page by page, reading the texts of the page it shows. The test
 * checks that the tap after the last page marks the tutorial done and opens the permission screen.
 * Taps are spaced by a real sleep because Next debounces on wall-clock time. A second test drops
 * the network through the shadow ConnectivityManager and its callbacks and expects the no-internet
 * screen.
 */
package com.zenneza.emoji.sticker.mix.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.OnboardingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class EmTutorialActivityTest {

    /**
     * Collects every TextView's text depth-first, empty ones included. A TextView is not searched
     * further, and views that are neither TextView nor ViewGroup are skipped.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /** The texts of the page the pager shows. */
    private static List<String> shownPage(OnboardingBinding binding) {
        // Idling lets the pager settle and lay out the current page before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // ViewPager2 holds its pages in an inner RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) binding.viewPager.getChildAt(0);
        // Null if the page at that position is not laid out, hence the assert.
        RecyclerView.ViewHolder page = pages.findViewHolderForAdapterPosition(binding.viewPager.getCurrentItem());
        assertNotNull(page);
        return texts(page.itemView, new ArrayList<>());
    }

    private static void next(OnboardingBinding binding) throws InterruptedException {
        // Next ignores a tap within 500 ms (System.currentTimeMillis) of the last one it took.
        Thread.sleep(600);
        // The 600 ms sleep clears that window with 100 ms to spare. A shorter sleep would have the
        // click dropped and the pager stay put.
        binding.tvNext.performClick();
    }

    @Test
    public void nextWalksTheThreePagesThenOpensThePermissionScreen() throws InterruptedException {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("data_user", Context.MODE_PRIVATE);
        EmTutorialActivity activity = Robolectric.buildActivity(EmTutorialActivity.class).setup().get();
        OnboardingBinding binding = activity.getBinding();
        int[][] pages = {
                {R.string.text_tutorial_title_1, R.string.text_tutorial_content_1},
                {R.string.text_tutorial_title_2, R.string.text_tutorial_content_2},
                {R.string.text_tutorial_title_3, R.string.text_tutorial_content_3},
        };

        // Three pages, matching the three title and content pairs above.
        assertEquals(3, binding.viewPager.getAdapter().getItemCount());
        for (int i = 0; i < pages.length; i++) {
            assertEquals(i, binding.viewPager.getCurrentItem());
            List<String> shown = shownPage(binding);
            assertTrue(shown.toString(), shown.contains(activity.getString(pages[i][0])));
            assertTrue(shown.toString(), shown.contains(activity.getString(pages[i][1])));
            // Next is tapped only between pages, so after the loop the pager sits on the last page
            // and nothing has been started.
            if (i < pages.length - 1) {
                next(binding);
            }
        }
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The fourth tap, made on the last page, is the one that leaves the tutorial.
        next(binding);
        // The flag is already written when the tap returns, together with the start below.
        assertTrue(prefs.getBoolean("SHAREDPREF_FIRST_TIME_TUTORIAL", false));
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertNotNull(permission);
        assertEquals("com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity", permission.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void losingTheConnectionOpensTheNoInternetScreen() {
        ShadowConnectivityManager connectivity = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        EmTutorialActivity activity = Robolectric.buildActivity(EmTutorialActivity.class).setup().get();
        // Next is shown while online.
        assertEquals(View.VISIBLE, activity.getBinding().tvNext.getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The same steps as NoInternetRoundTripTest's setConnected with false, written inline: the
        // active network reads as disconnected, every registered callback gets onLost, and the
        // looper runs what they post.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, false));
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            callback.onLost(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EmNoInternetActivity.class.getName(), next.getComponent().getClassName());
    }
}
