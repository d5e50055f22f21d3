// Stand-in for the protobuf runtime's byte-by-index view, written from its callers in app/core.
package app.core;

public interface ByteSequence {
    byte getByte(int index);

    int size();
}
