/*
 * Holds an EntryCache and a ConfigListener in two final public fields, set once at construction.
 * The constructor throws once the current time passes a fixed instant, and rethrow$ lets that
 * checked Throwable escape without a throws clause.
 */
package app.core;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class FieldHolder2 implements Marker {
    private static final short[] encodedStrings = {19055, -28057, 28471, 21575, 22275, -28752, 30237, 25465, 22951, 22117, 25418, -1191, -28766, 22261, 21808, -25404, -27642, -30750, 22403, 25061, 30237};

    public final EntryCache stream;
    public final ConfigListener codec;

    public FieldHolder2(EntryCache stream1, ConfigListener codec1) {

        try {

            this.stream = stream1;
            this.codec = codec1;

            if (new Date().after(new Date(0x19f8567d689L ^ 0x1a89L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1109));

        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
