package app.measurement;

import collection.ArrayMap;

import com.google.android.gms.measurement.internal.zzkt;

import java.util.HashSet;

/**
 * Keeps one EventTracker per event id for a named session, along with a set of pending keys and
 * first and last timestamps.
 */
public final class EventSessionState extends TrackerBase {
    public String name;
    public ArrayMap trackers;
    public HashSet pendingKeys;
    public Long firstTimestamp;
    public Long lastTimestamp;

    /**
     * Returns the stored tracker for the id, or creates one for this session's name, stores it and
     * returns it, so repeated calls give the same object; trackers must be assigned before this is
     * called.
     */
    public final EventTracker getOrCreateTracker(Integer eventId) {
        if (this.trackers.containsKey(eventId)) {
            return (EventTracker) this.trackers.getOrDefault(eventId, null);
        }
        EventTracker trackerForEvent = new EventTracker(this, this.name);
        this.trackers.put(eventId, trackerForEvent);
        return trackerForEvent;
    }

    public EventSessionState(zzkt service) {
        super(service);
    }

    @Override
    public final boolean zzb() {
        return false;
    }
}
