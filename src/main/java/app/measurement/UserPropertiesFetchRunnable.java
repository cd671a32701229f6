/*
 * Fetches user properties that match a package and origin from a connected service and converts
 * them into a Bundle. A finally block hands a Bundle to the zzcf callback on every exit. If the
 * service is missing or a RemoteException occurs, the failure is logged and the callback gets the
 * empty Bundle created at the start.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzkw;
import com.google.android.gms.measurement.internal.zzq;

import java.util.List;

public final class UserPropertiesFetchRunnable implements Runnable {
    public final zzjm owner;
    public final String packageName;
    public final String originName;
    public final zzq request;
    public final boolean includeInternal;
    public final zzcf callback;

    public UserPropertiesFetchRunnable(zzjm owner, String packageName, String originName, zzq request, boolean includeInternal, zzcf callback) {
        this.owner = owner;
        this.packageName = packageName;
        this.originName = originName;
        this.request = request;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Empty by default, so every exit path, including the early return, passes the callback a
        // non-null Bundle.
        Bundle result = new Bundle();
        try {
            zzdx service = this.owner.c;
            if (service == null) {
                this.owner.zzt.zzay().zzd().zzc("Failed to get user properties; not connected to service", this.packageName, this.originName);
                return;
            }
            Preconditions.checkNotNull(this.request);
            List properties = service.zzh(this.packageName, this.originName, this.includeInternal, this.request);
            // Filled separately and assigned to result only after the whole list converts, so an
            // exception partway through delivers the empty Bundle instead of a partial one.
            Bundle bundle = new Bundle();
            if (properties != null) {
                for (zzkw property : (List<zzkw>) properties) {
                    // Each property goes under its zzb key with the first non-null of string, long
                    // and double, in that order. A property with none of them is skipped, and a
                    // repeated key overwrites the earlier value. For example, zze null and zzd 5
                    // give putLong(zzb, 5).
                    String stringValue = property.zze;
                    if (stringValue != null) {
                        bundle.putString(property.zzb, stringValue);
                    } else {
                        Long longValue = property.zzd;
                        if (longValue != null) {
                            bundle.putLong(property.zzb, longValue.longValue());
                        } else {
                            Double doubleValue = property.zzg;
                            if (doubleValue != null) {
                                bundle.putDouble(property.zzb, doubleValue.doubleValue());
                            }
                        }
                    }
                }
            }
            result = bundle;
            // f() runs only when the fetch and the conversion finished without an exception.
            this.owner.f();
        } catch (RemoteException e) {
            this.owner.zzt.zzay().zzd().zzc("Failed to get user properties; remote exception", this.packageName, e);
        } finally {
            this.owner.zzt.zzv().zzR(this.callback, result);
        }
    }
}
