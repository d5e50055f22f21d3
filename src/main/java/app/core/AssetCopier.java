package app.core;

import android.content.Context;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.function.Consumer;

/**
 * Raw Consumer: accept casts its argument to File, so any other argument throws
 * ClassCastException.
 */
public final class AssetCopier implements Consumer {
    private static final short[] encodedStrings = new short[]{17530, -25486, 24866, 23122, 22806, -32347, 30728, 28012, 22450, 22640,
            27999, -2740, -32329, 22752, 23333, -27951, -26093, -30217, 22934, 28656, 30728, 2205, 2216, 2225, 2235,
            2295};
    public final Context context;

    public final int mode;

    @Override
    public final void accept(Object o) {
        // The asset name prefix is decoded from entries 21–25.
        String prefix = MingtuTextCodec.decodeShorts(encodedStrings, 21, 5, 2264);
        // Both branches perform the same copy; mode only picks which branch runs.
        switch (this.mode) {
            case 0:
                copyFromAssets(this.context, (File) o, prefix);
                break;
            default: {
                File file = (File) o;
                int requestCode = BaseCaptureActivity.REQUEST_NONE;
                copyFromAssets(this.context, file, prefix);
            }
        }
    }

    // Copies the asset named prefix + file name into the file; failures are ignored and the file is always made read-only.
    private static void copyFromAssets(Context context, File file, String prefix) {
        try {
            // The asset path is the prefix plus the target's last path component, so a target
            // named x.bin reads prefix + "x.bin".
            try (InputStream stream = context.getAssets().open(prefix + file.getName());
                 FileOutputStream output = new FileOutputStream(file)) {
                // Copies in 8 KB chunks; read returns -1 only at end of stream.
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = stream.read(buffer);
                    if (-1 == read) {
                        break;
                    }
                    output.write(buffer, 0, read);
                }
            }
        } catch (Exception ignored) {
        } finally {
            // After a failure partway through the copy, the target is left partly written but is
            // still made read-only.
            file.setReadOnly();
        }
    }

    public AssetCopier(Context context, int n) {
        this.mode = n;
        this.context = context;
        try {
            // Refuses to work after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567c1b6L ^ 0xdb6L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2624));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
