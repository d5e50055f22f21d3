// Stand-in for the protobuf runtime's FieldSet helpers (wire type, size and writing of a field value), written from its callers in app/core;
// the coding is handed on to protobuf-java's CodedOutputStream.
package app.core;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.util.List;

public final class FieldSetHelper {
    private FieldSetHelper() {
    }

    /** The wire type of a field of the given type; packed repeated fields are length-delimited. */
    public static int getWireFormat(FieldType type, boolean packed) {
        if (packed) {
            return 2;
        }
        switch (type) {
            case DOUBLE:
            case FIXED64:
            case SFIXED64:
                return 1;
            case FLOAT:
            case FIXED32:
            case SFIXED32:
                return 5;
            case STRING:
            case BYTES:
            case MESSAGE:
                return 2;
            case GROUP:
                return 3;
            default:
                return 0;
        }
    }

    /** Size of the value (each element of a repeated value) written with the field's number. */
    public static int computeFieldSize(FieldDescriptor4 field, Object value) {
        // Repeated values are sized as one tagged element each, even for a packed field;
        // protobuf's FieldSet.computeFieldSize sizes a packed field as one length-delimited tag,
        // the data length and untagged elements.
        if (field.isRepeated()) {
            int size = 0;
            for (Object element : (List<?>) value) {
                size += elementSize(field.getType(), field.getNumber(), element);
            }
            return size;
        }
        return elementSize(field.getType(), field.getNumber(), value);
    }

    /** Writes the value (each element of a repeated value) with the field's number. */
    public static void writeField(FieldDescriptor4 field, Object value, CodedSizer output) {
        try {
            // Each element gets its own tag here, so a packed field is written unpacked;
            // protobuf's FieldSet.writeField writes one length-delimited tag, the data size, then
            // the elements without tags.
            if (field.isRepeated()) {
                for (Object element : (List<?>) value) {
                    writeElement(field.getType(), field.getNumber(), element, output);
                }
            } else {
                writeElement(field.getType(), field.getNumber(), value, output);
            }
        } catch (IOException e) {
            // An IOException leaves unchecked through WrappedCodedReader, whereas protobuf's
            // FieldSet.writeField declares it.
            throw WrappedCodedReader.rethrow(e);
        }
    }

    private static int enumNumber(Object value) {
        // Only FieldDescriptor3 and NumberedEnum values are read; protobuf's FieldSet also accepts
        // a plain Integer enum number, which fails the cast here.
        return value instanceof FieldDescriptor3 ? ((FieldDescriptor3) value).getNumber() : ((NumberedEnum) value).getNumber();
    }

    private static int elementSize(FieldType type, int number, Object value) {
        switch (type) {
            case DOUBLE:
                return CodedOutputStream.computeDoubleSize(number, (Double) value);
            case FLOAT:
                return CodedOutputStream.computeFloatSize(number, (Float) value);
            case INT64:
                return CodedOutputStream.computeInt64Size(number, (Long) value);
            case UINT64:
                return CodedOutputStream.computeUInt64Size(number, (Long) value);
            case INT32:
                return CodedOutputStream.computeInt32Size(number, (Integer) value);
            case FIXED64:
                return CodedOutputStream.computeFixed64Size(number, (Long) value);
            case FIXED32:
                return CodedOutputStream.computeFixed32Size(number, (Integer) value);
            case BOOL:
                return CodedOutputStream.computeBoolSize(number, (Boolean) value);
            case STRING:
                return CodedOutputStream.computeStringSize(number, (String) value);
            case BYTES:
                return CodedSizer.computeBytesSize(number, (ByteString) value);
            case UINT32:
                return CodedOutputStream.computeUInt32Size(number, (Integer) value);
            case SFIXED32:
                return CodedOutputStream.computeSFixed32Size(number, (Integer) value);
            case SFIXED64:
                return CodedOutputStream.computeSFixed64Size(number, (Long) value);
            case SINT32:
                return CodedOutputStream.computeSInt32Size(number, (Integer) value);
            case SINT64:
                return CodedOutputStream.computeSInt64Size(number, (Long) value);
            case ENUM:
                return CodedOutputStream.computeEnumSize(number, enumNumber(value));
            case GROUP:
                return 2 * CodedOutputStream.computeTagSize(number) + ((ProtoMessage) value).getSerializedSize();
            default:
                return CodedSizer.computeMessageSize(number, (ProtoMessage) value);
        }
    }

    private static void writeElement(FieldType type, int number, Object value, CodedSizer output) throws IOException {
        CodedOutputStream out = output.out;
        switch (type) {
            case DOUBLE:
                out.writeDouble(number, (Double) value);
                break;
            case FLOAT:
                out.writeFloat(number, (Float) value);
                break;
            case INT64:
                out.writeInt64(number, (Long) value);
                break;
            case UINT64:
                out.writeUInt64(number, (Long) value);
                break;
            case INT32:
                out.writeInt32(number, (Integer) value);
                break;
            case FIXED64:
                out.writeFixed64(number, (Long) value);
                break;
            case FIXED32:
                out.writeFixed32(number, (Integer) value);
                break;
            case BOOL:
                out.writeBool(number, (Boolean) value);
                break;
            case STRING:
                out.writeString(number, (String) value);
                break;
            case BYTES:
                output.writeBytes(number, (ByteString) value);
                break;
            case UINT32:
                out.writeUInt32(number, (Integer) value);
                break;
            case SFIXED32:
                out.writeSFixed32(number, (Integer) value);
                break;
            case SFIXED64:
                out.writeSFixed64(number, (Long) value);
                break;
            case SINT32:
                out.writeSInt32(number, (Integer) value);
                break;
            case SINT64:
                out.writeSInt64(number, (Long) value);
                break;
            case ENUM:
                out.writeEnum(number, enumNumber(value));
                break;
            case GROUP:
                out.writeTag(number, 3);
                ((ProtoMessage) value).writeTo(output);
                out.writeTag(number, 4);
                break;
            default:
                output.writeMessage(number, (ProtoMessage) value);
                break;
        }
    }
}
