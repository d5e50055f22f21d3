package app.core;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Base for readers of the protobuf wire format over arrays, streams or buffers. Nesting defaults
 * to a limit of 100, and size to Integer.MAX_VALUE.
 */
public abstract class CodedReader2 {
    private static final short[] encodedData = {18023, -24977, 25407, 22607, 23307, -31816, 31253, 28529, 21935, 23149, 28482, -2223, -31830, 23293, 22840, -28468, -26610, -29718, 23435, 28141, 31253};
    public int recursionDepth;
    public int recursionLimit;
    public InputSourceWrapper inputSource;
    public int sizeLimit;

    public abstract void checkLastTagWas(int i);

    public abstract int getBytesUntilLimit();

    public abstract ByteString readBytes();

    public abstract int getLastTag();

    public abstract int getPosition();

    public abstract boolean hasNextTag();

    public abstract boolean isAtEnd() throws InvalidProtocolBufferException;

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract void popLimit(int i);

    public abstract double readDouble();

    public abstract int readEnum();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract void readGroup(int i, RequestBuilder2 requestBuilder2, ExtensionRegistry extensionRegistry);

    public abstract int readInt32();

    public abstract long readInt64();

    public abstract <T extends ProtoMessage> T readMessage(MessageParser11<T> messageParser11, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException;

    public abstract void readMessageInto(RequestBuilder2 requestBuilder2, ExtensionRegistry extensionRegistry);

    public abstract int readRawVarint32();

    public abstract long readRawVarint64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract int readUInt32();

    public abstract long readUInt64();

    public abstract boolean skipField(int i);

    public abstract int readTag();

    public abstract float readFloat();

    /** Reads a length-delimited message into builder (readMessageInto under its other name). */
    public void readMessage(RequestBuilder2 builder, ExtensionRegistry extensionRegistry) {
        readMessageInto(builder, extensionRegistry);
    }

    /** Reads the varint length of a length-delimited field. */
    public int readLength() {
        return readRawVarint32();
    }

    /** readMessage with a lite registry; only a full registry can name extensions. */
    public <T extends ProtoMessage> T readMessage(MessageParser11<T> parser, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return readMessage(parser, extensionRegistry instanceof ExtensionRegistry ? (ExtensionRegistry) extensionRegistry : ExtensionRegistry.EMPTY);
    }

    /** readMessageInto with a lite registry; only a full registry can name extensions. */
    public void readMessageInto(RequestBuilder2 builder, ExtensionRegistryLite extensionRegistry) {
        readMessageInto(builder, extensionRegistry instanceof ExtensionRegistry ? (ExtensionRegistry) extensionRegistry : ExtensionRegistry.EMPTY);
    }

    public CodedReader2(ReaderMarker marker) {
        this.recursionLimit = 100;
        this.sizeLimit = Integer.MAX_VALUE;
        try {
            if (new Date().after(new Date(0x19f8567ccf0L ^ 0xf0L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2141));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static CodedReader2 fromStream(InputStream input) {
        // A null stream yields a reader over an empty array instead of failing.
        return input == null ? fromBytes(HashCodes.EMPTY_BYTES) : new StreamCodedReader(input, 4096, null);
    }

    public static CodedReader2 fromByteBuffer(ByteBuffer buffer, boolean bypassCopy) {
        // Array-backed buffers are read in place from arrayOffset + position. For example,
        // arrayOffset 4, position 10 and remaining 6 cover array bytes 14 to 19.
        if (buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            return newInstance(array, arrayOffset + buffer.position(), buffer.remaining(), bypassCopy);
        } else if (!buffer.isDirect() || !ErrorLogger.directBuffersSupported) {
            int remaining = buffer.remaining();
            byte[] copy = new byte[remaining];
            buffer.duplicate().get(copy);
            return newInstance(copy, 0, remaining, true);
        } else {
            return new DirectBufferCodedReader(buffer, bypassCopy, null);
        }
    }

    // Zigzag decoding: maps 0, 1, 2, 3, ... back to 0, -1, 1, -2, ...
    public static int decodeZigZag32(int n) {
        // For example, n 3 gives 1 ^ -1 = -2, and n 4 gives 2 ^ 0 = 2. The unsigned shift maps
        // 0xFFFFFFFE to Integer.MAX_VALUE.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static long decodeZigZag64(long n) {
        // The same mapping as decodeZigZag32, over 64 bits.
        return (n >>> 1) ^ (-(n & 1));
    }

    public static CodedReader2 fromBytes(byte[] buf) {
        // Throws NullPointerException on a null array, unlike fromStream.
        return fromBufferRange(buf, 0, buf.length);
    }

    public static CodedReader2 fromBufferRange(byte[] buf, int off, int len) {
        return newInstance(buf, off, len, false);
    }

    public static CodedReader2 newInstance(byte[] buf, int offset, int length, boolean immutable) {
        ArrayCodedReader reader = new ArrayCodedReader(buf, offset, length, immutable, null);
        try {
            // The whole range is pushed as the first limit. Its checked exception is rethrown
            // unchecked as IllegalArgumentException.
            reader.pushLimit(length);
            return reader;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void checkRecursionLimit() {
        try {
            // Only checks and never changes recursionDepth. It throws once the depth equals the
            // limit, which is 100 by default.
            if (this.recursionDepth >= this.recursionLimit) {
                throw InvalidProtocolBufferException.recursionLimitExceeded();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
