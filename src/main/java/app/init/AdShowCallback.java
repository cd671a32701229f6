/*
 * Reacts to full-screen app-open ad events by updating shared AppOpenManager state: showing logs
 * an incremented show count, sets the static isShowingAd flag and clears pendingAd, while
 * dismissal drops the shown ad, resets the flag and calls fetchAd(true).
 */
package app.init;

import android.app.Activity;
import android.os.Bundle;

import analytics.AdEventLogger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lvt.ads.util.AppOpenManager;

public final class AdShowCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AdShowCallback(AppOpenManager appOpenManager) {
        super();
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.appOpenManager;
        // The shown ad is set to null before fetchAd runs, so it is not kept once dismissed.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.fetchAd(true);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // The counter is static and is incremented before logging, so the first show in a process
        // logs ad_open_position 1, the second 2.
        AdEventLogger.appOpenShowCount++;
        Bundle bundle = new Bundle();
        bundle.putInt("ad_open_position", AdEventLogger.appOpenShowCount);
        AdEventLogger.logEvent(this.appOpenManager.application.getApplicationContext(), "ad_open_show", bundle);
        AppOpenManager.isShowingAd = true;
        this.appOpenManager.pendingAd = null;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Activity currentActivity = this.appOpenManager.currentActivity;
        // The manager may hold no current activity; in that case the click only runs the base
        // handler.
        if (currentActivity != null) {
            androidx.databinding.a_2.J(currentActivity, null);
        }
    }

    /**
     * Empty on purpose as shown: a failure to show leaves isShowingAd, appOpenAd and pendingAd
     * unchanged.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
