/*
 * Runs one of two actions chosen by the kind code. Kind 0 casts the owner to zzgj and calls g.e,
 * passing the request as a zzaw and the callback as a String. Other kinds fetch the app instance
 * id over a zzjm connection. If analytics storage consent is missing, the cached id is cleared in
 * two stores. Otherwise the id is read from the service and, when it is non-null, written to the
 * same two stores. The finally block then reports the id, or null, to the zzcf callback.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzdx;
import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzq;

public final class AppInstanceIdRunnable implements Runnable {
    public final Object owner;
    public final AbstractSafeParcelable request;
    public final Object callback;
    /**
     * All fields are typed Object, so each branch casts them; a kind that does not match the
     * supplied types fails with ClassCastException at run time.
     */
    public final int kind;

    public AppInstanceIdRunnable(Object owner, AbstractSafeParcelable request, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Object binder = this.owner;
                ((zzgj) binder).g.a();
                ((zzgj) binder).g.e((zzaw) this.request, (String) this.callback);
                return;
            default:
                // Starts as null, so the finally block reports null when consent is denied, when
                // there is no service, or when a RemoteException occurs.
                String appInstanceId = null;
                try {
                    try {
                        // The consent check comes first, so no remote call is made while analytics
                        // storage is not granted.
                        if (!((zzjm) this.owner).zzt.zzm().b().zzi(zzah.ANALYTICS_STORAGE)) {
                            ((zzjm) this.owner).zzt.zzay().zzl().zza("Analytics storage consent denied; will not get app instance id");
                            ((zzjm) this.owner).zzt.zzq().e.set(null);
                            ((zzjm) this.owner).zzt.zzm().e.zzb(null);
                            return;
                        }
                        zzjm client = (zzjm) this.owner;
                        zzdx service = client.c;
                        if (service == null) {
                            client.zzt.zzay().zzd().zza("Failed to get app instance id");
                            return;
                        }
                        Preconditions.checkNotNull((zzq) this.request);
                        appInstanceId = service.zzd((zzq) this.request);
                        // A null id from the service leaves both stored values as they were rather
                        // than clearing them.
                        if (appInstanceId != null) {
                            ((zzjm) this.owner).zzt.zzq().e.set(appInstanceId);
                            ((zzjm) this.owner).zzt.zzm().e.zzb(appInstanceId);
                        }
                        ((zzjm) this.owner).f();
                    } catch (RemoteException e) {
                        ((zzjm) this.owner).zzt.zzay().zzd().zzb("Failed to get app instance id", e);
                    }
                    // The finally block runs on this return and on each earlier one, so the
                    // callback gets exactly one report per run.
                    return;
                } finally {
                    ((zzjm) this.owner).zzt.zzv().zzV((zzcf) this.callback, appInstanceId);
                }
        }
    }
}
