/*
 * Runs the settings screen: initView styles the toolbar, loads a banner, records whether the
 * screen was opened with the language extra and hides the rate row once rating has succeeded.
 * initAction then binds each of the five buttons to its own small Function0 action class. The
 * fromLanguage flag is shared by the toolbar back button and the system back handler, which both
 * start the home screen first when it is set. Leaving for the share chooser or the privacy page
 * disables app resume for this class, and onResume enables it again. sharedPref must be assigned
 * before initView and setLanguage run.
 */
package com.zenneza.emoji.sticker.mix.ui.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.custom.StrokeTextView;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.DialogClickListener;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.RefreshOnDismissListener;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.zenneza.emoji.sticker.mix.utils.extensions.ViewExtensionsKt;
import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.AppOpenManager;

import app.settings.rating.GeneratedComponentActivity;
import app.settings.rating.RateDialogClickListener;

import app.databinding.RateDialogBinding;
import app.databinding.SettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.creation.listeners.NetworkStateObserver;

import rating.RatingChangeListener;

public final class EmSettingsActivity extends GeneratedComponentActivity<SettingsBinding> {
    /**
     * True only when the launching intent carried a non-null string under the language intent key;
     * leaving this screen then starts home before finishing.
     */
    public boolean fromLanguage;
    /**
     * Layout resource fixed in the constructor and handed to the base class through getLayoutID.
     */
    public final int layoutId;
    /**
     * Must be assigned before initView or setLanguage; each checks it and throws
     * UninitializedPropertyAccessException naming sharedPref when it is null.
     */
    public SharedPreferencesManager sharedPref;
    public static final int NO_FLAG = 0;

    public EmSettingsActivity() {
        this.layoutId = R.layout.em_activity_settings;
    }

    @Override
    public int getLayoutID() {
        return this.layoutId;
    }

    @Override
    public void initView() {
        super.initView();
        AppAdManager.getInstance().loadBanner(this, getString(R.string.banner_all));
        StrokeTextView tvToolbar = getBinding().toolbar.tvToolbar;
        tvToolbar.setStrokeStyle(2.5f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        tvToolbar.setText(getString(R.string.settings));
        // Any non-null value counts, even an empty string; only the presence of the extra matters
        // here.
        if (getIntent().getStringExtra(Constant.INSTANCE.getINTENT_KEY_LANGUAGE()) != null) {
            this.fromLanguage = true;
        }
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }
        // While this preference is true the rate row is hidden on every visit, so the rating
        // dialog below cannot be opened from this screen.
        if (sharedPreferencesManager.getBoolean("SHAREDPREF_RATE_SUCCESSFULLY")) {
            ConstraintLayout btnRate = getBinding().btnRate;
            ViewExtensionsKt.hide(btnRate);
        }
    }

    @Override
    public void initAction() {
        super.initAction();
        SettingsBinding binding = getBinding();
        ImageView btnBack = binding.toolbar.btnBack;
        // Each button is paired with its own zero-argument action object, passed to
        // setOnSingleClick as a Function0.
        setOnSingleClick(btnBack, new BackClickAction());
        
        ConstraintLayout btnLanguage = binding.btnLanguage;
        setOnSingleClick(btnLanguage, new LanguageClickAction());
        
        ConstraintLayout btnShare = binding.btnShare;
        setOnSingleClick(btnShare, new ShareClickAction());
        
        ConstraintLayout btnRate = binding.btnRate;
        setOnSingleClick(btnRate, new RateClickAction());
        
        ConstraintLayout btnPrivacy = binding.btnPrivacy;
        setOnSingleClick(btnPrivacy, new PrivacyClickAction());
    }

    /**
     * Kotlin Lambda subclass whose super(0) sets its arity to zero; invoke runs onClick and
     * returns Unit to satisfy Function0, and the other four action classes follow the same shape.
     */
    final class BackClickAction extends Lambda<Unit> implements Function0<Unit> {
        BackClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Opened with the language extra, back first starts home and then finishes; otherwise
            // it only finishes this screen.
            if (EmSettingsActivity.this.fromLanguage) {
                EmSettingsActivity.this.goTo(EmSettingsActivity.this, EmHomeActivity.class);
            }
            EmSettingsActivity.this.finish();
        }
    }

    final class LanguageClickAction extends Lambda<Unit> implements Function0<Unit> {
        LanguageClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            Context context = EmSettingsActivity.this;
            Intent intent = new Intent(context, EmLanguageActivity.class);
            // The extra's value is the key string itself; this screen only ever checks that such
            // an extra is non-null.
            intent.putExtra(Constant.INSTANCE.getINTENT_KEY_LANGUAGE(), Constant.INSTANCE.getINTENT_KEY_LANGUAGE());
            context.startActivity(intent);
        }
    }

    final class ShareClickAction extends Lambda<Unit> implements Function0<Unit> {
        ShareClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Called before the chooser takes the foreground; onResume makes the matching enable
            // call when the user comes back.
            AppOpenManager.getInstance().disableAppResumeWithActivity(EmSettingsActivity.class);
            Context context = EmSettingsActivity.this;
            try {
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                // The shared text is a store listing address ending in getPackageName(), so it
                // follows the installed application id.
                String shareMessage = "Download application: https://play.google.com/store/apps/details?id=" + context.getPackageName();
                sendIntent.putExtra("android.intent.extra.TEXT", shareMessage);
                context.startActivity(Intent.createChooser(sendIntent, "Share with"));
            } catch (Exception exception) {
                // Any failure while building or starting the chooser is only logged;
                // String.valueOf turns a null message into the text null instead of throwing.
                Log.e("AlexR", String.valueOf(exception.getMessage()));
            }
        }
    }

    final class RateClickAction extends Lambda<Unit> implements Function0<Unit> {
        RateClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            EmSettingsActivity activity = EmSettingsActivity.this;
            Dialog dialog = new Dialog(activity);
            // Must come before setContentView, since Android rejects window feature requests once
            // content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LayoutInflater inflater = activity.getLayoutInflater();
            RateDialogBinding binding = RateDialogBinding.inflate(inflater);
            dialog.setContentView(binding.getRoot());
            // Touches outside the dialog no longer dismiss it; the back key still can, as
            // cancelable is left at its default.
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // All wiring and show() sit inside this check, so when getWindow returns null the
            // dialog is built but never shown.
            if (window != null) {
                window.setGravity(Gravity.CENTER);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background leaves only the inflated layout's own drawing
                // visible, without the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // hide navigation, immersive sticky
                window.getDecorView().setSystemUiVisibility(4098);
                // The rating listener, rate button and dismiss listener all receive this activity;
                // the dismiss listener runs however the dialog ends up closing.
                binding.ratingBar.setOnRatingChangeListener(new RatingChangeListener(2, binding, activity));
                binding.btnRate.setOnClickListener(new RateDialogClickListener(binding, activity, dialog));
                binding.btnExit.setOnClickListener(new DialogClickListener(2, dialog));
                dialog.setOnDismissListener(new RefreshOnDismissListener(activity, 2));
                dialog.show();
            }
        }
    }

    final class PrivacyClickAction extends Lambda<Unit> implements Function0<Unit> {
        PrivacyClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            AppOpenManager.getInstance().disableAppResumeWithActivity(EmSettingsActivity.class);
            Context context = EmSettingsActivity.this;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://sites.example/view/emoji-maker-privacy/"));
            context.startActivity(intent);
        }
    }

    @Override
    public void setLanguage() {
        // Base language handling runs first, then the locale saved in sharedPref is applied to
        // this activity.
        super.setLanguage();
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        }
        new LanguageUtils(sharedPreferencesManager).setLocale(this);
    }

    @Override
    public final void onBackPressed() {
        // Same outcome as the toolbar back button: home is started first when fromLanguage is set,
        // then the screen finishes.
        super.onBackPressed();
        if (this.fromLanguage) {
            goTo(this, EmHomeActivity.class);
        }
        finish();
    }

    @Override
    public void onObserver() {
        super.onObserver();
        // Watches connectivity with this activity as the owner, handing changes to a
        // NetworkStateObserver built with this activity.
        new NetworkConnectionUtils(this).observe(this, new NetworkStateObserver(this, 5));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return, including from the chooser or the browser, undoing the disable
        // calls made before leaving.
        AppOpenManager.getInstance().enableAppResumeWithActivity(EmSettingsActivity.class);
        // hide navigation, immersive sticky, light status bar
        getWindow().getDecorView().setSystemUiVisibility(12290);
    }
}
