// Stand-in for the image library's data URI stream opener, written from its caller StreamModelLoaderFactory2:
// reads the base64 payload of a data:image URI (the data URI format) into a stream.
package app.core;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamCacheSource implements DataSource2<InputStream> {
    public final StreamModelLoaderFactory2<?> owner;

    public StreamCacheSource(StreamModelLoaderFactory2<?> owner) {
        this.owner = owner;
    }

    @Override
    public InputStream decode(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("not a data:image URI");
        }
        int comma = url.indexOf(',');
        if (comma == -1 || !url.substring(0, comma).endsWith(";base64")) {
            throw new IllegalArgumentException("not a base64 data URI");
        }
        return new ByteArrayInputStream(Base64.decode(url.substring(comma + 1), Base64.DEFAULT));
    }

    @Override
    public void close(InputStream data) throws IOException {
        data.close();
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }
}
