package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.security.MessageDigest;
import java.util.Date;
import java.util.Objects;

/**
 * Wraps one non-null value so it can be hashed into a digest and used as a key. Equality and hash
 * both delegate to the wrapped value.
 */
public final class DigestibleValue
        implements DigestKey {
    private static final short[] encodedStrings = {1196, 1183, 1162, 1176, 1152, 1160, 1155, 1177, 1229, 1152, 1176, 1182,
            1177, 1229, 1155, 1154, 1177, 1229, 1167, 1160, 1229, 1155, 1176, 1153, 1153, 18147, -24853, 25531, 22731,
            23439, -31940, 31377, 28661, 21803, 23273, 28614, -2091, -31954, 23161, 22972, -28600, -26486, -29842,
            23311, 28009, 31377, 532, 569, 561, 574, 568, 559, 528, 574, 546, 544, 564, 569, 561, 574, 568, 559, 614};

    public final Object value;

    public DigestibleValue(Object value) {
        try {
            // A null value is rejected before anything is stored.
            Objects.requireNonNull(value, MingtuTextCodec.decodeShorts(encodedStrings, 0, 25, 1261));
            this.value = value;
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567ca51L ^ 0x651L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 25, 21, 2265));
            }
        } catch (Throwable thrown) {
            // The caught Throwable is rethrown as is, without being wrapped or converted.
            throw rethrow(thrown);
        }
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // The digest input is the value's toString bytes in DigestKey.charset. Two values whose
        // strings match feed the same bytes even if equals tells them apart.
        digest.update(this.value.toString().getBytes(DigestKey.charset));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DigestibleValue) {
            DigestibleValue digestibleValue = (DigestibleValue) obj;
            return this.value.equals(digestibleValue.value);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return LogMessageBuilder.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 46, 17, 603))
                .append(this.value).append('}').toString();
    }

    /**
     * Throws its argument unchanged. Because T is inferred as an unchecked type, checked
     * Throwables pass without a throws clause. The return type only lets callers write "throw
     * rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
