/*
 * Returns the result of w on g.zzi() for the given package, event name and origin, after first
 * calling a() on g; the query is the same one AltServiceQueryCallable makes.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class SecondQueryCallable implements Callable {
    public final zzgj service;
    public final String packageName;
    public final String eventName;
    public final String origin;

    public SecondQueryCallable(zzgj service, String packageName, String eventName, String origin) {
        this.service = service;
        this.packageName = packageName;
        this.eventName = eventName;
        this.origin = origin;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // a() runs before zzi() on each call.
        this.service.g.a();
        return this.service.g.zzi().w(this.packageName, this.eventName, this.origin);
    }
}
