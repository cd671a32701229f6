/*
 * Runnable whose action depends on kind: 0 passes target to zzaxx.a, and any other value treats
 * target as a zzcda and notifies its listener t.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzaxx;
import com.google.android.gms.internal.ads.zzcda;
import com.google.android.gms.internal.ads.zzcdb;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0:
            zzaxx.a((zzaxx) target);
            break;
        default:
        {
            // zzg is called only once per target because u is set right after it, while zze is
            // called on every run in which t is non-null.
            zzcdb adListener = ((zzcda) this.target).t;
            if (adListener != null) {
                if (!((zzcda) this.target).u) {
                    adListener.zzg();
                    ((zzcda) this.target).u = true;
                }
                // t is read again after zzg, so zze goes to whatever listener t holds at that
                // point.
                adListener = ((zzcda) this.target).t;
                adListener.zze();
            }
        }
        break;
    }
    }
}
