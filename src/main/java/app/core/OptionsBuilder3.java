/*
 * Builds an options message, MessageBuilderImpl, that holds three optional booleans, an optional
 * FeatureSet and a repeated list of UninterpretedOption entries. Presence is tracked in bitField.
 * Values arrive through mergeFrom or parsePartialFrom, and buildPartial copies only the present
 * fields into a new message together with their presence bits. build also rejects uninitialized
 * results. The features and list fields can switch lazily from plain fields to nested field
 * builders; after the switch the plain field is nulled and the builder holds the only copy.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;


public final class OptionsBuilder3 extends GeneratedBuilderBase implements ItemLoader {

    private static final short[] ENCODED_STRINGS = {18011, -25005, 25347, 22643, 23351, -31868, 31273, 28493, 21907, 23121,
            28542, -2195, -31850, 23233, 22788, -28432, -26574, -29738, 23479, 28113, 31273, 19321, -27791, 28193,
            21841, 22037, -29018, 30475, 25199, 22705, 22387, 25180, -1457, -29004, 22499, 21542, -25134, -27376,
            -30988, 22165, 24819, 30475, 18505, -28607, 27921, 22113, 21797, -29290, 29755, 24927, 23425, 21571, 24940,
            -1665, -29308, 21715, 22294, -24862, -27104, -31292, 21925, 25539, 29755};
    /**
     * Bit 0x1 marks allowAlias, 0x2 deprecated, 0x4 deprecatedLegacyJsonFieldConflicts and 0x8
     * features as present. Bit 0x10 means uninterpretedOption is a mutable copy that can be
     * changed in place.
     */
    public int bitField;
    public boolean allowAlias;
    public boolean deprecated;
    public boolean deprecatedLegacyJsonFieldConflicts;
    /**
     * Read only while featuresBuilder is null. Once the builder exists this field is set to null
     * and getFeatures reads from the builder.
     */
    public FeatureSet features;
    public SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder>
            featuresBuilder;
    public RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder
            , ContentMarker> uninterpretedOptionBuilder;
    /**
     * Starts as the shared immutable empty list. It must be copied by
     * ensureUninterpretedOptionIsMutable before any add, and it becomes null once
     * uninterpretedOptionBuilder takes over.
     */
    public List<UninterpretedOption> uninterpretedOption =
            Collections.emptyList();

    /**
     * When alwaysUseFieldBuilders is set, both nested builders are created up front. The expiry
     * check sits inside that branch, so it runs only in that mode.
     */
    public OptionsBuilder3() throws Throwable {
        if (Descriptor.alwaysUseFieldBuilders) {
            getFeaturesFieldBuilder();
            getUninterpretedOptionFieldBuilder();
            // Refuses to work once a hard-coded date has passed
            if (new Date().after(new Date(0x19f8567cbf9L ^ 0x7f9L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2145));
            }
        }
    }
    @Override
    public MessageInfo getFieldAccessorTable() {
        MessageInfo table = DescriptorHolder.optionsAccessorTable;
        // The shared accessor table is handed the message and builder classes on every request.
        table.initialize(MessageBuilderImpl.class, OptionsBuilder3.class);
        return table;
    }
    @Override
    public final boolean isInitialized() {
        // Features are checked only when bit 0x8 is set; an absent FeatureSet counts as
        // initialized.
        if ((bitField & 0x00000008) != 0) {
            if (!getFeatures().isInitialized()) {
                return false;
            }
        }
        // The count and the elements come from whichever store is active: the plain list when
        // there is no builder, otherwise the builder.
        for (int i = 0; i < (uninterpretedOptionBuilder == null
                ? uninterpretedOption.size() : uninterpretedOptionBuilder.getCount()); i++) {
            if (!(uninterpretedOptionBuilder == null ? uninterpretedOption.get(i)
                    : uninterpretedOptionBuilder.messages.get(i)).isInitialized()) {
                return false;
            }
        }
        if (!extensionsAreInitialized()) {
            return false;
        }
        return true;
    }
    @Override
    public MessageBuilderImpl buildPartial() {
        MessageBuilderImpl result = new MessageBuilderImpl(this, null);
        // Freezing the list and clearing bit 0x10 lets the message share this same list. A later
        // add then copies it again instead of changing the built message.
        if (uninterpretedOptionBuilder == null) {
            if ((bitField & 0x00000010) != 0) {
                uninterpretedOption = Collections.unmodifiableList(uninterpretedOption);
                bitField = (bitField & ~0x00000010);
            }
            result.uninterpretedOption_ = uninterpretedOption;
        } else {
            result.uninterpretedOption_ = uninterpretedOptionBuilder.build();
        }
        {
            // Presence bits are copied one by one into the message's bits. For example, bitField
            // 0b1001 copies allowAlias and features and passes 0b1001 to access$25076. Bit 0x10 is
            // never copied, and when no bit is set the call is skipped.
            int from_bitField = bitField;
            if (from_bitField != 0) {
                int to_bitField = 0;
                if ((from_bitField & 0x00000001) != 0) {
                    result.allowAlias_ = allowAlias;
                    to_bitField |= 0x00000001;
                }
                if ((from_bitField & 0x00000002) != 0) {
                    result.deprecated_ = deprecated;
                    to_bitField |= 0x00000002;
                }
                if ((from_bitField & 0x00000004) != 0) {
                    result.deprecatedLegacyJsonFieldConflicts_ =
                            deprecatedLegacyJsonFieldConflicts;
                    to_bitField |= 0x00000004;
                }
                if ((from_bitField & 0x00000008) != 0) {
                    // Uses the nested builder's build when that builder exists, otherwise the
                    // plain value.
                    result.features_ = (featuresBuilder == null) ? this.features : featuresBuilder.build();
                    to_bitField |= 0x00000008;
                }
                MessageBuilderImpl.access$25076(result, to_bitField);
            }
        }
        onBuilt();
        return result;
    }
    public final SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder> getFeaturesFieldBuilder() {
        // Creates the nested builder once, seeded with the current or default FeatureSet, then
        // drops the plain field so the builder holds the only copy.
        if (featuresBuilder == null) {
            featuresBuilder = new SingleFieldBuilder<FeatureSet, OptionsBuilder4, FeatureSetOrBuilder>(getFeatures(), getParentForChildren(), isClean);
            features = null;
        }
        return featuresBuilder;
    }
    public final RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker> getUninterpretedOptionFieldBuilder() {
        if (uninterpretedOptionBuilder == null) {
            // The builder gets the current list and bit 0x10 as its ownership flag. The plain list
            // is then nulled, so every later access has to go through the builder.
            uninterpretedOptionBuilder = new RepeatedFieldBuilder<UninterpretedOption, UninterpretedOptionBuilder, ContentMarker>(uninterpretedOption, (bitField & 0x00000010) != 0, getParentForChildren(), isClean);
            uninterpretedOption = null;
        }
        return uninterpretedOptionBuilder;
    }

    /**
     * Same setup as the no-argument constructor, but the expiry Throwable is rethrown unchecked,
     * so this constructor declares nothing.
     */
    public OptionsBuilder3(EmptyHolder unused) {
        try {
            if (Descriptor.alwaysUseFieldBuilders) {
                getFeaturesFieldBuilder();
                getUninterpretedOptionFieldBuilder();
                // Refuses to work once a hard-coded date has passed
                if (new Date().after(new Date(0x19f8567ea90L ^ 0x2690L))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 21, 1347));
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    @Override
    public MessageLite getDefaultInstanceForType() {
        return MessageBuilderImpl.getDefaultInstance();
    }

    public OptionsBuilder3(Runnable2 parent, EmptyHolder unused) {
        // Differs from the EmptyHolder-only constructor only in passing parent to the base class
        // first.
        super(parent);
        try {
            if (Descriptor.alwaysUseFieldBuilders) {
                getFeaturesFieldBuilder();
                getUninterpretedOptionFieldBuilder();
                // Refuses to work once a hard-coded date has passed
                if (new Date().after(new Date(0x19f8567cea7L ^ 0x2a7L))) {
                    throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 42, 21, 1651));
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public OptionsBuilder3 mergeFrom(MessageBuilderImpl other) {
        // Merging the default instance returns at once; the comparison is by identity, not by
        // content.
        if (other ==
                MessageBuilderImpl.getDefaultInstance()) return this;
        // Each boolean present in other overwrites the local value and sets its presence bit.
        if (other.hasAllowAlias()) {
            allowAlias = other.getAllowAlias();
            bitField |= 0x00000001;
            onChanged();
        }
        if (other.hasDeprecated()) {
            deprecated = other.getDeprecated();
            bitField |= 0x00000002;
            onChanged();
        }
        if (other.hasDeprecatedLegacyJsonFieldConflicts()) {
            deprecatedLegacyJsonFieldConflicts = other.getDeprecatedLegacyJsonFieldConflicts();
            bitField |= 0x00000004;
            onChanged();
        }
        if (other.hasFeatures()) {
            FeatureSet value = other.getFeatures();
            if (featuresBuilder == null) {
                // When local features are already set to a non-default value, the incoming
                // FeatureSet is merged into it through the nested builder. Otherwise the incoming
                // value replaces the plain field.
                if ((bitField & 0x00000008) != 0 && features != null
                        && features != FeatureSet.getDefaultInstance()) {
                    bitField |= 0x00000008;
                    onChanged();
                    getFeaturesFieldBuilder().getBuilder().mergeFrom(value);
                } else {
                    features = value;
                }
            } else {
                featuresBuilder.mergeFrom(value);
            }
            // Presence is set here only while a plain value remains. After the builder path,
            // features is null and this step is skipped.
            if (features != null) {
                bitField |= 0x00000008;
                onChanged();
            }
        }
        if (uninterpretedOptionBuilder == null) {
            // If there are no local entries, the incoming list is shared as it is and bit 0x10 is
            // cleared, so a later add copies it first. Otherwise the local list is made mutable
            // and the entries are appended.
            if (!other.uninterpretedOption_.isEmpty()) {
                if (uninterpretedOption.isEmpty()) {
                    uninterpretedOption = other.uninterpretedOption_;
                    bitField = (bitField & ~0x00000010);
                } else {
                    ensureUninterpretedOptionIsMutable();
                    uninterpretedOption.addAll(other.uninterpretedOption_);
                }
                onChanged();
            }
        } else {
            if (!other.uninterpretedOption_.isEmpty()) {
                // An empty nested builder is detached and dropped, and the incoming list is
                // adopted directly. A new builder is created only when alwaysUseFieldBuilders is
                // set.
                if (uninterpretedOptionBuilder.isEmpty()) {
                    uninterpretedOptionBuilder.parent = null;
                    uninterpretedOptionBuilder = null;
                    uninterpretedOption = other.uninterpretedOption_;
                    bitField = (bitField & ~0x00000010);
                    uninterpretedOptionBuilder =
                            Descriptor.alwaysUseFieldBuilders ?
                                    getUninterpretedOptionFieldBuilder() : null;
                } else {
                    uninterpretedOptionBuilder.addAllMessages(other.uninterpretedOption_);
                }
            }
        }
        // Extension and unknown fields are merged last, after all known fields.
        mergeExtensionFields(other);
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }
    @Override
    public OptionsBuilder3 parsePartialFrom(
            CodedReader2 input,
            final ExtensionRegistryLite extensionRegistry)
            {
        try {
            // A null registry fails at once with NullPointerException, before anything is read.
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;
            try {
                while (!done) {
                    // Each tag packs a field number and a wire type. For example, 16 >> 3 gives
                    // field 2 as a varint, 58 >> 3 = 7 with 58 & 7 = 2 gives field 7
                    // length-delimited, and 7994 gives field 999 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        // A tag of 0 marks the end of input.
                        case 0:
                            done = true;
                            break;
                        case 16: {
                            allowAlias = input.hasNextTag();
                            bitField |= 0x00000001;
                            break;
                        }
                        case 24: {
                            deprecated = input.hasNextTag();
                            bitField |= 0x00000002;
                            break;
                        }
                        case 48: {
                            deprecatedLegacyJsonFieldConflicts = input.hasNextTag();
                            bitField |= 0x00000004;
                            break;
                        }
                        case 58: {
                            // Features are read into the nested builder, which is created if
                            // needed, so repeated occurrences merge instead of replacing each
                            // other.
                            input.readMessageInto(getFeaturesFieldBuilder().getBuilder(), extensionRegistry);
                            bitField |= 0x00000008;
                            break;
                        }
                        case 7994: {
                            UninterpretedOption m = input.readMessage(UninterpretedOption.parser(), extensionRegistry);
                            // Each parsed entry is appended to whichever store is active; the
                            // plain list is copied first if it is not yet owned.
                            if (uninterpretedOptionBuilder == null) {
                                ensureUninterpretedOptionIsMutable();
                                uninterpretedOption.add(m);
                            } else {
                                uninterpretedOptionBuilder.addMessage(m);
                            }
                            break;
                        }
                        default: {
                            // If parseUnknownField returns false, parsing stops without an error.
                            if (!parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Protocol errors are turned back into their underlying IO exception. The finally
                // block still calls onChanged after a failure, once the fields read so far have
                // been stored.
                throw e.unwrapIOException();
            } finally {
                onChanged();
            }
            return this;
        } catch (Throwable e) {
            // Passes any Throwable from parsing on unchecked, so this override declares no
            // exceptions.
            throw rethrow(e);
        }
    }

    public FeatureSet getFeatures() {
        // Returns the plain value, or the default instance when it is null, unless the nested
        // builder exists.
        if (featuresBuilder == null) return (features == null)
                ? FeatureSet.getDefaultInstance() : features;
        else  return featuresBuilder.getMessage();
    }

    @Override
    public MessageBuilder3 mergeFromMessage(
            ProtoMessage other) {
        // Only a MessageBuilderImpl gets the field-by-field merge; any other message goes to the
        // base generic merge.
        if (other instanceof MessageBuilderImpl) {
            return mergeFrom((MessageBuilderImpl)other);
        } else {
            super.mergeFromGeneric(other);
            return this;
        }
    }

    @Override
    public Descriptor2 getDescriptorForType() {
        return DescriptorHolder.optionsDescriptor;
    }
    @Override
    public MessageBuilderImpl build() {
        MessageBuilderImpl result = buildPartial();
        // The only difference from buildPartial is the rejection of an uninitialized result, such
        // as a present FeatureSet that is not itself initialized.
        if (!result.isInitialized()) {
            throw BuilderAlias.newUninitializedMessageException(result);
        }
        return result;
    }
    @Override
    public BuilderAlias mergeFromGeneric(
            ProtoMessage other) {
        if (other instanceof MessageBuilderImpl) {
            return mergeFrom((MessageBuilderImpl)other);
        } else {
            super.mergeFromGeneric(other);
            return this;
        }
    }

    @Override
    public ProtoMessage getDefaultMessageInstance() {
        return MessageBuilderImpl.getDefaultInstance();
    }
    @Override
    public BuilderAlias parseFrom(CodedReader2 input, final ExtensionRegistryLite extensionRegistry)
            {
        // Parsing is partial; no initialization check runs here.
        return parsePartialFrom(input, extensionRegistry);
    }
    @Override
    public LiteBuilder readFrom(CodedReader2 input, final ExtensionRegistryLite extensionRegistry) {
        parsePartialFrom(input, extensionRegistry);
        return this;
    }
    public final void ensureUninterpretedOptionIsMutable() {
        {
            // Copies the list only while bit 0x10 is clear. After that, calls do nothing and adds
            // go to the owned copy, never to a shared or frozen list.
            if ((bitField & 0x00000010) == 0) {
                uninterpretedOption = new ArrayList<UninterpretedOption>(uninterpretedOption);
                bitField |= 0x00000010;
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged.
        throw (T) thrown;
    }
}
