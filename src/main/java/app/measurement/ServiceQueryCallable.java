/*
 * Returns the result of z on g.zzi() for the given package, event name and origin, after first
 * calling a() on g; it differs from the w-based callables only in the query method.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class ServiceQueryCallable implements Callable {
    public final zzgj service;
    public final String packageName;
    public final String eventName;
    public final String origin;

    public ServiceQueryCallable(zzgj service, String packageName, String eventName, String origin) {
        this.service = service;
        this.packageName = packageName;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // a() runs before zzi() on each call.
        this.service.g.a();
        return this.service.g.zzi().z(this.packageName, this.eventName, this.origin);
    }
}
