// Stand-in for the protobuf runtime's stream-backed CodedInputStream, written from its callers in app/core.
package app.core;

import com.google.protobuf.CodedInputStream;

import java.io.InputStream;

public final class StreamCodedReader extends WrappedCodedReader {
    public StreamCodedReader(InputStream input, int bufferSize, ReaderMarker marker) {
        super(CodedInputStream.newInstance(input, bufferSize), marker);
    }
}
