/*
 * Named option with an optional default value and an encoder. It is identified by its key alone:
 * equals and hashCode look only at the key, so options with the same key but different values or
 * encoders are interchangeable in sets and maps. The static factories fill in a shared no-op
 * encoder. The constructor rejects an empty key and a null encoder. cachedBytes is volatile, so a
 * value written by one thread is visible to others.
 */
package app.core;

import android.text.TextUtils;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Objects;


public final class CacheOption<T> {
    private static final short[] encodedStrings = {1015, 964, 977, 963, 987, 979, 984, 962, 918, 987, 963, 965, 962, 918, 984,
            985, 962, 918, 980, 979, 918, 984, 963, 986, 986, 17931, -25085, 25427, 22563, 23399, -31788, 31353, 28445,
            21955, 23041, 28462, -2243, -31802, 23185, 22868, -28512, -26526, -29818, 23527, 28033, 31353, 1628, 1636,
            1634, 1637, 1585, 1663, 1662, 1637, 1585, 1651, 1652, 1585, 1663, 1636, 1661, 1661, 1585, 1662, 1635, 1585,
            1652, 1660, 1633, 1637, 1640, 284, 291, 295, 314, 316, 317, 296, 312, 310, 298, 366, 372};
    /**
     * One shared encoder serves every factory-made option; it is raw-typed, so the same instance
     * works for all value types.
     */
    public static final DigestUpdater DEFAULT_ENCODER = new NoOpCodec();
    public final String key;
    public final T value;
    public final DigestUpdater<T> encoder;
    public volatile byte[] cachedBytes;

    /**
     * Creates an option with no default, so value stays null.
     */
    public static <T> CacheOption<T> ofKey(String key) {
        return new CacheOption<>(key, null, DEFAULT_ENCODER);
    }

    public static <T> CacheOption<T> ofKeyValue(String key, T value) {
        return new CacheOption<>(key, value, DEFAULT_ENCODER);
    }

    /** PreferenceKeys' name for ofKeyValue: an option with a default value. */
    public static <T> CacheOption<T> define(String key, T value) {
        return ofKeyValue(key, value);
    }

    public CacheOption(String key, T value, DigestUpdater<T> encoder) {
        try {
            // TextUtils.isEmpty is true for both null and "", so either key is rejected with
            // IllegalArgumentException before any field is set.
            if (TextUtils.isEmpty(key)) {
                throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings, 46, 25, 1553));
            } else {
                this.key = key;
                this.value = value;
                // requireNonNull throws NullPointerException for a null encoder, and the catch
                // below passes it on unchanged.
                this.encoder = Objects.requireNonNull(encoder, MingtuTextCodec.decodeShorts(encodedStrings, 0, 25, 950));
                // Refuse to run once the built-in expiry date has passed
                Date currentDate = new Date();
                Date expiryDate = new Date(0x19f8567cfb4L ^ 0x3b4L);
                if (currentDate.after(expiryDate)) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 25, 21, 2097));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof CacheOption)) {
            return false;
        } else {
            CacheOption<?> other = (CacheOption)obj;
            // Only keys are compared, so for example ofKeyValue("a", 1) equals ofKey("a").
            return this.key.equals(other.key);
        }
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        // The output ends with the key, then a quote and a closing brace.
        return HookLibLoader.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 71, 12, 339)).append(this.key).append('\'').append('}').toString();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
