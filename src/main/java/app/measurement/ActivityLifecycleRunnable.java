/*
 * Defers one of two lifecycle actions, chosen by the kind code given at construction. Kind 0
 * treats the target as a zzim, passes the timestamp to zzt.zzd().zzf and then clears its zza
 * field. Any other kind treats the target as a zzkc, logs the pause time and posts an
 * InactivityRunnable on the owner's handler with a two-second delay. Before posting, it stores
 * that runnable in the shared ActivityTimerState.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzim;
import com.google.android.gms.measurement.internal.zzkc;

public final class ActivityLifecycleRunnable implements Runnable {
    public final LifecycleTarget target;
    public final long timestampMillis;
    /**
     * 0 selects the zzim branch and every other value selects the zzkc branch, so the target must
     * match the kind or run throws ClassCastException.
     */
    public final int kind;

    public ActivityLifecycleRunnable(LifecycleTarget target, long timestampMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.timestampMillis = timestampMillis;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((zzim) this.target).zzt.zzd().zzf(this.timestampMillis);
                ((zzim) this.target).zza = null;
                return;
            default:
                zzkc activity = (zzkc) this.target;
                long time = this.timestampMillis;
                activity.zzg();
                activity.a();
                activity.zzt.zzay().zzj().zzb("Activity paused, time", Long.valueOf(time));
                // The new runnable captures two times: the current clock time read from zzav and
                // the pause time passed to this object.
                InactivityRunnable inactivityRunnable = new InactivityRunnable(activity.zzc, activity.zzc.owner.zzt.zzav().currentTimeMillis(), time);
                ActivityTimerState timerState = activity.zzc;
                // It is stored before being posted, so the timer state refers to the same runnable
                // that waits in the handler queue.
                timerState.pendingRunnable = inactivityRunnable;
                // runs the pause check two seconds later unless cancelled first
                timerState.owner.b.postDelayed(inactivityRunnable, 2000L);
                // The extra call through zzb.c happens only when zzf().zzu() is true; both paths
                // then return.
                if (activity.zzt.zzf().zzu()) {
                    activity.zzb.c.a();
                    return;
                }
                return;
        }
    }
}
