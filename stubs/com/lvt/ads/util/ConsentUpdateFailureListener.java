// Stand-in for the in-house ad library's UMP failure listener
// (com.lvt.ads.util.ConsentUpdateFailureListener): it hands the consent result to the splash once.
package com.lvt.ads.util;

import adsflow.SplashConsentCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentUpdateFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final AdsConsentHelper consentHelper;
    public final SplashConsentCallback callback;

    public ConsentUpdateFailureListener(AdsConsentHelper consentHelper, SplashConsentCallback callback) {
        this.consentHelper = consentHelper;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (!consentHelper.consentRequested.getAndSet(true)) {
            callback.onConsentChecked(AdsConsentHelper.isConsentGranted(consentHelper.activity));
        }
    }
}
