/*
 * Receives the outcome of a consent-info update, logs any error, then reports once to the callback
 * whether ads can be requested.
 */
package app.init;

import android.util.Log;

import com.lvt.ads.util.AdsConsentHelper;

public final class ConsentUpdateListener implements p9.b_2.a_2 {
    public final AdsConsentHelper consentManager;
    public final AdsConsentHelper.ConsentCallback callback;

    @Override
    public final void a(p9.e error) {
        AdsConsentHelper adsConsentHelper = this.consentManager;
        AdsConsentHelper.ConsentCallback callback = this.callback;
        // An error is only logged; the code goes on, so the callback is still told the result.
        if (error != null) {
            Log.e("AdsConsentManager", "onConsentInfoUpdateSuccess: " + error.a);
        }
        // Report the result only once
        if (!adsConsentHelper.consentHandled.getAndSet(true)) {
            // getAndSet(true) returns the old value, so only the first call sees false and
            // reports. canRequestAds decides the result even after an error. The callback must be
            // a ConsentResultHandler, or the cast throws.
            boolean isSuccess = AdsConsentHelper.canRequestAds(adsConsentHelper.context);
            ((ConsentResultHandler) callback).onConsentResult(isSuccess);
        }
    }

    public ConsentUpdateListener(AdsConsentHelper adsConsentHelper, AdsConsentHelper.ConsentCallback callback) {
        this.consentManager = adsConsentHelper;
        this.callback = callback;
    }
}
