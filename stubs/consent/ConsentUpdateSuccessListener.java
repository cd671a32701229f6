// Stand-in for the in-house ad library's UMP success listener (consent.ConsentUpdateSuccessListener):
// it hands the consent result to the splash once.
package consent;

import adsflow.SplashConsentCallback;

import com.google.android.ump.ConsentInformation;
import com.lvt.ads.util.AdsConsentHelper;

public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final AdsConsentHelper consentHelper;
    public final SplashConsentCallback callback;

    public ConsentUpdateSuccessListener(AdsConsentHelper consentHelper, SplashConsentCallback callback) {
        this.consentHelper = consentHelper;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        if (!consentHelper.consentRequested.getAndSet(true)) {
            callback.onConsentChecked(AdsConsentHelper.isConsentGranted(consentHelper.activity));
        }
    }
}
