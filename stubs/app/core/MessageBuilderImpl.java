// Stand-in for the descriptor message OptionsBuilder3 builds (options with alias, deprecation, features and uninterpreted
// options), written from its callers in app/core; field numbers as the builder reads them.
package app.core;

import java.util.Collections;
import java.util.List;

public final class MessageBuilderImpl extends Descriptor implements MessageLite {
    private static final MessageBuilderImpl DEFAULT_INSTANCE = new MessageBuilderImpl();

    int bitField0_;
    public boolean allowAlias_;
    public boolean deprecated_;
    public boolean deprecatedLegacyJsonFieldConflicts_;
    public FeatureSet features_;
    public List<UninterpretedOption> uninterpretedOption_ = Collections.emptyList();

    private MessageBuilderImpl() {
    }

    public MessageBuilderImpl(OptionsBuilder3 builder, Object marker) {
        super(builder);
    }

    public static MessageBuilderImpl getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void access$25076(MessageBuilderImpl message, int bits) {
        message.bitField0_ |= bits;
    }

    public boolean hasAllowAlias() {
        return (bitField0_ & 1) != 0;
    }

    public boolean getAllowAlias() {
        return allowAlias_;
    }

    public boolean hasDeprecated() {
        return (bitField0_ & 2) != 0;
    }

    public boolean getDeprecated() {
        return deprecated_;
    }

    public boolean hasDeprecatedLegacyJsonFieldConflicts() {
        return (bitField0_ & 4) != 0;
    }

    public boolean getDeprecatedLegacyJsonFieldConflicts() {
        return deprecatedLegacyJsonFieldConflicts_;
    }

    public boolean hasFeatures() {
        return (bitField0_ & 8) != 0;
    }

    public FeatureSet getFeatures() {
        return features_ == null ? FeatureSet.getDefaultInstance() : features_;
    }

    @Override
    public boolean isInitialized() {
        // Only features and uninterpreted options are checked here, and the answer is not kept;
        // the runtime's options message also requires its extensions to be initialized and
        // memoizes the result.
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
    public MessageBuilderImpl getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (hasAllowAlias()) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(2, allowAlias_);
        }
        if (hasDeprecated()) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, deprecated_);
        }
        if (hasDeprecatedLegacyJsonFieldConflicts()) {
            size += com.google.protobuf.CodedOutputStream.computeBoolSize(6, deprecatedLegacyJsonFieldConflicts_);
        }
        if (hasFeatures()) {
            size += CodedSizer.computeMessageSize(7, getFeatures());
        }
        for (UninterpretedOption option : uninterpretedOption_) {
            size += CodedSizer.computeMessageSize(999, option);
        }
        // Extensions add nothing to this size or to writeTo; in the runtime, extension fields are
        // counted and are written ahead of the unknown fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedSizer output) {
        if (hasAllowAlias()) {
            output.writeTag(2, 0);
            output.writeUInt32NoTag(allowAlias_ ? 1 : 0);
        }
        if (hasDeprecated()) {
            output.writeTag(3, 0);
            output.writeUInt32NoTag(deprecated_ ? 1 : 0);
        }
        if (hasDeprecatedLegacyJsonFieldConflicts()) {
            output.writeTag(6, 0);
            output.writeUInt32NoTag(deprecatedLegacyJsonFieldConflicts_ ? 1 : 0);
        }
        if (hasFeatures()) {
            output.writeMessage(7, getFeatures());
        }
        for (UninterpretedOption option : uninterpretedOption_) {
            output.writeMessage(999, option);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public OptionsBuilder3 newBuilderForType() {
        return new OptionsBuilder3((EmptyHolder) null);
    }

    @Override
    protected OptionsBuilder3 newBuilderForType(Runnable2 parent) {
        return new OptionsBuilder3(parent, null);
    }

    @Override
    public OptionsBuilder3 toBuilder() {
        return newBuilderForType().mergeFrom(this);
    }

    @Override
    public MessageParser11<MessageBuilderImpl> getParserForType() {
        // A new parser object is made on each call, where the runtime returns one shared PARSER.
        return new BaseMessageParser<MessageBuilderImpl>() {
            @Override
            public MessageBuilderImpl readMessage(CodedReader2 input, ExtensionRegistry extensionRegistry) {
                return newBuilderForType().parsePartialFrom(input, extensionRegistry).buildPartial();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MessageBuilderImpl)) {
            return false;
        }
        MessageBuilderImpl o = (MessageBuilderImpl) other;
        return bitField0_ == o.bitField0_ && allowAlias_ == o.allowAlias_ && deprecated_ == o.deprecated_
                && deprecatedLegacyJsonFieldConflicts_ == o.deprecatedLegacyJsonFieldConflicts_
                && getFeatures().equals(o.getFeatures()) && uninterpretedOption_.equals(o.uninterpretedOption_)
                && unknownFields.equals(o.unknownFields);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(bitField0_, allowAlias_, deprecated_, deprecatedLegacyJsonFieldConflicts_, getFeatures(), uninterpretedOption_, unknownFields);
    }
}
