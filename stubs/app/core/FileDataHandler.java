// Stand-in for the file opener of the image-loading copy's file loader, written from its implementors FileStreamHandler and ParcelFileCloser and its user FileModelLoader.
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as Data and closes it. The implementors name the close close2 or closeDescriptor;
 * each falls back to the other, so an implementor overrides one of them.
 */
public interface FileDataHandler<Data> {
    Data read(File file) throws FileNotFoundException;

    Class<Data> getDataClass();

    default void close2(Data data) throws IOException {
        closeDescriptor(data);
    }

    default void closeDescriptor(Data data) throws IOException {
        close2(data);
    }
}
