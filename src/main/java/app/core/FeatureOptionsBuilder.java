package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.intellij.lang.annotations._u6e3u6e2u6e2u6df;

/**
 * Builder for FeatureOptions that holds one optional features message and a repeated list of
 * uninterpreted options. Each field is kept either in a plain field or in a lazily created field
 * builder, never both at once.
 */
public final class FeatureOptionsBuilder extends ExtendableBuilder implements FeatureOptionsOrBuilder {

    /**
     * Bit 1 means features were set. Bit 2 means uninterpretedOptions is a private ArrayList owned
     * by this builder, so it may be mutated in place.
     */
    public int bitField;
    public Features defaultFeatures;
    public SingleFieldBuilder<Features, FeaturesBuilder, FeaturesOrBuilder> featuresBuilder;
    public RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> uninterpretedOptionBuilder;
    /**
     * Starts as the shared immutable empty list. It must go through
     * ensureUninterpretedOptionsMutable before any add.
     */
    public List<UninterpretedOption> uninterpretedOptions = Collections.emptyList();

    private static final short[] encodedData = {19466, -27646, 26962, 21026, 20838, -30251, 28792, 25884, 24514, 20480,
            25903, -708, -30265, 20624, 21333, -25951, -28061, -32377, 20966, 26496, 28792, 19146, -27966, 28562, 21730,
            22438, -28907, 30392, 25564, 22786, 22208, 25583, -1028, -28921, 22096, 21909, -25503, -27485, -30905,
            22310, 24896, 30392, 18828, -28284, 27860, 22436, 21728, -29613, 30206, 24730, 23108, 21894, 24745, -1862,
            -29631, 21782, 22227, -24793, -26651, -31743, 21600, 25094, 30206};


    public FeatureOptionsBuilder() throws Throwable {
        // When field builders are forced on, both are created up front, so the plain fields are
        // nulled from the start.
        if (BaseGeneratedMessage.alwaysUseFieldBuilders) {
            getFeaturesFieldBuilder();
            getUninterpretedOptionFieldBuilder();
            // Refuses to work after a fixed date
            if (new Date().after(new Date(0x19f8567d01cL ^ 0x1c1cL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 560));
            }
        }
    }


    @Override
    public FieldAccessorTable internalGetFieldAccessorTable() {
        FieldAccessorTable table = DescriptorRegistry.featureOptionsAccessorTable;
        table.ensureFieldAccessorsInitialized(FeatureOptions.class, FeatureOptionsBuilder.class);
        return table;
    }


    @Override
    public FeatureOptions buildPartial() {
        // Does not check required fields; build() does that afterwards.
        FeatureOptions result = new FeatureOptions(this, null);
        RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> optionBuilder = this.uninterpretedOptionBuilder;
        if (optionBuilder == null) {
            // Freezes the list and clears bit 2 because the built message now shares it. A later
            // add on this builder then copies it instead of changing the built message.
            if ((this.bitField & 2) != 0) {
                this.uninterpretedOptions = Collections.unmodifiableList(this.uninterpretedOptions);
                this.bitField &= -3;
            }
            result.uninterpretedOption_ = this.uninterpretedOptions;
        } else {
            result.uninterpretedOption_ = optionBuilder.build();
        }
        int bits = this.bitField;
        if (bits != 0) {
            // Only bit 1 is carried into the result: 1 when features were set, otherwise 0.
            int resultBits = 1;
            if ((bits & 1) != 0) {
                SingleFieldBuilder<Features, FeaturesBuilder, FeaturesOrBuilder> fieldBuilder = this.featuresBuilder;
                result.features_ = fieldBuilder == null ? this.defaultFeatures : fieldBuilder.build();
            } else {
                resultBits = 0;
            }
            FeatureOptions.access$23976(result, resultBits);
        }
        onBuilt();
        return result;
    }

    public final SingleFieldBuilder<Features, FeaturesBuilder, FeaturesOrBuilder> getFeaturesFieldBuilder() {
        if (this.featuresBuilder == null) {
            // defaultFeatures is nulled so the field builder becomes the only source; getFeatures
            // reads from it from then on.
            this.featuresBuilder = new SingleFieldBuilder<>(getFeatures(), getParentForChildren(), this.isClean);
            this.defaultFeatures = null;
        }
        return this.featuresBuilder;
    }

    public final RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> getUninterpretedOptionFieldBuilder() {
        if (this.uninterpretedOptionBuilder == null) {
            // Passes bit 2 so the field builder knows whether the list is already owned. The list
            // field is nulled so all later access goes through the builder.
            this.uninterpretedOptionBuilder = new RepeatedFieldBuilder<>(this.uninterpretedOptions, (this.bitField & 2) != 0, getParentForChildren(), this.isClean);
            this.uninterpretedOptions = null;
        }
        return this.uninterpretedOptionBuilder;
    }

    public FeatureOptionsBuilder mergeFromOptions(FeatureOptions other) {
        // Merging the default instance changes nothing, so the identity check returns early.
        if (other == FeatureOptions.getDefaultInstance()) {
            return this;
        }
        if (other.hasFeatures()) {
            Features features = other.getFeatures();
            SingleFieldBuilder<Features, FeaturesBuilder, FeaturesOrBuilder> fieldBuilder = this.featuresBuilder;
            if (fieldBuilder == null) {
                if ((this.bitField & 1) != 0) {
                    Features current = this.defaultFeatures;
                    // If nothing is set yet, or only the default, the other message is taken
                    // whole. Otherwise it is merged field by field through a nested builder.
                    if (current == null || current == Features.getDefaultInstance()) {
                        this.defaultFeatures = features;
                    } else {
                        this.bitField |= 1;
                        onChanged();
                        ((FeaturesBuilder) getFeaturesFieldBuilder().getBuilder()).mergeFeatures(features);
                    }
                } else {
                    this.defaultFeatures = features;
                }
            } else {
                fieldBuilder.mergeFrom(features);
            }
            // Bit 1 is set whenever a plain features value is now held.
            if (this.defaultFeatures != null) {
                this.bitField |= 1;
                onChanged();
            }
        }
        if (this.uninterpretedOptionBuilder == null) {
            if (!other.uninterpretedOption_.isEmpty()) {
                // An empty local list adopts the other list without copying. Bit 2 is cleared so
                // the first later add copies it.
                if (this.uninterpretedOptions.isEmpty()) {
                    this.uninterpretedOptions = other.uninterpretedOption_;
                    this.bitField &= -3;
                } else {
                    // Copy on write: the current list may be shared or unmodifiable.
                    ensureUninterpretedOptionsMutable();
                    this.uninterpretedOptions.addAll(other.uninterpretedOption_);
                }
                onChanged();
            }
        } else if (!other.uninterpretedOption_.isEmpty()) {
            // An empty field builder is detached and dropped so the other list can be adopted as
            // is. It is recreated only when field builders are forced on.
            if (this.uninterpretedOptionBuilder.isEmpty()) {
                RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> optionBuilder = this.uninterpretedOptionBuilder;
                optionBuilder.parent = null;
                this.uninterpretedOptionBuilder = null;
                this.uninterpretedOptions = other.uninterpretedOption_;
                this.bitField &= -3;
                this.uninterpretedOptionBuilder = BaseGeneratedMessage.alwaysUseFieldBuilders ? getUninterpretedOptionFieldBuilder() : null;
            } else {
                this.uninterpretedOptionBuilder.addAllMessages(other.uninterpretedOption_);
            }
        }
        mergeExtensionFields(other);
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public FeatureOptions build() {
        // Throws when a required field in features, an option or an extension is missing.
        FeatureOptions result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractProtoBuilder.newUninitializedException(result);
    }

    @Override
    public ProtoMessageBuilder mergeFromMessage(ProtoMessage other) {
        if (other instanceof FeatureOptions) {
            mergeFromOptions((FeatureOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public ProtoMessage getDefaultInstanceForType_2() {
        return FeatureOptions.getDefaultInstance();
    }

    @Override
    public ProtoDescriptor getDescriptorForType() {
        return DescriptorRegistry.featureOptionsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        // Features are checked only when bit 1 is set; an unset field counts as initialized.
        if (((this.bitField & 1) != 0) && !getFeatures().isInitialized()) {
            return false;
        }
        for (int i = 0; i < (this.uninterpretedOptionBuilder == null ? this.uninterpretedOptions.size() : this.uninterpretedOptionBuilder.getCount()); i++) {
            RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> optionBuilder = this.uninterpretedOptionBuilder;
            if (!((UninterpretedOption) (optionBuilder == null ? this.uninterpretedOptions.get(i) : (BaseGeneratedMessage) optionBuilder.messages.get(i))).isInitialized()) {
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            return true;
        }
        return false;
    }

    @Override
    public AbstractProtoBuilder mergeFrom(ProtoMessage other) {
        if (other instanceof FeatureOptions) {
            mergeFromOptions((FeatureOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public FeatureOptionsBuilder(BuilderParent parent, ConstructorMarker marker) {
        super(parent);
        try {
            if (BaseGeneratedMessage.alwaysUseFieldBuilders) {
                getFeaturesFieldBuilder();
                getUninterpretedOptionFieldBuilder();
                if (new Date().after(new Date(0x19f8567db06L ^ 0x1706L))) {
                    throw new Throwable(_u6e3u6e2u6e2u6df._ۧۧۢۦ(encodedData, 42, 21, 1974));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ProtoMessageLite getDefaultInstanceForType() {
        return FeatureOptions.getDefaultInstance();
    }

    public FeatureOptionsBuilder(ConstructorMarker marker) {
        try {
            if (BaseGeneratedMessage.alwaysUseFieldBuilders) {
                getFeaturesFieldBuilder();
                getUninterpretedOptionFieldBuilder();
                if (new Date().after(new Date(0x19f8567c9e2L ^ 0x5e2L))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 21, 21, 1264));
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Copies at most once. Bit 2 then records that the list is owned and mutable.
     */
    public final void ensureUninterpretedOptionsMutable() {
        if ((this.bitField & 2) == 0) {
            this.uninterpretedOptions = new ArrayList<>(this.uninterpretedOptions);
            this.bitField |= 2;
        }
    }

    /**
     * Never returns null; an unset field yields the default instance.
     */
    public Features getFeatures() {
        SingleFieldBuilder<Features, FeaturesBuilder, FeaturesOrBuilder> fieldBuilder = this.featuresBuilder;
        if (fieldBuilder == null) {
            Features current = this.defaultFeatures;
            return current == null ? Features.getDefaultInstance() : current;
        }
        return fieldBuilder.getMessage();
    }

    public FeatureOptionsBuilder mergeFromInput(CodedInput input, ExtensionRegistry registry) {
        try {
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(registry);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        // Tag 0 means end of input.
                        if (tag != 0) {
                            // field 1: features
                            if (tag == 10) {
                                input.readMessage(getFeaturesFieldBuilder().getBuilder(), registry);
                                this.bitField |= 1;
                            // field 999: uninterpreted options
                            } else if (tag == 7994) {
                                UninterpretedOption option = input.readParsedMessage(UninterpretedOption.parser(), registry);
                                RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, UninterpretedOptionOrBuilder> optionBuilder = this.uninterpretedOptionBuilder;
                                if (optionBuilder == null) {
                                    ensureUninterpretedOptionsMutable();
                                    this.uninterpretedOptions.add(option);
                                } else {
                                    optionBuilder.addMessage(option);
                                }
                            } else if (!parseUnknownField(input, registry, tag)) {
                                // False from parseUnknownField ends the loop, as at an end-group
                                // tag.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolException exception) {
                        throw exception.unwrapIOException();
                    }
                } catch (Throwable error) {
                    // Fields read before the failure stay merged, and listeners are told before
                    // the error propagates.
                    onChanged();
                    throw error;
                }
            }
            onChanged();
            return this;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public MessageLiteBuilder mergeFromLite(CodedInput input, ExtensionRegistry registry) {
        mergeFromInput(input, registry);
        return this;
    }

    @Override
    public AbstractProtoBuilder mergeFromCodedInput(CodedInput input, ExtensionRegistry registry) {
        mergeFromInput(input, registry);
        return this;
    }

    @Override
    public AbstractMessageLiteBuilder mergeFromAbstractLite(CodedInput input, ExtensionRegistry registry) {
        mergeFromInput(input, registry);
        return this;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
