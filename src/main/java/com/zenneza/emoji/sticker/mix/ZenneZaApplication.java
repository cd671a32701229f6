/*
 * Switches app-open ads on through the ComponentApplication hooks and leaves the loaded and
 * dismissed callbacks empty. It reads the resume ad id from R.string.appopen_resume, and passes
 * EmSplashActivity to AppOpenManager.disableAppResumeWithActivity before the base onCreate runs.
 */
package com.zenneza.emoji.sticker.mix;

import com.zenneza.emoji.sticker.mix.ui.splash.EmSplashActivity;
import com.lvt.ads.util.AppOpenManager;

import di.ComponentApplication;

public final class ZenneZaApplication extends ComponentApplication {
    @Override
    public final Boolean isAppOpenEnabled() {
        return Boolean.TRUE;
    }

    @Override
    public final void onAppOpenDismissed() {
    }

    @Override
    public final void onAppOpenLoaded() {
    }

    @Override
    public final String getAppOpenResumeId() {
        return getString(R.string.appopen_resume);
    }

    @Override
    public final void onCreate() {
        AppOpenManager.getInstance().disableAppResumeWithActivity(EmSplashActivity.class);
        super.onCreate();
    }
}
