/*
 * A Callable that never returns a value: after calling a() on g and zzg() on g.zzr(), it always
 * throws IllegalStateException.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzgj;

import java.util.concurrent.Callable;

public final class ClientSideUnsupportedCallable implements Callable {
    public final zzgj owner;

    public ClientSideUnsupportedCallable(zzgj owner, zzaw event, String origin) {
        this.owner = owner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.owner.g.a();
        this.owner.g.zzr().zzg();
        // When this Callable runs through a Future, the exception reaches the caller wrapped in an
        // ExecutionException.
        throw new IllegalStateException("Unexpected call on client side");
    }
}
