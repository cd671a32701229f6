/*
 * Holds a chunk's type and size, built from an eight-byte header that parse copies from an input
 * into a scratch zzfj buffer.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzabu;
import com.google.android.gms.internal.ads.zzacf;
import com.google.android.gms.internal.ads.zzfj;

public final class ChunkHeader {

    public final int chunkType;
    public final long chunkSize;

    public ChunkHeader(int chunkType, long chunkSize) {
        this.chunkType = chunkType;
        this.chunkSize = chunkSize;
    }

    /**
     * Copies 8 header bytes from input into data's array at offset 0 and calls zzG(0) before the
     * two reads, so both fields come from the bytes just copied.
     */
    public static ChunkHeader parse(zzacf input, zzfj data) {
        ((zzabu) input).zzm(data.zzI(), 0, 8, false);
        data.zzG(0);
        return new ChunkHeader(data.zzf(), data.zzr());
    }
}
