/*
 * Model loader that treats every model as a File and turns it into LoadData. The file, wrapped in
 * a DigestibleValue, serves as the key, and a FileFetcher pairs the file with the stored data
 * handler to do the loading. Width, height and options are ignored.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.util.Date;

public class FileModelLoader<Data> implements ModelLoader2 {
    private static final short[] encodedStrings = {18555, -28557, 27939, 22099, 21783, -29276, 29705, 24941, 23475, 21617,
            24926, -1715, -29258, 21729, 22308, -24880, -27118, -31242, 21911, 25585, 29705};
    public final FileDataHandler<Data> fetcher;
    public FileModelLoader(FileDataHandler<Data> fetcher)   {
        try {
            this.fetcher = fetcher;
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567e9c2L ^ 0x25c2L);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1601));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    @Override
    public LoadData buildKey(Object model, int width, int height, Options options) {
        // A model that is not a File fails here with ClassCastException.
        File file = (File) model;
        return new LoadData<>(new DigestibleValue(file), new FileFetcher<>(file, this.fetcher));
    }

    @Override
    public boolean handles(Object model) {
        // Any File is accepted, and null also passes the cast and returns true. A model that is
        // not a File throws ClassCastException instead of returning false.
        File file = (File) model;
        return true;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
