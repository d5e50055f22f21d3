// Stand-in for the descriptor message FeatureOptionsBuilder builds (options holding features and uninterpreted options),
// written from its callers in app/core; field numbers as the builder reads them.
package app.core;

import java.util.Collections;
import java.util.List;

public final class FeatureOptions extends Descriptor implements ProtoMessageLite {
    private static final FeatureOptions DEFAULT_INSTANCE = new FeatureOptions();

    int bitField0_;
    public Features features_;
    public List<UninterpretedOption> uninterpretedOption_ = Collections.emptyList();

    private FeatureOptions() {
    }

    public FeatureOptions(FeatureOptionsBuilder builder, Object marker) {
        super(builder);
    }

    public static FeatureOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void access$23976(FeatureOptions message, int bits) {
        message.bitField0_ |= bits;
    }

    public boolean hasFeatures() {
        return (bitField0_ & 1) != 0;
    }

    public Features getFeatures() {
        return features_ == null ? Features.getDefaultInstance() : features_;
    }

    /**
     * Checks only the uninterpreted options. Protobuf-java's options messages also fail when
     * present features or extensions are not initialized, and they cache the answer.
     */
    @Override
    public boolean isInitialized() {
        for (UninterpretedOption option : uninterpretedOption_) {
            if (!option.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FeatureOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasFeatures()) {
            size += CodedSizer.computeMessageSize(1, getFeatures());
        }
        for (UninterpretedOption option : uninterpretedOption_) {
            size += CodedSizer.computeMessageSize(999, option);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        if (hasFeatures()) {
            output.writeMessage(1, getFeatures());
        }
        for (UninterpretedOption option : uninterpretedOption_) {
            output.writeMessage(999, option);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public FeatureOptionsBuilder newBuilderForType() {
        return new FeatureOptionsBuilder((ConstructorMarker) null);
    }

    @Override
    protected FeatureOptionsBuilder newBuilderForType(Runnable2 parent) {
        return new FeatureOptionsBuilder(parent::run, null);
    }

    @Override
    public FeatureOptionsBuilder toBuilder() {
        return newBuilderForType().mergeFromOptions(this);
    }

    /**
     * Builds a new parser on every call, where protobuf-java hands back one shared PARSER.
     */
    @Override
    public MessageParser11<FeatureOptions> getParserForType() {
        return new BaseMessageParser<FeatureOptions>() {
            @Override
            public FeatureOptions readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                return newBuilderForType().mergeFromInput((CodedInput) input, extensionRegistry).buildPartial();
            }
        };
    }

    /**
     * Ignores extensions, which protobuf-java's equals also compares for an extendable options
     * message.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FeatureOptions)) {
            return false;
        }
        FeatureOptions o = (FeatureOptions) other;
        return bitField0_ == o.bitField0_ && getFeatures().equals(o.getFeatures()) && uninterpretedOption_.equals(o.uninterpretedOption_)
                && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitField0_, getFeatures(), uninterpretedOption_, unknownFields);
    }
}
