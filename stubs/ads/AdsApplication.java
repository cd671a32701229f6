// Stand-in for the in-house ad library's Application base (ads.AdsApplication): it declares the
// app-open hooks the app overrides and answers AppBase's hooks with no ads SDK and no analytics.
package ads;

import app.init.AppBase;

public abstract class AdsApplication extends AppBase {
    public abstract Boolean isAppOpenEnabled();

    public abstract void onAppOpenDismissed();

    public abstract void onAppOpenLoaded();

    public abstract String getAppOpenResumeId();

    @Override
    public Boolean isDebugBuild() {
        return Boolean.FALSE;
    }

    @Override
    public void initAdsSdk() {
    }

    @Override
    public void initAnalytics() {
    }

    @Override
    public String getAppOpenId() {
        return getAppOpenResumeId();
    }
}
