// Stand-in for the in-house ad library's native ad callback (app.ads.NativeAdCallback): the ad
// stand-in reports onAdFailedToLoad(), so onNativeAdLoaded is never called.
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdCallback {
    public void onAdFailedToLoad() {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
