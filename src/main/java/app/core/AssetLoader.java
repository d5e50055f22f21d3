/*
 * Loads one asset from an AssetManager as a DataFetcher, yielding an AssetFileDescriptor or an
 * InputStream depending on the kind field of the AssetStreamSource subclass. loadData opens the
 * asset, keeps it in result and hands it to the callback. cleanup later closes whatever result
 * holds, using the same kind switch, so both methods must agree on the type. Construction throws
 * once the current date passes a fixed cutoff.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.util.Log;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;


public abstract class AssetLoader<T> implements DataFetcher<T> {
    private static final short[] ENCODED_STRINGS = {18971, -28141, 28483, 21555, 22391, -28732, 30313, 25357, 22995, 22033,
            25406, -1235, -28714, 22145, 21828, -25424, -27534, -30826, 22519, 24977, 30313, 2567, 2613, 2613, 2595,
            2610, 2582, 2599, 2610, 2606, 2560, 2595, 2610, 2597, 2606, 2595, 2612};
    public final AssetManager assets;
    public final String assetPath;
    /**
     * Last successfully opened asset. It stays null until loadData succeeds, which is what lets
     * cleanup return early.
     */
    public T result;

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    public AssetLoader(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.assetPath = str;
        try {
            // Refuses to run past a fixed cutoff date.
            if (new Date().after(new Date(0x19f8567c1b6L ^ 0xdb6L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1057));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super T> callback) {
        // The cast to AssetStreamSource means only that subclass can run this. Any other subclass
        // fails with a ClassCastException, which is not caught here.
        try {
            Object opened;
            // Kind 0 opens a file descriptor, any other kind a stream.
            switch (((AssetStreamSource) this).kind) {
                case 0:
                    opened = this.assets.openFd(this.assetPath);
                    break;
                default:
                    opened = this.assets.open(this.assetPath);
                    break;
            }
            // Stored before the callback runs so that cleanup can later find and close it. The
            // unchecked cast relies on T matching the kind chosen above.
            this.result = (T) opened;
            callback.onSuccess((T) opened);
        } catch (IOException exc) {
            Log.isLoggable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 16, 2630), 3);
            // On IOException the error goes to the callback and result keeps its previous value.
            callback.onError(exc);
        }
    }

    @Override
    public void cleanup() {
        T s = this.result;
        if (s == null) {
            return;
        }
        try {
            switch (((AssetStreamSource) this).kind) {
                case 0:
                    ((AssetFileDescriptor) s).close();
                    break;
                default:
                    ((InputStream) s).close();
                    break;
            }
        } catch (IOException unused) {
        }
    }

    @Override
    public void cancel() {
    }

    /**
     * Throws the given Throwable unwrapped. The cast to T is erased, so checked exceptions escape
     * without a throws clause. The RuntimeException return type only lets callers write throw
     * rethrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
