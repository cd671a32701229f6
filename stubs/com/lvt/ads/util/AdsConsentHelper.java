// Stand-in for the in-house ad library's consent helper (com.lvt.ads.util.AdsConsentHelper): no
// consent is ever given, since no ads are served.
package com.lvt.ads.util;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsConsentHelper {
    public final Activity activity;
    public final AtomicBoolean consentRequested = new AtomicBoolean(false);

    public AdsConsentHelper(Activity activity) {
        this.activity = activity;
    }

    public static boolean isConsentGranted(Context context) {
        return false;
    }
}
