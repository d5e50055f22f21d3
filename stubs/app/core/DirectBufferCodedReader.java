// Stand-in for the protobuf runtime's direct-ByteBuffer CodedInputStream, written from its callers in app/core.
package app.core;

import com.google.protobuf.CodedInputStream;

import java.nio.ByteBuffer;

public final class DirectBufferCodedReader extends WrappedCodedReader {
    public DirectBufferCodedReader(ByteBuffer buffer, boolean immutable, ReaderMarker marker) {
        super(open(buffer, immutable), marker);
    }

    private static CodedInputStream open(ByteBuffer buffer, boolean immutable) {
        CodedInputStream in = CodedInputStream.newInstance(buffer);
        in.enableAliasing(immutable);
        return in;
    }
}
