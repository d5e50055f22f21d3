/*
 * Cache key that pairs a wrapped DigestKey with an int size, so two keys that differ only in size
 * also differ in digest, equality and hash.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;

public final class CacheKey2 implements DigestKey {
    private static final short[] ENCODED = {18958, -28154, 28502, 21542, 22370, -28719, 30332, 25368, 22982, 22020, 25387, -1224, -28733, 22164, 21841, -25435, -27545, -30845, 22498, 24964, 30332};
    public final DigestKey key;
    public final int size;

    public CacheKey2(int size, DigestKey key) {
        try {
            this.size = size;
            this.key = key;
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567c2cbL ^ 0xecbL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1076));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override // app.core.DigestKey
    public void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // Writes the size after the wrapped key's bytes as four big-endian bytes, which is
        // ByteBuffer's default order. For example, size 256 adds 00 00 01 00.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.size).array());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey2)) {
            return false;
        }
        CacheKey2 other = (CacheKey2) obj;
        // Both fields must match. The class is final, so no subclass can exist and the instanceof
        // test is enough.
        if (this.size == other.size && this.key.equals(other.key)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal keys get equal hashes.
        return HashUtils.combine(this.key, this.size);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchanged, so the constructor needs no throws clause.
        throw (T) thrown;
    }
}
