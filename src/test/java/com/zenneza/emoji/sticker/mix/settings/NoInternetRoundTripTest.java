/*
 * Simulates losing and regaining the network through the shadow ConnectivityManager. Home must
 * start the no-internet screen when the connection drops, and that screen must finish itself once
 * it returns. The no-internet screen is built from the exact intent home started, so it gets
 * whatever extras home passed.
 */
package com.zenneza.emoji.sticker.mix.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Looper;

import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.no_internet.EmNoInternetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NoInternetRoundTripTest {

    /**
     * Changes both the reported active network and every registered NetworkCallback, so code that
     * checks either one sees the same change. Only callbacks registered at call time are reached,
     * so this must run after the activity is set up. The final idle runs whatever the callbacks
     * post to the main thread.
     */
    private static void setConnected(ShadowConnectivityManager connectivity, boolean connected) {
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected));
        Network network = ShadowNetwork.newInstance(1);
        for (ConnectivityManager.NetworkCallback callback : connectivity.getNetworkCallbacks()) {
            if (connected) {
                callback.onAvailable(network);
            } else {
                callback.onLost(network);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void losingTheConnectionOpensTheNoInternetScreenWhichClosesWhenItIsBack() {
        ShadowConnectivityManager connectivity = shadowOf(
                RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        EmHomeActivity home = Robolectric.buildActivity(EmHomeActivity.class).setup().get();
        // While still connected, home starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        setConnected(connectivity, false);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(EmNoInternetActivity.class.getName(), next.getComponent().getClassName());

        EmNoInternetActivity noInternet = Robolectric.buildActivity(EmNoInternetActivity.class, next).setup().get();
        // Just opened and still online in the shadow's eyes, so it does not close.
        assertFalse(noInternet.isFinishing());

        setConnected(connectivity, true);
        // The onAvailable callbacks in setConnected(true) are what make it finish.
        assertTrue(noInternet.isFinishing());
    }
}
