/*
 * Load callback for app-open ads that adds nothing, so each load event uses the base class's
 * behaviour.
 */
package app.init;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
}
