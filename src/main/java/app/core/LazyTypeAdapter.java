/*
 * JSON adapter that defers finding its real adapter until first use. On first need, read and write
 * each ask the factory for the delegate adapter for the stored config and type, cache it in a
 * volatile field, and reuse it afterwards. The skipRead and skipWrite flags bypass the delegate
 * entirely: reading consumes the input and gives null, and writing emits a JSON null.
 */
package app.core;

import java.io.IOException;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class LazyTypeAdapter extends ValueAdapter2 {
    private static final short[] encodedStrings = {19818, -27294, 26674, 21314, 20486, -30539, 28952, 25724, 24226, 20832,
            25679, -932, -30553, 20976, 21045, -25663, -27901, -32537, 20614, 26336, 28952};
    /**
     * volatile so an adapter stored by one thread is seen by others. Two threads may both fetch it
     * on first use; the later store replaces the earlier one.
     */
    public volatile ValueAdapter2 delegate;
    public final AdapterConfig config;
    public final boolean skipRead;
    public final boolean skipWrite;
    public final Config factory;
    public final TypeToken type;

    public LazyTypeAdapter(AdapterConfig config, boolean skipRead, boolean skipWrite, Config factory, TypeToken type)    {
        this.config = config;
        this.skipRead = skipRead;
        this.skipWrite = skipWrite;
        this.factory = factory;
        this.type = type;
        try {
            // Refuse to run once the built-in expiry date has passed
            Date currentDate = new Date();
            Date expiryDate = new Date(0x19f8567e975L ^ 0x2575L);
            if (currentDate.after(expiryDate)) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 848));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    public Object read(JsonReader in) throws IOException {
        if (this.skipRead) {
            // skipValue consumes the whole next value, nested objects and arrays included, so the
            // reader stays correctly positioned for the caller.
            in.skipValue();
            return null;
        } else {
            // The field is copied into a local once, so the null check and the call use the same
            // adapter even if another thread sets the field in between.
            ValueAdapter2 jsonAdapter = this.delegate;
            if (jsonAdapter == null) {
                jsonAdapter = this.factory.getDelegateAdapter(this.config, this.type);
                this.delegate = jsonAdapter;
            }
            return jsonAdapter.read(in);
        }
    }

    public void write(JsonWriter out, Object value) throws IOException {
        if (this.skipWrite) {
            // Writing a JSON null keeps the output well formed where a value is expected, while
            // the actual value is dropped.
            out.nullValue();
        } else {
            ValueAdapter2 jsonAdapter = this.delegate;
            if (jsonAdapter == null) {
                jsonAdapter = this.factory.getDelegateAdapter(this.config, this.type);
                this.delegate = jsonAdapter;
            }
            jsonAdapter.write(out, value);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
