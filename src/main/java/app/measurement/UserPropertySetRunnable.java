/*
 * Sets or deletes one user property on a connected service through the owner's a method; when
 * deleteFlag is true, null is passed instead of the property. Without a service, the data is
 * discarded with a log message and nothing else is done.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

public final class UserPropertySetRunnable implements Runnable {
    public final zzjm owner;
    public final zzq request;
    public final boolean deleteFlag;
    public final zzkw property;

    public UserPropertySetRunnable(zzjm owner, zzq request, boolean deleteFlag, zzkw property) {
        this.owner = owner;
        this.request = request;
        this.deleteFlag = deleteFlag;
        this.property = property;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzdx service = this.owner.c;
        if (service == null) {
            androidx.activity.e.e(this.owner.zzt, "Discarding data. Failed to set user property");
            return;
        }
        Preconditions.checkNotNull(this.request);
        // f() follows only a completed call to a; the early return above skips both calls.
        this.owner.a(service, this.deleteFlag ? null : this.property, this.request);
        this.owner.f();
    }
}
