// Shared body of the coded reader stand-ins (ArrayCodedReader, StreamCodedReader, DirectBufferCodedReader); the wire decoding is handed on to protobuf-java.
package app.core;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** A CodedReader2 over protobuf-java's reader; nesting is counted here, against recursionLimit. */
abstract class WrappedCodedReader extends CodedInput {
    final CodedInputStream in;

    WrappedCodedReader(CodedInputStream in, ReaderMarker marker) {
        super(marker);
        this.in = in;
    }

    static CodedInputStream source(CodedReader2 reader) {
        return ((WrappedCodedReader) reader).in;
    }

    @Override
    public void checkLastTagWas(int value) {
        try {
            in.checkLastTagWas(value);
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int getBytesUntilLimit() {
        return in.getBytesUntilLimit();
    }

    @Override
    public ByteString readBytes() {
        try {
            return ByteString.wrap(in.readByteArray());
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int getLastTag() {
        return in.getLastTag();
    }

    @Override
    public int getPosition() {
        return in.getTotalBytesRead();
    }

    /** Reads a bool field value. */
    @Override
    public boolean hasNextTag() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public boolean isAtEnd() throws InvalidProtocolBufferException {
        try {
            return in.isAtEnd();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        try {
            return in.pushLimit(byteLimit);
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public void popLimit(int oldLimit) {
        in.popLimit(oldLimit);
    }

    @Override
    public double readDouble() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int readEnum() {
        try {
            return in.readEnum();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public long readFixed64() {
        try {
            return in.readFixed64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int readFixed32() {
        try {
            return in.readFixed32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public void readGroup(int fieldNumber, RequestBuilder2 builder, ExtensionRegistry extensionRegistry) {
        checkRecursionLimit();
        recursionDepth++;
        merge(builder, extensionRegistry);
        checkLastTagWas((fieldNumber << 3) | 4);
        recursionDepth--;
    }

    @Override
    public int readInt32() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public long readInt64() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public <T extends ProtoMessage> T readMessage(MessageParser11<T> parser, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        int length = readRawVarint32();
        checkRecursionLimit();
        int oldLimit = pushLimit(length);
        recursionDepth++;
        T result = parser.readMessage(this, extensionRegistry);
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
        return result;
    }

    @Override
    public void readMessageInto(RequestBuilder2 builder, ExtensionRegistry extensionRegistry) {
        try {
            int length = readRawVarint32();
            checkRecursionLimit();
            int oldLimit = pushLimit(length);
            recursionDepth++;
            merge(builder, extensionRegistry);
            checkLastTagWas(0);
            recursionDepth--;
            popLimit(oldLimit);
        } catch (InvalidProtocolBufferException e) {
            throw rethrow(e);
        }
    }

    private void merge(RequestBuilder2 builder, ExtensionRegistry extensionRegistry) {
        try {
            builder.mergeFromStream(this, extensionRegistry);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public int readRawVarint32() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public long readRawVarint64() {
        try {
            return in.readRawVarint64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int readSInt32() {
        try {
            return in.readSInt32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public long readSInt64() {
        try {
            return in.readSInt64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public String readString() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public String readStringRequireUtf8() {
        try {
            return in.readStringRequireUtf8();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int readUInt32() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public long readUInt64() {
        try {
            return in.readUInt64();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public boolean skipField(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public int readTag() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    @Override
    public float readFloat() {
        try {
            return in.readFloat();
        } catch (IOException e) {
            throw fail(e);
        }
    }

    /** protobuf-java's parse failures leave as this copy's InvalidProtocolBufferException. */
    static RuntimeException fail(IOException e) {
        if (e instanceof com.google.protobuf.InvalidProtocolBufferException) {
            return rethrow(new InvalidProtocolBufferException(e));
        }
        return rethrow(e);
    }

    /**
     * The unchecked cast to T is erased, so this throws the given exception unchanged, checked or
     * not. The read methods above can therefore pass on protobuf-java's IOExceptions without
     * declaring them, whereas protobuf-java's own read methods declare IOException.
     */
    static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
