// Stand-in for the in-house ad library's splash resume check (adsflow.SplashResumeRunnable): the
// real one shows a splash interstitial that loaded while the app was away; no ad ever loads here,
// so there is nothing to show and the flow already went on through SplashConsentCallback.
package adsflow;

import android.app.Activity;

import callback.AdCallback;

import com.lvt.ads.util.AppAdManager;

public final class SplashResumeRunnable implements Runnable {
    public final AppAdManager adManager;
    public final Activity activity;
    public final AdCallback callback;

    public SplashResumeRunnable(AppAdManager adManager, Activity activity, AdCallback callback) {
        this.adManager = adManager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
