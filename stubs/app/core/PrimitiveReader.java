// Stand-in for the protobuf runtime's reading of one scalar value by field type, written from its callers in app/core.
package app.core;

public final class PrimitiveReader {
    private PrimitiveReader() {
    }

    /** Reads a value of the given type; strings are checked for UTF-8 when strictUtf8 is set. */
    public static Object read(CodedReader2 input, FieldType type, boolean strictUtf8) {
        switch (type) {
            case DOUBLE:
                return input.readDouble();
            case FLOAT:
                return input.readFloat();
            case INT64:
                return input.readInt64();
            case UINT64:
                return input.readUInt64();
            case INT32:
                return input.readInt32();
            case FIXED64:
                return input.readFixed64();
            case FIXED32:
                return input.readFixed32();
            case BOOL:
                return input.hasNextTag();
            case STRING:
                return strictUtf8 ? input.readStringRequireUtf8() : input.readString();
            case BYTES:
                return input.readBytes();
            case UINT32:
                return input.readUInt32();
            case SFIXED32:
                return input.readFixed32();
            case SFIXED64:
                return input.readFixed64();
            case SINT32:
                return input.readSInt32();
            case SINT64:
                return input.readSInt64();
            case ENUM:
                return input.readEnum();
            default:
                throw new IllegalArgumentException("not a scalar type: " + type);
        }
    }
}
