// Stand-in for the in-house ad library's splash runnable (adsflow.NextActionRunnable): it moves the
// caller on with onNextAction().
package adsflow;

import callback.AdCallback;

public final class NextActionRunnable implements Runnable {
    public final AdCallback callback;

    public NextActionRunnable(AdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onNextAction();
    }
}
