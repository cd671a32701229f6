// Stand-in for the in-house ad library's splash consent step (adsflow.SplashConsentCallback): the
// real one loads and shows the splash interstitial once consent is known; here no ad is shown and
// the flow goes on at once.
package adsflow;

import android.app.Activity;

import callback.AdCallback;

import com.lvt.ads.util.AppAdManager;

public final class SplashConsentCallback {
    public final AppAdManager adManager;
    public final Activity activity;
    public final AdCallback callback;
    public final String interstitialId;

    public SplashConsentCallback(AppAdManager adManager, Activity activity, AdCallback callback, String interstitialId) {
        this.adManager = adManager;
        this.activity = activity;
        this.callback = callback;
        this.interstitialId = interstitialId;
    }

    public void onConsentChecked(boolean canRequestAds) {
        callback.onNextAction();
    }
}
