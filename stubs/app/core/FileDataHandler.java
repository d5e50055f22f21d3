// Stand-in for the image library's file opener, written from its implementors FileStreamHandler (close2) and
// ParcelFileCloser (closeDescriptor) and its caller FileModelLoader.
package app.core;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileDataHandler<Data> {
    Data read(File file) throws FileNotFoundException;

    Class<Data> getDataClass();

    default void close2(Object data) throws IOException {
        if (data instanceof Closeable) {
            ((Closeable) data).close();
        }
    }

    default void closeDescriptor(Object data) throws IOException {
        close2(data);
    }
}
