/*
 * Starts the app: it records the debug flag, runs the subclass hooks for analytics and the ads SDK
 * around AppAdManager.init, then sets up the AppOpenManager singleton and registers it for
 * activity and process lifecycle events with the unit ID from getAppOpenId.
 */
package app.init;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.lvt.ads.util.AppAdManager;
import com.lvt.ads.util.AppOpenManager;

public abstract class AppBase extends Application {
    public abstract Boolean isDebugBuild();

    public abstract void initAdsSdk();

    public abstract void initAnalytics();

    public abstract String getAppOpenId();

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfig.debugMode = isDebugBuild();
        Log.i("Application", " run debug: " + GlobalConfig.debugMode);

        AppAdManager appAdManager = AppAdManager.getInstance();
        // Order of steps: analytics first, then the ad manager, then the ads SDK hook.
        initAnalytics();
        appAdManager.init(this, null);
        initAdsSdk();
        AppOpenManager appOpenManager = AppOpenManager.getInstance();
        String appOpenId = this.getAppOpenId();
        appOpenManager.isInitialized = true;
        appOpenManager.resumeAdDisabled = false;
        // application is set before registering, because AdShowCallback takes its logging context
        // from this field.
        appOpenManager.application = this;
        this.registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        appOpenManager.appOpenAdId = appOpenId;
    }
}
