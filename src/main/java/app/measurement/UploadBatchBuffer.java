/*
 * Collects entries into one upload batch while they fit, and tryAddEvent reports whether more
 * entries may follow. The field names do not match their contents: timestamps holds the zzft
 * entries and entries holds their Long timestamps.
 */
package app.measurement;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.measurement.internal.zzdu;
import com.google.android.gms.measurement.internal.zzkt;

import java.util.ArrayList;

public final class UploadBatchBuffer {
    public final zzkt service;
    public long totalBytes;
    public ArrayList timestamps;
    public ArrayList entries;
    public zzgd firstEntry;

    public final boolean tryAddEvent(long timestamp, zzft entry) {
        Preconditions.checkNotNull(entry);
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        if (this.entries == null) {
            this.entries = new ArrayList();
        }
        // all events in one batch must fall into the same hour
        if (!this.timestamps.isEmpty()) {
            long time1 = ((zzft) this.timestamps.get(0)).zzd() / 1000 / 60 / 60;
            long time2 = entry.zzd() / 1000 / 60 / 60;
            if (time1 != time2) {
                return false;
            }
        }
        long newSize = this.totalBytes + entry.zzbw();
        this.service.zzg();
        // The entry is refused when the new total reaches the zzh limit, so a total exactly equal
        // to the limit is not accepted; the limit is floored at 0.
        if (newSize >= Math.max(0, ((Integer) zzdu.zzh.zza(null)).intValue())) {
            return false;
        }
        this.totalBytes = newSize;
        this.timestamps.add(entry);
        this.entries.add(Long.valueOf(timestamp));
        int i = this.timestamps.size();
        this.service.zzg();
        // Returns true only while the count stays below the zzi limit, which is at least 1. For
        // example, with a limit of 3 the third add stores its entry but returns false.
        return i < Math.max(1, ((Integer) zzdu.zzi.zza(null)).intValue());
    }

    public UploadBatchBuffer(zzkt service) {
        this.service = service;
    }
}
