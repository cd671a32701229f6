/*
 * Implements c1_2 with every method running throw null, so any call on an instance throws
 * NullPointerException.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzadc;

import app.ads.c1_2;

public final class StubSeekMap implements c1_2 {
    @Override
    public final boolean zzh() {
        throw null;
    }

    @Override
    public final long zza() {
        throw null;
    }

    @Override
    public final long zzc() {
        throw null;
    }

    @Override
    public final long zzd(long position) {
        throw null;
    }

    @Override
    public final zzadc zzg(long position) {
        throw null;
    }
}
