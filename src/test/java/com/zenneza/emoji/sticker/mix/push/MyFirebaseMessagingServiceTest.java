/*
 * Finds the service the manifest registers for the Firebase messaging action, creates it under
 * Robolectric, and feeds it one message and one new token. It then checks, in order, the lines
 * logged under the tag "SERVICE". The class is looked up by intent rather than named, so the test
 * follows whichever service the manifest declares.
 */
package com.zenneza.emoji.sticker.mix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messageAndTokenAreLogged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is the one the manifest registers for messaging events.
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // resolveService gives null when nothing in this package answers the action, and this
        // assert reports that plainly instead of failing on info.serviceInfo below.
        assertNotNull(info);
        Class<? extends FirebaseMessagingService> serviceClass =
                Class.forName(info.serviceInfo.name).asSubclass(FirebaseMessagingService.class);
        FirebaseMessagingService service = Robolectric.buildService(serviceClass).create().get();

        Bundle bundle = new Bundle();
        bundle.putString("from", "/topics/news");
        bundle.putString("sticker", "party");
        // The gcm.n keys make RemoteMessage report a notification whose body is gcm.n.body. Those
        // keys and "from" stay out of the data map, which is why the expected data line holds only
        // sticker=party.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.n.body", "New stickers are here");
        // Cleared here, so only what the two calls below log is compared, not anything logged
        // while the service was created.
        ShadowLog.clear();
        service.onMessageReceived(new RemoteMessage(bundle));
        service.onNewToken("token-123");

        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SERVICE")) {
            lines.add(item.msg);
        }
        // The order is fixed: sender, data, notification body, then the token line.
        assertEquals(Arrays.asList(
                "From: /topics/news",
                "Message data payload: {sticker=party}",
                "Message Notification Body: New stickers are here",
                "Refreshed token received"), lines);
    }
}
