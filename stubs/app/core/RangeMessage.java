// Stand-in for the message RangeBuilder builds (a range: start field 1, end field 2), written from its callers in app/core.
package app.core;

/**
 * Bits 1 and 2 of bitField0 mark start and end as set.
 */
public final class RangeMessage extends Descriptor {
    private static final RangeMessage DEFAULT_INSTANCE = new RangeMessage();

    private int bitField0;
    public int start_;
    public int end_;

    private RangeMessage() {
    }

    public RangeMessage(RangeBuilder builder, Object marker) {
        super(builder);
    }

    public static RangeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public int getBitField0() {
        return bitField0;
    }

    public void setBitField0(int bits) {
        this.bitField0 = bits;
    }

    public boolean hasStart() {
        return (bitField0 & 1) != 0;
    }

    public int getStart() {
        return start_;
    }

    public boolean hasEnd() {
        return (bitField0 & 2) != 0;
    }

    public int getEnd() {
        return end_;
    }

    @Override
    public RangeMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasStart()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, start_);
        }
        if (hasEnd()) {
            size += com.google.protobuf.CodedOutputStream.computeInt32Size(2, end_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        try {
            if (hasStart()) {
                output.out.writeInt32(1, start_);
            }
            if (hasEnd()) {
                output.out.writeInt32(2, end_);
            }
        } catch (java.io.IOException e) {
            throw WrappedCodedReader.rethrow(e);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public RangeBuilder newBuilderForType() {
        return new RangeBuilder((BuilderMarker) null);
    }

    @Override
    protected RangeBuilder newBuilderForType(Runnable2 parent) {
        return new RangeBuilder(parent, null);
    }

    @Override
    public RangeBuilder toBuilder() {
        return newBuilderForType().mergeRange(this);
    }

    @Override
    public MessageParser11<RangeMessage> getParserForType() {
        // Builds a new parser on each call, where generated code returns one shared static parser.
        return new BaseMessageParser<RangeMessage>() {
            @Override
            public RangeMessage readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                return newBuilderForType().mergeFrom(input, extensionRegistry).getTransitionOptions();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RangeMessage)) {
            return false;
        }
        RangeMessage o = (RangeMessage) other;
        return bitField0 == o.bitField0 && start_ == o.start_ && end_ == o.end_ && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        // Hashes the raw fields with Objects.hash, unlike generated code, which mixes in the
        // descriptor and memoizes the result.
        return java.util.Objects.hash(bitField0, start_, end_, unknownFields);
    }
}
