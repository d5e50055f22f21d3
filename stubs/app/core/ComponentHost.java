// Stand-in written from its subclasses in app/core: WireTypeReader (reads a pending name as a value) and ServiceDumper (dump).
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ComponentHost {
    /** The reader access MapTypeAdapter2 uses to read object member names as map keys. */
    public static ComponentHost instance = new WireTypeReader();

    /** Makes the name the reader is at readable as a string value. */
    public void addListener(JsonReader reader) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
