/*
 * Pairs a key with a start time read from the elapsed-realtime clock at construction; the time
 * field can be changed later.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzkt;

public final class TimestampedKey {
    public final String key;
    public long startTimeMillis;

    public TimestampedKey(zzkt service, String key) {
        this.key = key;
        this.startTimeMillis = service.zzav().elapsedRealtime();
    }
}
