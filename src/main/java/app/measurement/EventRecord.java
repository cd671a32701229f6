/*
 * Immutable record of a named event for an app, holding its origin, timestamp and value. The
 * constructor rejects an empty name, an empty app id and a null value; origin may be null.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;

public final class EventRecord {
    public final String name;
    public final String origin;
    public final String appId;
    public final long timestamp;
    public final Object value;

    public EventRecord(String name, String origin, String appId, long timestamp, Object value) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.appId = appId;
        this.timestamp = timestamp;
        this.value = value;
    }
}
