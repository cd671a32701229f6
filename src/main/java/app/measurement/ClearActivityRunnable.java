/*
 * Clears the owner's current activity as one deferred step: it calls b with the given activity,
 * false and the timestamp, then nulls zza and passes null to zzt().zzG.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzie;
import com.google.android.gms.measurement.internal.zzim;

public final class ClearActivityRunnable implements Runnable {
    public final zzim owner;
    public final zzie activity;
    public final long timestampMillis;

    public ClearActivityRunnable(zzim owner, zzie activity, long timestampMillis) {
        this.owner = owner;
        this.activity = activity;
        this.timestampMillis = timestampMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.b(this.activity, false, this.timestampMillis);
        // Runs after b, so b still sees the previous zza value.
        this.owner.zza = null;
        this.owner.zzt.zzt().zzG(null);
    }
}
