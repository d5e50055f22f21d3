/*
 * Mutable builder for FeatureSet messages. Six enum fields are held as plain ints, and bitField
 * marks which were set, one bit each: 1 fieldPresence, 2 enumType, 4 repeatedFieldEncoding, 8
 * utf8Validation, 16 messageEncoding, 32 jsonFormat. Values arrive from another FeatureSet through
 * mergeOptions or from a CodedReader2 through mergeFromStream, and buildPartial copies only the
 * marked fields into a new FeatureSet. Paths that change state call onChanged so the base builder
 * can react, and build adds an isInitialized check that looks only at extensions.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.Objects;


public final class OptionsBuilder4 extends GeneratedBuilderBase implements FeatureSetOrBuilder {
    private static final short[] ENCODED = {19071, -28041, 28455, 21591, 22291, -28768, 30221, 25449, 22967, 22133, 25434, -1207, -28750, 22245, 21792, -25388, -27626, -30734, 22419, 25077, 30221, 17860, -25140, 24732, 23532, 22696, -32741, 31158, 27858, 22028, 22990, 27873, -2830, -32759, 22878, 23195, -27793, -25683, -30647, 22568, 28238, 31158, 17419, -25597, 24915, 23075, 22887, -32300, 30841, 27933, 22467, 22529, 27950, -2755, -32314, 22673, 23380, -28000, -26014, -30330, 23015, 28545, 30841};
    /**
     * Presence mask for the six fields below. buildPartial does not copy a field whose bit is
     * clear, even if its int was written.
     */
    public int bitField;
    /**
     * These hold enum numbers, not enum objects, and each starts at 0 until it is set.
     */
    public int fieldPresence = 0;
    public int enumType = 0;
    public int repeatedFieldEncoding = 0;
    public int utf8Validation = 0;
    public int messageEncoding = 0;
    public int jsonFormat = 0;

    public OptionsBuilder4(Runnable2 runnable2, EmptyHolder holder) {
        // Only this constructor passes runnable2 on to the base class; the other two rely on the
        // base's no-argument constructor.
        super(runnable2);
        try {
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567dbbeL ^ 0x17beL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 42, 21, 2609));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public OptionsBuilder4(EmptyHolder holder) {
        try {
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d07fL ^ 0x1c7fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 21, 21, 3070));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Unlike the other two constructors, this one declares throws Throwable and lets the expiry
     * Throwable propagate directly.
     */
    public OptionsBuilder4() throws Throwable {
        // Refuses to be created after a fixed expiry date.
        if (new Date().after(new Date(0x19f8567d9daL ^ 0x15daL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 1093));
        }
    }

    @Override // app.core.MessageBuilder3
    public MessageInfo getMessageInfo() {
        MessageInfo info = DescriptorHolder.FEATURE_SET_INFO;
        // Initializes the shared FEATURE_SET_INFO on every call before returning it, so the caller
        // always gets it bound to FeatureSet and this builder.
        info.initialize(FeatureSet.class, OptionsBuilder4.class);
        return info;
    }

    @Override // app.core.GeneratedBuilder2
    public FeatureSet buildPartial() {
        int i;
        FeatureSet featureSet = new FeatureSet(this, null);
        // Example: bitField 5 (binary 101) copies fieldPresence and repeatedFieldEncoding and
        // passes 5 to FeatureSet.access$31376. bitField 0 skips all the copying and that call.
        int i2 = this.bitField;
        if (i2 != 0) {
            if ((i2 & 1) != 0) {
                featureSet.fieldPresence_ = this.fieldPresence;
                // i gathers exactly the bits that were copied, which matches the low six bits of
                // bitField.
                i = 1;
            } else {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                featureSet.enumType_ = this.enumType;
                i |= 2;
            }
            if ((i2 & 4) != 0) {
                featureSet.repeatedFieldEncoding_ = this.repeatedFieldEncoding;
                i |= 4;
            }
            if ((i2 & 8) != 0) {
                featureSet.utf8Validation_ = this.utf8Validation;
                i |= 8;
            }
            if ((i2 & 16) != 0) {
                featureSet.messageEncoding_ = this.messageEncoding;
                i |= 16;
            }
            if ((i2 & 32) != 0) {
                featureSet.jsonFormat_ = this.jsonFormat;
                i |= 32;
            }
            FeatureSet.access$31376(featureSet, i);
        }
        // Called whether or not any field was copied.
        onBuilt();
        return featureSet;
    }

    public OptionsBuilder4 mergeOptions(FeatureSet featureSet) {
        // A reference comparison: merging the shared default instance changes nothing and skips
        // even the extension and unknown-field merge.
        if (featureSet == FeatureSet.getDefaultInstance()) {
            return this;
        }
        if (featureSet.hasFieldPresence()) {
            Config2 presence = featureSet.getFieldPresence();
            // A null enum fails here before bitField is touched, so that field's bit stays
            // unchanged.
            Objects.requireNonNull(presence);
            this.bitField |= 1;
            this.fieldPresence = presence.getNumber();
            onChanged();
        }
        if (featureSet.hasEnumType()) {
            Payload type = featureSet.getEnumType();
            Objects.requireNonNull(type);
            this.bitField |= 2;
            this.enumType = type.getNumber();
            onChanged();
        }
        if (featureSet.hasRepeatedFieldEncoding()) {
            // Goes through the public setter, which sets bit 4 and calls onChanged the same way
            // the inline branches do.
            setRepeatedFieldEncoding(featureSet.getRepeatedFieldEncoding());
        }
        if (featureSet.hasUtf8Validation()) {
            Utf8Validation validation = featureSet.getUtf8Validation();
            Objects.requireNonNull(validation);
            this.bitField |= 8;
            this.utf8Validation = validation.getNumber();
            onChanged();
        }
        if (featureSet.hasMessageEncoding()) {
            MessageEncoding encoding = featureSet.getMessageEncoding();
            Objects.requireNonNull(encoding);
            this.bitField |= 16;
            this.messageEncoding = encoding.getNumber();
            onChanged();
        }
        if (featureSet.hasJsonFormat()) {
            JsonFormat format = featureSet.getJsonFormat();
            Objects.requireNonNull(format);
            this.bitField |= 32;
            this.jsonFormat = format.getNumber();
            onChanged();
        }
        // Extensions and unknown fields merge after the known fields, and the final onChanged
        // covers them as well.
        mergeExtensionFields(featureSet);
        mergeUnknownFields(featureSet.getUnknownFields());
        onChanged();
        return this;
    }

    @Override // app.core.MessageBuilder3
    public MessageBuilder3 mergeFrom(ProtoMessage other) {
        // A FeatureSet takes the field-by-field path; any other message falls back to the base
        // class's generic merge.
        if (other instanceof FeatureSet) {
            mergeOptions((FeatureSet) other);
        } else {
            super.mergeFromMessageObject(other);
        }
        return this;
    }

    @Override // app.core.MessageInteractor
    public ProtoMessage getDefaultMessageForType() {
        return FeatureSet.getDefaultInstance();
    }

    @Override // app.core.MessageLiteOrBuilder
    public Descriptor2 getDescriptorForType() {
        return DescriptorHolder.FEATURE_SET_DESCRIPTOR;
    }

    @Override // app.core.MessageFieldLookup
    public BuilderAlias mergeFromMessageObject(ProtoMessage other) {
        if (other instanceof FeatureSet) {
            mergeOptions((FeatureSet) other);
        } else {
            super.mergeFromMessageObject(other);
        }
        return this;
    }

    @Override
    public ProtoMessageLite getDefaultInstanceForType() {
        return FeatureSet.getDefaultInstance();
    }

    @Override // app.core.MessageInteractor
    public FeatureSet build() {
        FeatureSet result = buildPartial();
        // A result that fails isInitialized is never returned; the exception from
        // BuilderAlias.toFieldList is thrown instead. By then buildPartial has already called
        // onBuilt.
        if (result.isInitialized()) {
            return result;
        }
        throw BuilderAlias.toFieldList(result);
    }

    @Override // app.core.RequestBuilder2
    public RequestBuilder2 setCallbacks(CodedReader2 reader, ExtensionRegistryLite registry) {
        // Despite the method's name, it only merges fields parsed from reader and returns this
        // builder.
        mergeFromStream(reader, registry);
        return this;
    }

    public OptionsBuilder4 mergeFromStream(CodedReader2 reader, ExtensionRegistryLite registry) {
        try {
            boolean done = false;
            // A null registry fails here, before any tag is read.
            Objects.requireNonNull(registry);
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidMessageException) null;
                        }
                        // A protobuf tag is field number << 3 | wire type, so 8, 16, 24, 32, 40
                        // and 48 are varint fields 1 through 6. A tag of 0 means the input has
                        // ended.
                        int tag = reader.readTag();
                        if (tag != 0) {
                            if (tag == 8) {
                                int value = reader.readEnum();
                                // A number outside the enum is kept through storeUnknownEnumValue
                                // under its field number, its presence bit stays clear, and the
                                // field keeps its old value. The five branches below follow the
                                // same rule.
                                if (Config2.forNumber(value) == null) {
                                    storeUnknownEnumValue(1, value);
                                } else {
                                    this.fieldPresence = value;
                                    this.bitField |= 1;
                                }
                            } else if (tag == 16) {
                                int value = reader.readEnum();
                                if (Payload.forNumber(value) == null) {
                                    storeUnknownEnumValue(2, value);
                                } else {
                                    this.enumType = value;
                                    this.bitField |= 2;
                                }
                            } else if (tag == 24) {
                                int value = reader.readEnum();
                                if (RepeatedFieldEncoding.forNumber(value) == null) {
                                    storeUnknownEnumValue(3, value);
                                } else {
                                    this.repeatedFieldEncoding = value;
                                    this.bitField |= 4;
                                }
                            } else if (tag == 32) {
                                int value = reader.readEnum();
                                if (Utf8Validation.forNumber(value) == null) {
                                    storeUnknownEnumValue(4, value);
                                } else {
                                    this.utf8Validation = value;
                                    this.bitField |= 8;
                                }
                            } else if (tag == 40) {
                                int value = reader.readEnum();
                                if (MessageEncoding.forNumber(value) == null) {
                                    storeUnknownEnumValue(5, value);
                                } else {
                                    this.messageEncoding = value;
                                    this.bitField |= 16;
                                }
                            } else if (tag == 48) {
                                int value = reader.readEnum();
                                if (JsonFormat.forNumber(value) == null) {
                                    storeUnknownEnumValue(6, value);
                                } else {
                                    this.jsonFormat = value;
                                    this.bitField |= 32;
                                }
                            } else if (!parseUnknownField(reader, registry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidMessageException e) {
                        // Throws the IOException carried inside the parse error rather than the
                        // wrapper itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Fields merged before the failure stay set, so listeners are told even when
                    // parsing stops partway.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
            return this;
        } catch (Throwable error) {
            // Rethrows the original exception unchanged, so this method needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    @Override // app.core.MessageBuilder2
    public MessageBuilder3 mergeFromStreamWithRegistry(CodedReader2 reader, ExtensionRegistryLite registry) {
        // All three stream entry points share mergeFromStream and return this builder.
        mergeFromStream(reader, registry);
        return this;
    }

    @Override // app.core.BuilderAlias
    public BuilderAlias mergeFromInput(CodedReader2 reader, ExtensionRegistryLite registry) {
        mergeFromStream(reader, registry);
        return this;
    }

    /** The same as mergeOptions. */
    public OptionsBuilder4 mergeFeatureSet(FeatureSet featureSet) {
        return mergeOptions(featureSet);
    }

    public OptionsBuilder4 setRepeatedFieldEncoding(RepeatedFieldEncoding encoding) {
        Objects.requireNonNull(encoding);
        this.bitField |= 4;
        this.repeatedFieldEncoding = encoding.getNumber();
        onChanged();
        return this;
    }

    @Override // app.core.GeneratedBuilder
    public final boolean isInitialized() {
        // Only extension fields count here; none of the six enum fields is required.
        return extensionsAreInitialized();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows a Throwable as if unchecked. It never returns normally.
        throw (T) thrown;
    }
}
