// Stand-in for the image library's resource decoder as DecodePath names it, written from its callers in app/core.
package app.core;

import java.io.IOException;

public interface IIIllIlIII<T, Z> {
    boolean handles(T source, Options options) throws IOException;

    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;
}
