package com.zenneza.emoji.sticker.mix.utils;

import android.util.Log;

import bb.v_2;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "SERVICE";

    @Override
    public void onMessageReceived(v_2 remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.g.getString("from"));

        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.C() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.C().a);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token itself is not logged or sent anywhere.
        Log.d(TAG, "Refreshed token received");
    }
}
