// Stand-in for the protobuf runtime's array-backed CodedOutputStream, written from its callers in app/core.
package app.core;

import com.google.protobuf.CodedOutputStream;

public final class ArrayEncoder extends CodedSizer {
    public ArrayEncoder(byte[] buffer, int offset, int length) {
        super(CodedOutputStream.newInstance(buffer, offset, length));
    }
}
