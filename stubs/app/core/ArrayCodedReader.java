// Stand-in for the protobuf runtime's array-backed CodedInputStream, written from its callers in app/core.
package app.core;

import com.google.protobuf.CodedInputStream;

public final class ArrayCodedReader extends WrappedCodedReader {
    public ArrayCodedReader(byte[] buffer, int offset, int length, boolean immutable, ReaderMarker marker) {
        super(open(buffer, offset, length, immutable), marker);
    }

    private static CodedInputStream open(byte[] buffer, int offset, int length, boolean immutable) {
        CodedInputStream in = CodedInputStream.newInstance(buffer, offset, length);
        // Bytes read out may share the array only when nobody changes it afterwards.
        in.enableAliasing(immutable);
        return in;
    }
}
