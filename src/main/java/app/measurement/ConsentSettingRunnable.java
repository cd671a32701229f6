/*
 * Applies a consent setting from a request on the measurement object g, or hands the request to
 * g.h, depending on kind. Kind 0 builds a zzai from the request's zzv and reads the stored consent
 * for package zza. It then logs and stores the new consent, and calls k with the request only when
 * zzk on the new consent, given the stored one, returns true. Other kinds call a() and then h.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzkt;
import com.google.android.gms.measurement.internal.zzq;

public final class ConsentSettingRunnable implements Runnable {
    public final zzgj owner;
    public final zzq request;
    public final int kind;

    public ConsentSettingRunnable(zzgj owner, zzq request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                zzgj binder = this.owner;
                binder.g.a();
                zzkt measurement = binder.g;
                zzq appRequest = this.request;
                measurement.zzaz().zzg();
                measurement.b();
                // Throws IllegalArgumentException for a null or empty package before any read or
                // write.
                Preconditions.checkNotEmpty(appRequest.zza);
                zzai consent = zzai.zzb(appRequest.zzv);
                // Read before m stores the new value, so zzk compares the new consent against the
                // previous one.
                zzai storedConsent = measurement.E(appRequest.zza);
                measurement.zzay().zzj().zzc("Setting consent, package, consent", appRequest.zza, consent);
                measurement.m(appRequest.zza, consent);
                if (consent.zzk(storedConsent)) {
                    measurement.k(appRequest);
                    return;
                }
                return;
            default:
                zzgj target = this.owner;
                target.g.a();
                target.g.h(this.request);
                return;
        }
    }
}
