// Stand-in for the descriptor message FieldOptionsBuilder builds (a field's options), written from its callers in app/core;
// field numbers as the builder reads them, enums from protobuf-java's DescriptorProtos.FieldOptions.
package app.core;

import java.util.Collections;
import java.util.List;

public final class FieldOptions extends Descriptor implements BaseMessage {
    private static final FieldOptions DEFAULT_INSTANCE = new FieldOptions();

    int bitField0_;
    public int ctype_;
    public boolean packed_;
    public int jstype_;
    public boolean lazy_;
    public boolean unverifiedLazy_;
    public boolean deprecated_;
    public boolean weak_;
    public boolean debugRedact_;
    public int retention_;
    public List<Integer> targets_ = Collections.emptyList();
    public List<EditionDefaultEntry> editionDefaults_ = Collections.emptyList();
    public FeatureSet features_;
    public FeatureSupportData featureSupport_;
    public List<UninterpretedOption> uninterpretedOption_ = Collections.emptyList();

    private FieldOptions() {
    }

    public FieldOptions(FieldOptionsBuilder builder, Object marker) {
        super(builder);
    }

    public static FieldOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Marks fields present: bits 1 to 256 the scalars, 512 features, 1024 feature support. */
    public static void access$23076(FieldOptions message, int bits) {
        message.bitField0_ |= bits;
    }

    private boolean has(int bit) {
        return (bitField0_ & bit) != 0;
    }

    public boolean hasCtype() {
        return has(1);
    }

    public CType getCtype() {
        CType value = CType.forNumber(ctype_);
        return value == null ? CType.forNumber(0) : value;
    }

    public boolean hasPacked() {
        return has(2);
    }

    public boolean getPacked() {
        return packed_;
    }

    public boolean hasJstype() {
        return has(4);
    }

    public JSType getJstype() {
        JSType value = JSType.forNumber(jstype_);
        return value == null ? JSType.forNumber(0) : value;
    }

    public boolean hasLazy() {
        return has(8);
    }

    public boolean getLazy() {
        return lazy_;
    }

    public boolean hasUnverifiedLazy() {
        return has(16);
    }

    public boolean getUnverifiedLazy() {
        return unverifiedLazy_;
    }

    public boolean hasDeprecated() {
        return has(32);
    }

    public boolean getDeprecated() {
        return deprecated_;
    }

    public boolean hasWeak() {
        return has(64);
    }

    public boolean getWeak() {
        return weak_;
    }

    public boolean hasDebugRedact() {
        return has(128);
    }

    public boolean getDebugRedact() {
        return debugRedact_;
    }

    public boolean hasRetention() {
        return has(256);
    }

    public RetentionKind getRetention() {
        RetentionKind value = RetentionKind.forNumber(retention_);
        return value == null ? RetentionKind.forNumber(0) : value;
    }

    public boolean hasFeatures() {
        return has(512);
    }

    public FeatureSet getFeatures() {
        return features_ == null ? FeatureSet.getDefaultInstance() : features_;
    }

    public boolean hasFeatureSupport() {
        return has(1024);
    }

    public FeatureSupportData getFeatureSupport() {
        return featureSupport_ == null ? FeatureSupportData.getDefaultInstance() : featureSupport_;
    }

    /**
     * Extension values are not checked here, unlike protobuf-java's FieldOptions, which is an
     * extendable message whose isInitialized also requires its extensions to be initialized.
     */
    @Override
    public boolean isInitialized() {
        if (hasFeatures() && !getFeatures().isInitialized()) {
            return false;
        }
        for (UninterpretedOption option : uninterpretedOption_) {
            if (!option.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FieldOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    private static int boolSize(int number, boolean value) {
        return com.google.protobuf.CodedOutputStream.computeBoolSize(number, value);
    }

    private static int enumSize(int number, int value) {
        return com.google.protobuf.CodedOutputStream.computeEnumSize(number, value);
    }

    /**
     * The size counts no extensions, unlike protobuf-java's FieldOptions, which adds the size of
     * its extensions before the unknown fields; both sum the same declared fields, numbers 1 to 22
     * and 999.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasCtype()) size += enumSize(1, ctype_);
        if (hasPacked()) size += boolSize(2, packed_);
        if (hasDeprecated()) size += boolSize(3, deprecated_);
        if (hasLazy()) size += boolSize(5, lazy_);
        if (hasJstype()) size += enumSize(6, jstype_);
        if (hasWeak()) size += boolSize(10, weak_);
        if (hasUnverifiedLazy()) size += boolSize(15, unverifiedLazy_);
        if (hasDebugRedact()) size += boolSize(16, debugRedact_);
        if (hasRetention()) size += enumSize(17, retention_);
        for (Integer target : targets_) {
            size += enumSize(19, target);
        }
        for (EditionDefaultEntry entry : editionDefaults_) {
            size += CodedSizer.computeMessageSize(20, entry);
        }
        if (hasFeatures()) size += CodedSizer.computeMessageSize(21, getFeatures());
        if (hasFeatureSupport()) size += CodedSizer.computeMessageSize(22, getFeatureSupport());
        for (UninterpretedOption option : uninterpretedOption_) {
            size += CodedSizer.computeMessageSize(999, option);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    private static void writeVarint(CodedSizer output, int number, int value) {
        output.writeTag(number, 0);
        output.writeUInt32NoTag(value);
    }

    /**
     * Fields go out in ascending number order as in protobuf-java, but no extensions are written
     * between the uninterpreted options and the unknown fields, where the real message writes
     * them.
     */
    @Override
    public void writeTo(CodedSizer output) {
        if (hasCtype()) writeVarint(output, 1, ctype_);
        if (hasPacked()) writeVarint(output, 2, packed_ ? 1 : 0);
        if (hasDeprecated()) writeVarint(output, 3, deprecated_ ? 1 : 0);
        if (hasLazy()) writeVarint(output, 5, lazy_ ? 1 : 0);
        if (hasJstype()) writeVarint(output, 6, jstype_);
        if (hasWeak()) writeVarint(output, 10, weak_ ? 1 : 0);
        if (hasUnverifiedLazy()) writeVarint(output, 15, unverifiedLazy_ ? 1 : 0);
        if (hasDebugRedact()) writeVarint(output, 16, debugRedact_ ? 1 : 0);
        if (hasRetention()) writeVarint(output, 17, retention_);
        for (Integer target : targets_) {
            writeVarint(output, 19, target);
        }
        for (EditionDefaultEntry entry : editionDefaults_) {
            output.writeMessage(20, entry);
        }
        if (hasFeatures()) output.writeMessage(21, getFeatures());
        if (hasFeatureSupport()) output.writeMessage(22, getFeatureSupport());
        for (UninterpretedOption option : uninterpretedOption_) {
            output.writeMessage(999, option);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public FieldOptionsBuilder newBuilderForType() {
        return new FieldOptionsBuilder((EmptyHolder) null);
    }

    @Override
    protected FieldOptionsBuilder newBuilderForType(Runnable2 parent) {
        return new FieldOptionsBuilder(parent, null);
    }

    @Override
    public FieldOptionsBuilder toBuilder() {
        FieldOptionsBuilder builder = newBuilderForType();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public MessageParser11<FieldOptions> getParserForType() {
        return new BaseMessageParser<FieldOptions>() {
            @Override
            public FieldOptions readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                FieldOptionsBuilder builder = newBuilderForType();
                builder.mergeFromCodedInput(input, new ExtensionRegistry2());
                return builder.buildPartial();
            }
        };
    }

    /**
     * Extensions take no part in equality here, unlike protobuf-java's FieldOptions, whose equals
     * also compares extension values.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FieldOptions)) {
            return false;
        }
        FieldOptions o = (FieldOptions) other;
        return bitField0_ == o.bitField0_ && ctype_ == o.ctype_ && packed_ == o.packed_ && jstype_ == o.jstype_ && lazy_ == o.lazy_
                && unverifiedLazy_ == o.unverifiedLazy_ && deprecated_ == o.deprecated_ && weak_ == o.weak_
                && debugRedact_ == o.debugRedact_ && retention_ == o.retention_ && targets_.equals(o.targets_)
                && editionDefaults_.equals(o.editionDefaults_) && getFeatures().equals(o.getFeatures())
                && getFeatureSupport().equals(o.getFeatureSupport()) && uninterpretedOption_.equals(o.uninterpretedOption_)
                && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitField0_, ctype_, packed_, jstype_, lazy_, unverifiedLazy_, deprecated_, weak_, debugRedact_,
                retention_, targets_, editionDefaults_, getFeatures(), getFeatureSupport(), uninterpretedOption_, unknownFields);
    }
}
