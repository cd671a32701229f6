/*
 * Seek map that delegates lookups to source and shifts the zzc field of both returned points by
 * offset.g, leaving their zzb fields unchanged.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzact;
import com.google.android.gms.internal.ads.zzadc;
import com.google.android.gms.internal.ads.zzade;
import com.google.android.gms.internal.ads.zzadf;
import com.google.android.gms.internal.ads.zzaez;

public final class OffsetSeekMap extends zzact {
    public OffsetSeekMap(zzaez offset, zzade original, zzade source) {
        super(original);
        this.offset = offset;
        this.source = source;
    }

    /**
     * With offset.g at 1000, a source point whose zzc is 500 comes back with zzc 1500; start and
     * end are shifted alike.
     */
    @Override public final zzadc zzg(long location) {
        zzadc original = this.source.zzg(location);
        zzadf originalStart = original.zza;
        zzadf start = new zzadf(originalStart.zzb, originalStart.zzc + this.offset.g);
        zzadf originalEnd = original.zzb;
        zzadf end = new zzadf(originalEnd.zzb, originalEnd.zzc + this.offset.g);

        return new zzadc(start, end);
    }

    public final zzaez offset;
    public final zzade source;
}
