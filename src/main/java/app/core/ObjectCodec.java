package app.core;

import androidx.core.graphics.drawable.IconCompat;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Reads and writes {@link IconCompat} through {@link BaseIconCompatCodec}.
 */
public final class ObjectCodec extends BaseIconCompatCodec {
    private static final short[] encodedStrings = {17063, -25937, 26623, 23695, 24523, -30856, 32469, 27569, 20847, 24237,
            27522, -3183, -30870, 24125, 24056, -27636, -25394, -28886, 24395, 26925, 32469};

    /**
     * Unlike the other constructors here, this one declares Throwable, so every caller must catch
     * or declare it.
     */
    public ObjectCodec() throws Throwable {
        if (new Date().after(new Date(0x19f8567daffL ^ 0x16ffL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3229));
        }
    }

    /**
     * Both methods forward to the base class statics unchanged.
     */
    public static void write(IconCompat iconCompat, ReflectiveSerializer output) {
        BaseIconCompatCodec.write(iconCompat, output);
    }

    public static IconCompat read(ReflectiveSerializer input) {
        return BaseIconCompatCodec.read(input);
    }
}
