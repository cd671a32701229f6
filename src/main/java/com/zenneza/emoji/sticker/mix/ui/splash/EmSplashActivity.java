/*
 * Shows the splash animation, records the screen size and decides when and where to leave.
 * initView builds the nextAction callback, then either posts it after a fixed delay when ads are
 * off, or starts the consent request whose SplashConsentCallback is built with the same callback
 * and the interstitial id. When nextAction fires it picks the first unfinished onboarding screen
 * or home, starts it and clears the task's activities. onResume posts SplashResumeRunnable with
 * that same callback while ads are on, and back presses are ignored throughout.
 */
package com.zenneza.emoji.sticker.mix.ui.splash;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import adsflow.NextActionRunnable;
import adsflow.SplashConsentCallback;
import adsflow.SplashResumeRunnable;

import callback.AdCallback;

import com.zenneza.emoji.sticker.mix.R;
import com.zenneza.emoji.sticker.mix.ui.create_emoji.ChangeObserver;
import com.zenneza.emoji.sticker.mix.ui.home.EmHomeActivity;
import com.zenneza.emoji.sticker.mix.ui.language.EmLanguageActivity;
import com.zenneza.emoji.sticker.mix.ui.permission.EmPermissionActivity;
import com.zenneza.emoji.sticker.mix.ui.selection.EmSelectionActivity;
import com.zenneza.emoji.sticker.mix.ui.tutorial.EmTutorialActivity;
import com.zenneza.emoji.sticker.mix.utils.Constant;
import com.zenneza.emoji.sticker.mix.utils.LanguageUtils;
import com.zenneza.emoji.sticker.mix.utils.NetworkConnectionUtils;
import com.zenneza.emoji.sticker.mix.utils.SharedPreferencesManager;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.lvt.ads.util.AdsConsentHelper;
import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.ConsentUpdateFailureListener;

import consent.ConsentUpdateSuccessListener;

import app.databinding.SplashBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import splashbase.GeneratedSplashActivity;

@SuppressLint({"CustomSplashScreen"})
public final class EmSplashActivity extends GeneratedSplashActivity<SplashBinding> {
    // Set in initView; the no-ads delay, the consent callback and the resume runnable all receive
    // this same instance.
    public AdCallback nextAction;

    // Read through getSharedPref, which throws when it has not been assigned.
    public SharedPreferencesManager sharedPref;
    public final int layoutId;
    public static final int NO_FLAG = 0;

    public EmSplashActivity() {
        this.layoutId = R.layout.em_activity_splash;
    }

    @Override
    public int getLayoutID() {
        return this.layoutId;
    }

    public SharedPreferencesManager getSharedPref() {
        SharedPreferencesManager sharedPreferencesManager = this.sharedPref;
        if (sharedPreferencesManager != null) {
            return sharedPreferencesManager;
        }
        // This call always throws; the throw null after it is never reached and only gives the
        // method a terminating statement Java accepts.
        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
        throw null;
    }

    @Override
    public void initView() {
        super.initView();
        // A launcher MAIN intent reaching a splash that is not the task root means the app already
        // has a task, so finishing here brings that task back instead of starting the flow again;
        // StringsKt.equals with false compares case-sensitively and tolerates a null action.
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER")
                && getIntent().getAction() != null
                && StringsKt.equals(getIntent().getAction(), "android.intent.action.MAIN", false)) {
            finish();
            return;
        }
        AppAdManager.getInstance().splashTimeout = 20000L;
        this.nextAction = new AdCallback() {
            @Override
            public void onNextAction() {
                super.onNextAction();
                EmSplashActivity activity = EmSplashActivity.this;
                Class<?> nextActivity = EmHomeActivity.class;
                // The first step not yet done opens: language, tutorial, permission, then selection
                // ("Choose", written there); a returning user with all of them done goes home.
                if (!activity.getSharedPref().getBoolean("SHAREDPREF_FIRST_TIME_LANGUAGE")) {
                    nextActivity = EmLanguageActivity.class;
                } else if (!activity.getSharedPref().getBoolean("SHAREDPREF_FIRST_TIME_TUTORIAL")) {
                    nextActivity = EmTutorialActivity.class;
                } else if (!activity.getSharedPref().getBoolean("SHAREDPREF_FIRST_TIME_PERMISSION")) {
                    nextActivity = EmPermissionActivity.class;
                } else if (!activity.getSharedPref().getBoolean("Choose")) {
                    nextActivity = EmSelectionActivity.class;
                }
                new NetworkConnectionUtils(activity).observe(activity, new ChangeObserver(3, activity));
                activity.goTo(activity, nextActivity);
                // finishAffinity closes this splash and every activity beneath it in the task, so
                // back from the next screen cannot return here.
                activity.finishAffinity();
            }
        };
        AppAdManager adsManager = AppAdManager.getInstance();
        String interSplashId = getString(R.string.inter_splash);
        AdCallback action = this.nextAction;
        // Both flags on the shared ad manager are reset on each run, so values left by an earlier
        // splash do not carry over.
        adsManager.splashTimedOut = false;
        adsManager.splashAdShown = false;
        if (!adsManager.isShowAds()) {
            // Without ads the splash simply stays for 3000 ms before NextActionRunnable receives
            // the callback.
            new Handler().postDelayed(new NextActionRunnable(action), 3000L);
        } else {
            // request user consent before loading the splash interstitial
            AdsConsentHelper consentHelper = new AdsConsentHelper(this);
            SplashConsentCallback consentCallback = new SplashConsentCallback(adsManager, this, action, interSplashId);
            ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
            debugSettingsBuilder.setDebugGeography(1);
            debugSettingsBuilder.addTestDeviceHashedId("8300CD697F02D5A9393F784472CD6AF8");
            debugSettingsBuilder.build();
            ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
            paramsBuilder.setTagForUnderAgeOfConsent(false);
            ConsentRequestParameters params = paramsBuilder.build();
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
            consentInformation.requestConsentInfoUpdate(this, params, new ConsentUpdateSuccessListener(consentHelper, consentCallback), new ConsentUpdateFailureListener(consentHelper, consentCallback));
            // getAndSet(true) sets the helper's consentRequested flag and passes only if it was
            // false before, so this direct call happens at most once per helper; it runs when ads
            // are already allowed, without waiting for the update listeners.
            if (consentInformation.canRequestAds() && !consentHelper.consentRequested.getAndSet(true)) {
                consentCallback.onConsentChecked(AdsConsentHelper.isConsentGranted(this));
                Log.d("AdsConsentManager", "requestUMP: ");
            }
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getBinding().animationView.playAnimation();
        getBinding().tvAppName.setStrokeStyle(5.0f, Color.WHITE, Paint.Join.ROUND, 5.0f);
        // Screen size is cached in Constant and saved as text; for example, a 1080 by 2400 display
        // stores "1080" and "2400".
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Constant.INSTANCE.setHEIGHT_DEFAULT(displayMetrics.heightPixels);
        Constant.INSTANCE.setWIDTH_DEFAULT(displayMetrics.widthPixels);
        getSharedPref().putString("SHAREDPREF_WIDTH_DEFAULT", String.valueOf(Constant.INSTANCE.getWIDTH_DEFAULT()));
        getSharedPref().putString("SHAREDPREF_HEIGHT_DEFAULT", String.valueOf(Constant.INSTANCE.getHEIGHT_DEFAULT()));
    }

    @Override
    public void setLanguage() {
        super.setLanguage();
        // Applies the locale saved in preferences after the base language setup.
        new LanguageUtils(getSharedPref()).setLocale(this);
    }

    // Empty and without super, so the back key neither finishes the splash nor interrupts the ad
    // and consent flow.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        AppAdManager adsManager = AppAdManager.getInstance();
        AdCallback action = this.nextAction;
        // Only with ads on is SplashResumeRunnable posted, one second after each resume and on the
        // main looper; it receives the same nextAction as the other paths.
        if (adsManager.isShowAds()) {
            new Handler(getMainLooper()).postDelayed(new SplashResumeRunnable(adsManager, this, action), 1000);
        }
    }
}
