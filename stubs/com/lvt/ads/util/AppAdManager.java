// Stand-in for the in-house ad library's ad manager (com.lvt.ads.util.AppAdManager): ads are off,
// nothing is loaded or shown, a native ad fails to load and a shown ad moves the caller on at once.
package com.lvt.ads.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.NativeAdCallback;

import callback.AdCallback;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public final class AppAdManager {
    private static AppAdManager instance;

    public long splashTimeout;
    public boolean splashTimedOut;
    public boolean splashAdShown;

    public static synchronized AppAdManager getInstance() {
        if (instance == null) {
            instance = new AppAdManager();
        }
        return instance;
    }

    public void init(Application application, List<String> testDeviceIds) {
    }

    public boolean isShowAds() {
        return false;
    }

    public void showAd(Context context, AdCallback callback) {
        callback.onNextAction();
    }

    public void showInterstitialAd(Activity activity, AdCallback callback) {
        callback.onNextAction();
    }

    public void loadInterstitialAd(Context context, String adId) {
    }

    public void loadBanner(Activity activity, String adId) {
    }

    public void loadCollapsibleBanner(Activity activity, String adId) {
    }

    public void loadNativeAd(Context context, String adId, FrameLayout container, int layoutId) {
        onNativeAdFailed(container);
    }

    public void loadNativeAd(Context context, ArrayList<String> adIds, FrameLayout container, int layoutId) {
        onNativeAdFailed(container);
    }

    public void loadNativeAd(Context context, ArrayList<String> adIds, NativeAdCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    private static void onNativeAdFailed(FrameLayout container) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
    }
}
