/*
 * Turns a byte input and an optional key into an encoded string: the input is cut into chunks of
 * up to 255 bytes, each chunk becomes a 256-byte block, and the blocks plus a digest of the whole
 * input go into a zzaqq message. Empty input instead encodes a zzaqd message built with zzD(4096)
 * as a single block. Digests use one shared MessageDigest; digest starts the background setup
 * through startSeeding, waits up to two seconds on the ready latch, and serializes all use under
 * digestLock.
 */
package app.ads;

import com.google.android.gms.internal.ads.zzapg;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzaqp;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzaqr;
import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzarx;
import com.google.android.gms.internal.ads.zzgve;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads.b4_2;
import app.ads.z3_2;

public final class DigestUtil {

    public static boolean started;
    public static MessageDigest messageDigest;
    public static final Object digestLock = new Object();
    public static final Object startLock = new Object();
    public static final CountDownLatch ready = new CountDownLatch(1);

    /**
     * Returns zzaqt.zza of the serialized message bytes; throws NoSuchAlgorithmException when the
     * shared digest is not ready within two seconds.
     */
    public static String hash(String key, byte[] input) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector<byte[]> vector;

        // Split the input into chunks of at most 255 bytes
        if (input.length <= 0) {
            vector = null;
        } else {
            // Adding 254 before dividing by 255 rounds up: 600 bytes give 854 / 255 = 3 chunks, of
            // 255, 255 and 90 bytes.
            int length = input.length + 254;
            vector = new Vector<>();

            int index = 0;
            while (true) {
                try {
                    if (index >= length / 255) {
                        break;
                    }

                    int start = index * 255;
                    // Only the last chunk ends at input.length, so it alone can be shorter than
                    // 255 bytes.
                    int end = input.length - start > 255 ? start + 255 : input.length;

                    vector.add(Arrays.copyOfRange(input, start, end));
                    index++;
                } catch (IndexOutOfBoundsException e) {
                    vector = null;
                    break;
                }
            }
        }

        // Encode each chunk and append the digest of the whole input
        byte[] target;
        // A null list, from empty input or a failed split, takes the else branch; non-empty input
        // always yields at least one chunk.
        if (vector != null && ((vector.isEmpty() ^ true))) {
            zzaqp proto = zzaqq.zza();
            for (byte[] data : vector) {
                byte[] encoded = encode(data, key, false);
                // Each block from encode is 256 bytes long, so the whole array is added.
                proto.zza(zzgve.zzv(encoded, 0, 256));
            }
            byte[] digest = digest(input);

            zzgve digestNoLen = zzgve.zzb;
            // This digest covers the full original input, not the chunks or their encoded blocks.
            proto.zzb(zzgve.zzv(digest, 0, digest.length));

            zzaqq packet = (zzaqq) proto.zzal();
            target = packet.zzax();
        } else {
            zzapg proto = zzaqd.zza();
            proto.zzD(4096L);

            zzaqd packet = (zzaqd) proto.zzal();
            // With v true the block gets the 239-byte body limit and a digest prefix.
            target = encode(packet.zzax(), key, true);
        }

        return zzaqt.zza(target, true);
    }

    /**
     * Builds a 256-byte block: one length byte, the input, SecureRandom padding up to the body
     * limit, a digest prefix when v is true, then twelve zzarx table passes and an optional key
     * step.
     */
    public static byte[] encode(byte[] input, String key, boolean v) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int length = v ? 239 : 255;
        // Input longer than the limit (255, or 239 when v is true) is replaced by a serialized
        // zzaqd message rather than cut short.
        if (input.length > length) {
            zzapg proto = zzaqd.zza();
            proto.zzD(4096L);

            zzaqd packet = (zzaqd) proto.zzal();
            input = packet.zzax();
        }

        ByteBuffer buffer;
        byte[] data;

        // The first byte holds input.length cast to a signed byte, so a 255-byte chunk is stored
        // as -1.
        buffer = ByteBuffer.allocate(length + 1).put((byte) input.length);
        if (input.length < length) {
            // Short input is padded with random bytes: a 90-byte chunk gets 255 - 90 = 165 of
            // them, giving 1 + 90 + 165 = 256 bytes.
            byte[] buf = new byte[length - input.length];
            (new SecureRandom()).nextBytes(buf);
            buffer = buffer.put(input).put(buf);
        } else {
            buffer = buffer.put(input);
        }
        data = buffer.array();

        if (v) {
            byte[] prefix = digest(data);
            // The digest of the 240-byte body goes first, followed by the body, in a fresh
            // 256-byte buffer.
            data = ByteBuffer.allocate(256).put(prefix).put(data).array();
        }

        byte[] target = new byte[256];
        b4_2[] table = new zzarx().G2;
        // Calls zza(data, target) on the first twelve entries of G2, in order.
        for (int i = 0; i < 12; i++) {
            table[i].zza(data, target);
        }

        if (key != null && (key.length() > 0)) {
            // Keys longer than 32 characters are cut to their first 32 before UTF-8 encoding; a
            // null or empty key skips this step.
            key = key.length() > 32 ? key.substring(0, 32) : key;
            byte[] keyBytes = key.getBytes("UTF-8");
            (new zzaqr(keyBytes)).zza(target);
        }

        return target;
    }

    /**
     * Starts the setup thread at most once; started is checked and set under startLock, so
     * concurrent callers cannot start two threads.
     */
    public static void startSeeding() {
        synchronized (startLock) {
            if (!started) {
                // Sets up the digest on a background thread
                started = true;
                new Thread(new z3_2(0)).start();
            }
        }
    }

    /**
     * Holding digestLock across the wait and the reset, update and digest calls keeps callers from
     * interleaving on the one shared MessageDigest.
     */
    public static byte[] digest(byte[] input) throws NoSuchAlgorithmException {
        MessageDigest engine = null;
        synchronized (digestLock) {
            startSeeding();
            try {
                // A timeout, an interrupt or a still-null messageDigest leaves engine null, which
                // is reported as NoSuchAlgorithmException.
                if (ready.await(2L, TimeUnit.SECONDS)) {
                    engine = messageDigest;
                }
            } catch (InterruptedException e) {}

            if (engine == null) {
                throw new NoSuchAlgorithmException("Cannot compute hash");
            } else {
                engine.reset();
                engine.update(input);
                return messageDigest.digest();
            }
        }
    }
}
