/*
 * Runnable for a timed-out splash interstitial load: it marks the manager as timed out, then shows
 * the interstitial if one is loaded, or else tells the listener to close and go on.
 */
package app.init;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import callback.AdCallback;
import com.lvt.ads.util.AppAdManager;

public final class SplashTimeoutTask implements Runnable {
    public final AppAdManager adManager;
    public final Context context;
    public final AdCallback listener;

    @Override
    public final void run() {
        AppAdManager adManager = this.adManager;
        Context context = this.context;
        AdCallback listener = this.listener;
        Log.e("Admob", "loadSplashInterstitalAds: on timeout");
        // Set first, so it holds on both paths below.
        adManager.isTimeout = true;
        if (adManager.splashInterstitialAd != null) {
            Log.i("Admob", "loadSplashInterstitalAds:show ad on timeout ");
            // context must be an Activity here, or the cast throws.
            AppAdManager.showSplashInterstitial((Activity) context, listener, adManager);
        } else if (listener != null) {
            listener.onAdClosed();
            listener.onNextAction();
            adManager.isSplashLoading = false;
        }
    }

    public SplashTimeoutTask(Context context, AdCallback listener, AppAdManager adManager) {
        this.adManager = adManager;
        this.context = context;
        this.listener = listener;
    }
}
