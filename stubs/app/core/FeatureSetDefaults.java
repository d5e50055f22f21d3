// Stand-in for the descriptor message FeatureSetDefaultsBuilder builds (feature defaults by edition, and the edition range),
// written from its callers in app/core; field numbers as the builder reads them.
package app.core;

import java.util.Collections;
import java.util.List;

public final class FeatureSetDefaults extends Descriptor implements Message {
    private static final FeatureSetDefaults DEFAULT_INSTANCE = new FeatureSetDefaults();

    int bitField0_;
    public List<FeatureSetDefault> defaults_ = Collections.emptyList();
    public int minimumEdition_;
    public int maximumEdition_;

    private FeatureSetDefaults() {
    }

    public FeatureSetDefaults(FeatureSetDefaultsBuilder builder, Object marker) {
        super(builder);
    }

    public static FeatureSetDefaults getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureSetDefaultsBuilder newBuilder() {
        return new FeatureSetDefaultsBuilder((ConstructorMarker) null);
    }

    public static void addPresenceBits(FeatureSetDefaults message, int bits) {
        message.bitField0_ |= bits;
    }

    public boolean hasMinimumEdition() {
        return (bitField0_ & 1) != 0;
    }

    public EditionEnum getMinimumEdition() {
        EditionEnum edition = EditionEnum.forNumber(minimumEdition_);
        return edition == null ? EditionEnum.forNumber(0) : edition;
    }

    public boolean hasMaximumEdition() {
        return (bitField0_ & 2) != 0;
    }

    public EditionEnum getMaximumEdition() {
        EditionEnum edition = EditionEnum.forNumber(maximumEdition_);
        return edition == null ? EditionEnum.forNumber(0) : edition;
    }

    @Override
    public boolean isInitialized() {
        for (FeatureSetDefault entry : defaults_) {
            if (!entry.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FeatureSetDefaults getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        for (FeatureSetDefault entry : defaults_) {
            size += CodedSizer.computeMessageSize(1, entry);
        }
        if (hasMinimumEdition()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(4, minimumEdition_);
        }
        if (hasMaximumEdition()) {
            size += com.google.protobuf.CodedOutputStream.computeEnumSize(5, maximumEdition_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        for (FeatureSetDefault entry : defaults_) {
            output.writeMessage(1, entry);
        }
        if (hasMinimumEdition()) {
            output.writeTag(4, 0);
            output.writeUInt32NoTag(minimumEdition_);
        }
        if (hasMaximumEdition()) {
            output.writeTag(5, 0);
            output.writeUInt32NoTag(maximumEdition_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public FeatureSetDefaultsBuilder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected FeatureSetDefaultsBuilder newBuilderForType(Runnable2 parent) {
        return new FeatureSetDefaultsBuilder(parent, null);
    }

    @Override
    public FeatureSetDefaultsBuilder toBuilder() {
        return newBuilder().mergeFromSettings(this);
    }

    @Override
    public MessageParser11<FeatureSetDefaults> getParserForType() {
        return (MessageParser11) new MessageParser6();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureSetDefaults)) {
            return false;
        }
        FeatureSetDefaults o = (FeatureSetDefaults) other;
        // Compares the raw edition numbers even when their presence bits are clear, where
        // protobuf-java compares an edition only when it is set. So a leftover value behind a
        // clear bit makes two messages unequal here.
        return bitField0_ == o.bitField0_ && defaults_.equals(o.defaults_) && minimumEdition_ == o.minimumEdition_
                && maximumEdition_ == o.maximumEdition_ && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitField0_, defaults_, minimumEdition_, maximumEdition_, unknownFields);
    }
}
