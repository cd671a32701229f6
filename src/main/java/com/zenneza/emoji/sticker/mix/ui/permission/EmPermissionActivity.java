/*
 * Shows a permission screen with two switch rows, one for storage or media access and one for
 * notifications, plus a native ad and a continue button. initView reads the current grant state
 * once and initAction wires the click handlers. onRequestPermissionsResult records the answer to a
 * request, and onRestart reads the state again when the user returns, for example from system
 * settings. Each of these paths updates the two boolean flags and the switch images together, and
 * disables a switch once its permission is granted. A denial leads to a dialog that cannot be
 * dismissed by tapping outside it and offers the settings screen.
 */
package com.zenneza.emoji.sticker.mix.ui.permission;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.CreateEmojiClickListener;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.Utils;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import com.lvt.ads.util.AppOpenManager;

import androidx.core.content.ContextCompat;

import app.databinding.PermissionBinding;

import app.creation.detail.ObserverAdapter;

import app.ui.dialog.MultiClickListener;

import app.permission.BaseInjectedActivity;
import app.permission.OpenSettingsListener;
import app.permission.PermissionDismissListener;
import app.permission.PermissionToggleListener;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class EmPermissionActivity extends BaseInjectedActivity<PermissionBinding> {
    public static final int defaultValue = 0;
    public SharedPreferencesManager sharedPref;
    /**
     * Set once in the constructor and handed back through getLayoutID.
     */
    public final int layoutId;
    /**
     * True once every storage permission for the running API level is granted. initView,
     * onRequestPermissionsResult and onRestart set it, and it is public so code holding this
     * activity can read it.
     */
    public boolean storagePermissionGranted;
    public boolean notificationPermissionGranted;
    public long lastTime;
    /**
     * Ad unit ids passed to loadNativeAd. initView appends to this list on each call, so running
     * initView twice on the same instance would pass the key twice.
     */
    public ArrayList<String> nativeAdKeys = new ArrayList<>();

    /**
     * The permission fields hold the platform permission names as literal strings, so
     * checkSelfPermission receives exactly the framework values.
     */
    public final String readExternalStorage;

    public final String writeExternalStorage;

    public final String readMediaAudio;

    public final String readMediaVideo;

    public final String readMediaImages;

    public final String postNotifications;

    /**
     * onRequestPermissionsResult routes on these two values. Any storage or notification request
     * made for this screen must use 1 or 2 respectively, or its result is ignored.
     */
    public final int storageRequestCode;

    public final int notificationRequestCode;

    public EmPermissionActivity() {
        this.layoutId = R.layout.em_activity_permission;
        this.readExternalStorage = "android.permission.READ_EXTERNAL_STORAGE";
        this.writeExternalStorage = "android.permission.WRITE_EXTERNAL_STORAGE";
        this.readMediaAudio = "android.permission.READ_MEDIA_AUDIO";
        this.readMediaVideo = "android.permission.READ_MEDIA_VIDEO";
        this.readMediaImages = "android.permission.READ_MEDIA_IMAGES";
        this.postNotifications = "android.permission.POST_NOTIFICATIONS";
        this.storageRequestCode = 1;
        this.notificationRequestCode = 2;
    }

    @Override
    public final int getLayoutID() {
        return layoutId;
    }

    @Override
    public final void initView() {
        super.initView();

        String text = getString(R.string.text_permission);
        SpannableString spannable = new SpannableString(text);
        String appName = getString(R.string.app_name);
        // The search is case-sensitive and finds only the first occurrence. For example, if the
        // app name starts at index 6 and is 4 characters long, both spans cover characters 6 to 9.
        int appNamePos = StringsKt.indexOf(text, appName, 0, false);
        // If the app name is not in the text, the text is shown without colour or bold.
        if (appNamePos != -1) {
            spannable.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.spiro_disco_ball)),
                appNamePos, appNamePos + appName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            spannable.setSpan(
                new StyleSpan(Typeface.BOLD),
                appNamePos, appNamePos + appName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        getBinding().tvTextPermission.setText(spannable);
        nativeAdKeys.add(getString(R.string.native_per_1));
        com.lvt.ads.util.AppAdManager.getInstance().loadNativeAd(
            this, nativeAdKeys, getBinding().layoutFrame, R.layout.ads_native_btn_ads_bot_permision
        );

        ConstraintLayout layoutPermission2 = getBinding().layoutPermission2;
        // The second row appears only on API 33 and above, the same level at which the
        // notification check further down runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ViewExtensionsKt.show(layoutPermission2);
        } else {
            ViewExtensionsKt.hide(layoutPermission2);
        }

        // API 32 and below require the old read and write external storage pair. Newer levels
        // instead need all three media permissions: audio, images and video.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (checkSelfPermission(readExternalStorage) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(writeExternalStorage) == PackageManager.PERMISSION_GRANTED) {
                storagePermissionGranted = true;
                getBinding().imgStorageSwitch.setEnabled(false);
                getBinding().imgStorageSwitch.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
            } else {
                // This early exit only skips the notification block, which cannot run at these API
                // levels anyway.
                return;
            }
        } else if (checkSelfPermission(readMediaAudio) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(readMediaImages) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(readMediaVideo) == PackageManager.PERMISSION_GRANTED) {
            storagePermissionGranted = true;
            getBinding().imgStorageSwitch.setEnabled(false);
            getBinding().imgStorageSwitch.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(postNotifications) == PackageManager.PERMISSION_GRANTED) {
                notificationPermissionGranted = true;
                getBinding().imgNotificationSwitch.setEnabled(false);
                getBinding().imgNotificationSwitch.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
            }
        }
    }

    @Override
    public final void initAction() {
        super.initAction();
        PermissionBinding binding = getBinding();

        binding.btnGo.setOnClickListener(new MultiClickListener(4, this));

        binding.imgStorageSwitch.setOnClickListener(new CreateEmojiClickListener(2, this, binding));

        binding.imgNotificationSwitch.setOnClickListener(new PermissionToggleListener(this, binding));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The number of results tells which set was requested: 2 for the legacy storage pair, 3
        // for the media trio. A storage result whose length is neither 0, 2 nor 3 returns without
        // any change or dialog.
        if (requestCode == storageRequestCode) {
            if (grantResults.length != 0) {
                if (grantResults.length == 2) {
                    // A denial of either permission falls out of the nested ifs and reaches the
                    // dialog at the end. An empty result array, as when the request is
                    // interrupted, reaches it too.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        storagePermissionGranted = true;
                        getBinding().imgStorageSwitch.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
                        getBinding().imgStorageSwitch.setEnabled(false);
                        return;
                    }
                } else {
                    if (grantResults.length != 3) {
                        return;
                    }
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                        storagePermissionGranted = true;
                        getBinding().imgStorageSwitch.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
                        getBinding().imgStorageSwitch.setEnabled(false);
                        return;
                    }
                }
            }
        } else {
            // Request codes other than 1 and 2 are ignored.
            if (requestCode != notificationRequestCode) {
                return;
            }
            // On a grant the flag and image are updated, but the switch stays enabled here.
            // onRestart disables it later.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                notificationPermissionGranted = true;
                getBinding().imgNotificationSwitch.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
                return;
            }
            notificationPermissionGranted = false;
        }
        // Reached only when a storage or notification request ended without a full grant.
        showPermissionDialog();
    }

    /**
     * Because setCancelable is false, the user must choose between the negative and positive
     * buttons. Each button's text is coloured through an HTML font tag.
     */
    public final void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.requested_permission_message))
            .setTitle(getString(R.string.requested_permission_title))
            .setCancelable(false)
            .setNegativeButton(Html.fromHtml(
                    new StringBuilder("<font color='#000000'>")
                        .append(getString(R.string.no)).toString()),
                new PermissionDismissListener(this))
            .setPositiveButton(Html.fromHtml(
                    new StringBuilder("<font color='#21C3FF'>")
                        .append(getString(R.string.permission_setting))
                        .append("</font>").toString()),
                new OpenSettingsListener(this));
        builder.show();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Lets the app-open ad manager handle resume events while this activity is in front.
        AppOpenManager.getInstance().enableAppResumeWithActivity(EmPermissionActivity.class);
        Utils.INSTANCE.initView(this);
    }

    @Override
    public final void onRestart() {
        super.onRestart();

        // Both outcomes of each check are handled: a grant revoked in settings unchecks the switch
        // and enables it again, while a grant made there checks and disables it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            if (checkSelfPermission(readExternalStorage) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(writeExternalStorage) != PackageManager.PERMISSION_GRANTED) {
                getBinding().imgStorageSwitch.setEnabled(true);
                storagePermissionGranted = false;
                getBinding().imgStorageSwitch.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_switch_unchecked));
            } else {
                storagePermissionGranted = true;
                getBinding().imgStorageSwitch.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
                getBinding().imgStorageSwitch.setEnabled(false);
            }
        } else if (checkSelfPermission(readMediaAudio) != PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(readMediaImages) != PackageManager.PERMISSION_GRANTED ||
            checkSelfPermission(readMediaVideo) != PackageManager.PERMISSION_GRANTED) {
            getBinding().imgStorageSwitch.setEnabled(true);
            storagePermissionGranted = false;
            getBinding().imgStorageSwitch.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_switch_unchecked));
        } else {
            storagePermissionGranted = true;
            getBinding().imgStorageSwitch.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
            getBinding().imgStorageSwitch.setEnabled(false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(postNotifications) != PackageManager.PERMISSION_GRANTED) {
                getBinding().imgNotificationSwitch.setEnabled(true);
                notificationPermissionGranted = false;
                getBinding().imgNotificationSwitch.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_switch_unchecked));
            } else {
                notificationPermissionGranted = true;
                getBinding().imgNotificationSwitch.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_switch_checked));
                getBinding().imgNotificationSwitch.setEnabled(false);
            }
        }
    }

    @Override
    public final void onObserver() {
        super.onObserver();
        // Starts observing connectivity for the lifetime of this activity.
        new NetworkConnectionUtils(this).observe(this, new ObserverAdapter(2, this));
    }

    @Override
    public final void setLanguage() {
        super.setLanguage();
        // Applies the locale stored in sharedPref, which must already be assigned when this runs.
        new LanguageUtils(sharedPref).setLocale(this);
    }
}
