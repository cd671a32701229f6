/*
 * Receives an event, casts it to zzbnb, and runs a zzbod task built from this listener and that
 * event on the zzcca.zze executor.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzbnb;
import com.google.android.gms.internal.ads.zzbod;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzccj;

public final class ExecutorEventListener implements zzccj {
    @Override
    public final void zza(Object event) {
        zzbnb engine = (zzbnb) event;
        zzcca.zze.execute(new zzbod(this, engine));
    }
}
