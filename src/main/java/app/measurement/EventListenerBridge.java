/*
 * Adapts a zzci listener to the zzgs interface by forwarding each onEvent to listener.zze with the
 * same arguments. A RemoteException from the listener is caught and logged through the service's
 * g, so a failing listener does not propagate to the caller.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzfr;
import com.google.android.gms.measurement.internal.zzgs;

public final class EventListenerBridge implements zzgs {
    public final AppMeasurementDynamiteService service;
    public final zzci listener;

    public EventListenerBridge(AppMeasurementDynamiteService service, zzci listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override // com.google.android.gms.measurement.internal.zzgs
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            zzfr measurement = this.service.g;
            // When g is null, the exception is dropped without a log entry.
            if (measurement != null) {
                measurement.zzay().zzk().zzb("Event listener threw exception", e);
            }
        }
    }
}
