/*
 * Checks the permission screen's two switches and its Go button using Robolectric's recorded
 * permission requests. The storage switch asks for the three media read permissions with request
 * code 1. The notification switch asks for POST_NOTIFICATIONS with request code 2. Results are fed
 * back by calling onRequestPermissionsResult directly, after a shadow grant where the test wants
 * one. A storage refusal shows a dialog whose positive button opens the app's details settings. Go
 * opens the selection screen and sets the first-time flag only after storage has been granted.
 */
package com.zenneza.emoji.sticker.mix.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.databinding.PermissionBinding;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    /**
     * assertArrayEquals compares element by element, so the request must list the media
     * permissions in this exact order.
     */
    private static final String[] MEDIA = {
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    private static EmPermissionActivity launch() {
        return Robolectric.buildActivity(EmPermissionActivity.class).setup().get();
    }

    @Test
    public void storageSwitchAsksForMediaAndGoOpensSelection() {
        EmPermissionActivity activity = launch();
        PermissionBinding binding = activity.getBinding();

        binding.imgStorageSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(MEDIA, request.requestedPermissions);

        // The shadow grant makes later permission checks pass; the result codes below only report
        // the outcome to the activity.
        shadowOf(activity.getApplication()).grantPermissions(MEDIA);
        // 0 is PackageManager.PERMISSION_GRANTED for each of the three. The switch then shows its
        // checked drawable and is disabled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        assertEquals(R.drawable.ic_switch_checked, shadowOf(binding.imgStorageSwitch.getDrawable()).getCreatedFromResId());
        assertFalse(binding.imgStorageSwitch.isEnabled());

        binding.btnGo.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmSelectionActivity.class.getName(), next.getComponent().getClassName());
        // Reaching the selection screen also records that the permission step has been passed.
        assertTrue(activity.getSharedPreferences("data_user", Context.MODE_PRIVATE)
                .getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", false));
    }

    @Test
    public void refusedStorageOffersTheAppSettingsAndGoStaysShut() {
        EmPermissionActivity activity = launch();
        activity.getBinding().imgStorageSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Clearing the started activities makes the later getNextStartedActivity return only what
        // follows the refusal.
        shadowOf(activity).clearNextStartedActivities();

        // -1 is PackageManager.PERMISSION_DENIED for each of the three, with no shadow grant made.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1, -1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent points at this app through a "package:" URI.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());

        // With storage still refused, Go starts nothing, the dialog is shown again, and the
        // first-time flag stays unset.
        activity.getBinding().btnGo.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertFalse(activity.getSharedPreferences("data_user", Context.MODE_PRIVATE)
                .getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION", false));
    }

    @Test
    public void notificationSwitchAsksAndLeavesTheStorageSwitchUsable() {
        EmPermissionActivity activity = launch();
        PermissionBinding binding = activity.getBinding();

        binding.imgNotificationSwitch.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Only POST_NOTIFICATIONS is granted, so the storage switch is left untouched.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});

        // Switched off and on again: checked, and the storage switch can still ask.
        binding.imgNotificationSwitch.performClick();
        // The first click turns the switch off and the second turns it back on; afterwards it must
        // still be checked, and the storage switch must stay enabled.
        binding.imgNotificationSwitch.performClick();
        assertEquals(R.drawable.ic_switch_checked, shadowOf(binding.imgNotificationSwitch.getDrawable()).getCreatedFromResId());
        assertTrue(binding.imgStorageSwitch.isEnabled());
    }
}
