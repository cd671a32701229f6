/*
 * Handles an event while the zzjJ flag is on by passing source.zza(true), Throwable.class,
 * zzcon.zza and the zzcca.zza executor to zzgbb.zzf. The map's contents are never read.
 */
package app.ads;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.zzbcu;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzcca;
import com.google.android.gms.internal.ads.zzcof;
import com.google.android.gms.internal.ads.zzcon;
import com.google.android.gms.internal.ads.zzeft;
import com.google.android.gms.internal.ads.zzgas;
import com.google.android.gms.internal.ads.zzgbb;

import java.util.Map;

public final class MapEventListener implements zzcof {

    public final zzeft source;

    public MapEventListener(zzeft source) {
        this.source = source;
    }

    @Override
    public final void zza(Map map) {
        zzbcu flag = zzbdc.zzjJ;
        // The flag is read again on every event, so a changed value applies to the next one; a
        // null value throws NullPointerException on unboxing.
        Boolean enabled = (Boolean) zzba.zzc().zza(flag);

        if (!enabled) {
            return;
        }

        zzgbb.zzf(zzgas.zzu(this.source.zza(true)), Throwable.class, zzcon.zza, zzcca.zza);
    }
}
