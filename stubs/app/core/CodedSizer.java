// Stand-in for the protobuf runtime's CodedOutputStream, written from its callers in app/core; the wire coding is handed on to protobuf-java.
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

/** Writes protobuf wire format; size helpers compute what a write takes. */
public class CodedSizer {
    public static final Logger logger = Logger.getLogger(CodedSizer.class.getName());

    final CodedOutputStream out;

    CodedSizer(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedSizer newInstance(byte[] buffer) {
        return new CodedSizer(CodedOutputStream.newInstance(buffer));
    }

    public static CodedSizer newInstance(OutputStream output) {
        return new CodedSizer(CodedOutputStream.newInstance(output));
    }

    public static int computeTagSize(int fieldNumber) {
        return CodedOutputStream.computeTagSize(fieldNumber);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(value.size()) + value.size();
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage message) {
        int size = message.getSerializedSize();
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    public void writeTag(int fieldNumber, int wireType) {
        try {
            out.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeUInt32NoTag(int value) {
        try {
            out.writeUInt32NoTag(value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeString(int fieldNumber, String value) {
        try {
            out.writeString(fieldNumber, value);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        try {
            out.writeByteArray(fieldNumber, value.bytes);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Writes the message as a length-delimited field. */
    public void writeMessage(int fieldNumber, ProtoMessage message) {
        try {
            out.writeTag(fieldNumber, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
            message.writeTo(this);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Size of a MessageSet item: group 1 holding the type id (2) and the message (3). */
    public static int computeMessageSetExtensionSize(int fieldNumber, ProtoMessage message) {
        return 2 * computeTagSize(1) + CodedOutputStream.computeUInt32Size(2, fieldNumber) + computeMessageSize(3, message);
    }

    public void writeMessageSetExtension(int fieldNumber, ProtoMessage message) {
        try {
            out.writeTag(1, 3);
            out.writeUInt32(2, fieldNumber);
            writeMessage(3, message);
            out.writeTag(1, 4);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    /** Fails unless a writer over an array has filled it exactly. */
    public void checkFull() {
        out.checkNoSpaceLeft();
    }

    /**
     * An IOException is rethrown unchecked, so none of these writers declares it, unlike
     * protobuf's CodedOutputStream, whose write methods do. Because of that, a caller's catch of
     * IOException around only these calls does not compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
