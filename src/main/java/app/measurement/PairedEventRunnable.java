/*
 * Defers a call to the owner's a with two zzie values, a timestamp and a flag, passing null as the
 * last argument. All values are captured at construction.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzie;
import com.google.android.gms.measurement.internal.zzim;

public final class PairedEventRunnable implements Runnable {
    public final zzim owner;
    public final zzie first;
    public final zzie second;
    public final long timestampMillis;
    /**
     * Passed through unchanged as the fourth argument of a.
     */
    public final boolean includeForeground;

    public PairedEventRunnable(zzim owner, zzie first, zzie second, long timestampMillis, boolean includeForeground) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.timestampMillis = timestampMillis;
        this.includeForeground = includeForeground;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a(this.first, this.second, this.timestampMillis, this.includeForeground, null);
    }
}
