// Stand-in for the protobuf runtime's UnknownFieldSchema (unknown fields of a message type: UT the set, UB its builder),
// written from its callers in app/core: nothing in this copy makes one, so the members stay abstract.
package app.core;

public abstract class SchemaBase<UT, UB> {
    public abstract void makeImmutable(Object message);

    public abstract UT getFields(Object message);

    public abstract void setFieldValue(Object message, UT fields);

    public abstract UT mergeFields(UT target, UT source);

    /** A builder over the message's unknown fields, for parsing into. */
    public abstract UB getBuilder(Object message);

    /** Stores what was parsed into builder back into the message. */
    public abstract void restoreBuilder(Object message, UB builder);

    /** Size of the fields written as MessageSet items. */
    public abstract int getSerializedSize(UT fields);

    /** Writes the fields as MessageSet items. */
    public abstract void writeTo(UT fields, MarkerInterface writer);

    /** Keeps the field reader is on as unknown; false at an end-group tag. */
    public abstract boolean skipField(UB builder, CodedReader reader) throws InvalidProtocolBufferException;

    public abstract void addLengthDelimited(UB builder, int number, ByteString value);
}
