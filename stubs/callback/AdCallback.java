// Stand-in for the in-house ad library's ad callback (callback.AdCallback): the ad stand-ins call
// onNextAction() at once, since no ad is shown.
package callback;

public class AdCallback {
    public void onNextAction() {
    }
}
