/*
 * Builds an error event named _err with origin auto, from the given parameters and the current
 * time, through P. It then passes that event and the stored origin to e on the owner's target,
 * cast to zzkt.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzkt;

import common.ServiceHolder;

public final class ErrorEventRunnable implements Runnable {
    public final ServiceHolder owner;
    public final String origin;
    public final Bundle params;

    public ErrorEventRunnable(ServiceHolder owner, String origin, Bundle params) {
        this.owner = owner;
        this.origin = origin;
        this.params = params;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If P returns null, checkNotNull throws NullPointerException before e is reached.
        zzaw event = ((zzkt) this.owner.target).zzv().P("_err", this.params, "auto", ((zzkt) this.owner.target).zzav().currentTimeMillis(), false);
        ((zzkt) this.owner.target).e(Preconditions.checkNotNull(event), this.origin);
    }
}
