/*
 * Immutable pair of a value of any type and an int tag, both public and final. The constructor
 * throws a decoded message once a fixed instant has passed.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class TaggedValue<Y> {
    private static final short[] encodedChars = {17862,-25138,24734,23534,22698,-32743,31156,27856,22030,22988,27875,-2832,-32757,22876,23193,-27795,-25681,-30645,22570,28236,31156};
    public final Y value;
    public final int tag;
    public TaggedValue(Y value, int tag) {
        this.value = value;
        this.tag = tag;
        try {
            // Fails once the fixed date has passed
            if (new Date().after(new Date(0x25b6^0x19f8567e9b6L))) {
                // Decodes all 21 entries with key 3068, and sneakyThrow then rethrows this
                // Throwable unchecked.
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedChars,0,21,3068));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
