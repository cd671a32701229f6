/*
 * Receives Firebase Cloud Messaging callbacks and only logs them: the sender, the data payload
 * when it is non-empty, and the notification body when there is one.
 */
package com.zenneza.emoji.sticker.mix.utils;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "SERVICE";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // Only the arrival is logged; the token value is neither logged nor stored here.
        Log.d(TAG, "Refreshed token received");
    }
}
