/*
 * Describes an Android asset path for AssetLoader and reports through getDataClass which kind of
 * object loading yields: AssetFileDescriptor for kind 0 and InputStream for any other kind. The
 * constructor stores kind after the base class is set up, then throws once a fixed instant has
 * passed.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.util.Date;

public class AssetStreamSource extends AssetLoader {
    private static final short[] ENCODED_STRINGS = {19772, -27340, 26724, 21268, 20560, -30493, 29006, 25642, 24308, 20790,
            25625, -1014, -30479, 20902, 21091, -25705, -27819, -32591, 20688, 26294, 29006};
    public final int kind;

    public AssetStreamSource(AssetManager assets, String path, int kind) {
        super(assets, path);
        this.kind = kind;
        try {
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567de14L ^ 0x1214L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 774));
            }
        } catch (Throwable e) {
            // rethrow lets the checked Throwable escape a constructor that declares no exceptions.
            // Its RuntimeException return type only exists so the call can follow throw.
            throw rethrow(e);
        }
    }

    @Override
    public Class getDataClass() {
        // Only 0 selects file descriptors; every other value, including negatives, falls through
        // to streams.
        switch (kind) {
            case 0:
                return AssetFileDescriptor.class;
            default:
                return InputStream.class;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
