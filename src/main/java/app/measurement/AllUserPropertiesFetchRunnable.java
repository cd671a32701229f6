/*
 * Fetches all user properties for a request from a connected service and hands the result to a
 * waiting thread through a shared AtomicReference. The runnable holds the reference's monitor
 * while it works. A finally block calls notify, so a thread waiting on the same object is woken in
 * every case: success, no service, or a logged RemoteException. On failure the reference's value
 * is left unchanged.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class AllUserPropertiesFetchRunnable implements Runnable {
    public final zzjm owner;
    /**
     * Shared with the caller: its value receives the fetch result, and the object itself is the
     * monitor that is notified when the work ends.
     */
    public final AtomicReference resultHolder;
    public final zzq request;
    public final boolean includeInternal;

    public AllUserPropertiesFetchRunnable(zzjm owner, AtomicReference resultHolder, zzq request, boolean includeInternal) {
        this.owner = owner;
        this.resultHolder = resultHolder;
        this.request = request;
        this.includeInternal = includeInternal;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding this lock is required for the notify call below; without it notify throws
        // IllegalMonitorStateException.
        synchronized (this.resultHolder) {
            try {
                try {
                    zzjm client = this.owner;
                    zzdx service = client.c;
                    if (service == null) {
                        client.zzt.zzay().zzd().zza("Failed to get all user properties; not connected to service");
                    } else {
                        Preconditions.checkNotNull(this.request);
                        // Stores whatever zze returns, which may be null; f() on the owner runs
                        // only after a fetch that did not throw.
                        this.resultHolder.set(service.zze(this.request, this.includeInternal));
                        this.owner.f();
                    }
                } catch (RemoteException e) {
                    this.owner.zzt.zzay().zzd().zzb("Failed to get all user properties; remote exception", e);
                }
            } finally {
                // wakes the thread waiting for the result
                this.resultHolder.notify();
            }
        }
    }
}
