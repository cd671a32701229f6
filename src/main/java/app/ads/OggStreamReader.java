/*
 * Reader subclass of g2_2 that walks setup packets through c in order. The first packet builds the
 * zzacr codec and sets setup.h. A packet whose byte 0 has low seven bits equal to 3 extends the
 * codec and creates a fresh z1_2 seek state. The first later packet with byte 0 equal to -1 passes
 * the seek state to setup.i and ends setup by returning false. b(true) clears both fields so a new
 * stream starts from the first packet again.
 */
package app.ads;

import androidx.appcompat.widget.l_2;

import com.google.android.gms.internal.ads.zzacn;
import com.google.android.gms.internal.ads.zzaco;
import com.google.android.gms.internal.ads.zzacq;
import com.google.android.gms.internal.ads.zzacr;
import com.google.android.gms.internal.ads.zzam;
import com.google.android.gms.internal.ads.zzfj;

import java.util.Arrays;

import app.ads.g2_2;
import app.ads.z1_2;

public final class OggStreamReader extends g2_2 {
    public zzacr codec;
    public z1_2 seekState;

    @Override
    public final long a(zzfj packet) {
        // Only packets starting with byte -1 are handled
        if ((packet.zzI()[0] == 0xFFFFFFFF) ^ true) {
            return -1L;
        }
        // Upper four bits of the third byte
        int metadata = (packet.zzI()[2] & 0xFF) >> 4;
        // For values 6 and 7, zzH(4) and zzv are called before zzacn.zza sees the packet; any
        // other value goes straight to zzacn.zza.
        if (metadata == 6) {
            packet.zzH(4);
            packet.zzv();
        } else if (metadata == 7) {
            packet.zzH(4);
            packet.zzv();
        }

        int result = zzacn.zza(packet, metadata);
        packet.zzG(0);
        return result;
    }

    @Override
    public final boolean c(zzfj packet, long location, l_2 setup) {
        byte[] buffer = packet.zzI();
        if (codec == null) {
            // The first packet creates the stream metadata
            codec = new zzacr(buffer, 17);
            // The bytes from index 9 up to zzd(), end excluded, are passed to codec.zzc, and the
            // result is stored in setup.h.
            setup.h = codec.zzc(Arrays.copyOfRange(buffer, 9, packet.zzd()), null);
            return true;
        } else if ((0x7f & buffer[0]) == 3) {
            zzacq metadata = zzaco.zzb(packet);
            // Add metadata to the codec
            codec = codec.zzf(metadata);
            // A fresh z1_2 replaces any earlier seek state, so only the latest metadata is handed
            // over.
            seekState = new z1_2(codec, metadata);
            return true;
        } else if ((buffer[0] == 0xFFFFFFFF) ^ true) {
            return true;
        }

        // Hand the seek state over with the packet's position
        if (seekState != null) {
            seekState.i = location;
            setup.i = seekState;
        }

        ((zzam) setup.h).getClass();
        return false;
    }

    @Override
    public final void b(boolean reset) {
        super.b(reset);
        if (reset) {
            codec = null;
            seekState = null;
        }
    }
}
