package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;


/**
 * Builder base whose field reads and writes all go through the accessor table. BuilderT is the
 * concrete subtype, so chained setters return it.
 */
public abstract class AbstractMessageBuilder<BuilderT extends AbstractMessageBuilder<BuilderT>>
        extends BuilderAlias {

    private static final short[] encodedStrings = {19967, -27145, 26791, 21463, 20627, -30688, 29069, 25833, 24119, 20981,
            25818, -823, -30670, 20837, 21152, -25772, -27754, -32654, 20499, 26229, 29069, 20296, -26816, 27152, 20832,
            21028, -30057, 29498, 26206, 23680, 21314, 26221, -386, -30075, 21458, 20503, -26141, -28383, -32059, 21156,
            25794, 29498, 1870, 1903, 1824, 1901, 1889, 1904, 1824, 1894, 1897, 1893, 1900, 1892, 1907, 1824, 1894,
            1903, 1909, 1902, 1892, 1824, 1897, 1902, 1824, 623, 590, 513, 588, 576, 593, 513, 583, 584, 580, 589, 581,
            594, 513, 583, 590, 596, 591, 581, 513, 584, 591, 513};

    public Runnable2 parent;

    public boolean dirty;

    /**
     * Holds either an immutable FieldHolder or an UnknownFieldSetBuilder. getUnknownFields and
     * newUnknownFieldsBuilder convert between the two forms.
     */
    public Object unknownFields = FieldHolder.EMPTY;

    public ChangeListener listener;

    public AbstractMessageBuilder(Runnable2 parent) {
        try {
            this.parent = parent;
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567db1fL ^ 0x171fL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 21, 21, 370));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Without a parent, markDirty never sets dirty, so onChanged never notifies anyone.
     */
    public AbstractMessageBuilder() throws Throwable {
        this(null);
        if (new Date().after(new Date(0x19f8567de91L ^ 0x1291L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 965));
        }
    }

    public abstract MessageInfo getAccessorTable();

    /**
     * Collects only the fields that are set into a map ordered by FieldDescriptor4's natural
     * order.
     */
    public final Map<FieldDescriptor4, Object> getAllFieldsMutable() {
        TreeMap<FieldDescriptor4, Object> map = new TreeMap<>();
        List<FieldDescriptor4> fields = getAccessorTable().descriptor.getFields();
        for (int i = 0; i < fields.size(); i++) {
            FieldDescriptor4 field = fields.get(i);
            OneofDescriptor oneof = field.containingOneof;
            Object value;
            if (oneof != null) {
                // Skip the other fields of this oneof; only the case that is set is taken
                i += oneof.fieldCount - 1;
                if (!MessageInfo.getOneofAccessor(getAccessorTable(), oneof).hasCase(this)) {
                    continue;
                }
                field = MessageInfo.getOneofAccessor(getAccessorTable(), oneof).getCaseField(this);
                value = getField(field);
            } else if (field.isRepeated()) {
                List list = (List) getField(field);
                value = list;
                // Empty repeated fields are left out, just as unset singular fields are.
                if (list.isEmpty()) {
                    continue;
                }
            } else {
                if (!hasField(field)) {
                    continue;
                }
                value = getField(field);
            }
            map.put(field, value);
        }
        return map;
    }

    @Override
    public MessageBuilder3 getBuilder(FieldDescriptor4 field) {
        return MessageInfo.getFieldAccessor(getAccessorTable(), field).getBuilder(this);
    }

    /**
     * Always throws; a subclass with map fields has to override this.
     */
    public FieldBuilder getMapField(int fieldNumber) {
        throw new IllegalArgumentException(
                LogMessageBuilder.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 42, 23, 1792))
                        .append(getClass().getName()).toString());
    }

    /**
     * Always throws; a subclass with repeated fields has to override this.
     */
    public FieldBuilder getRepeatedField(int fieldNumber) {
        throw new IllegalArgumentException(
                LogMessageBuilder.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 65, 23, 545))
                        .append(getClass().getName()).toString());
    }

    @Override
    public BuilderT setField(FieldDescriptor4 field, Object value) {
        MessageInfo.getFieldAccessor(getAccessorTable(), field).setValue(this, value);
        return (BuilderT) this;
    }

    @Override
    public BuilderT addRepeated(FieldDescriptor4 field, Object value) {
        MessageInfo.getFieldAccessor(getAccessorTable(), field).addRepeatedValue(this, value);
        return (BuilderT) this;
    }

    /**
     * Stores the value as a varint among the unknown fields, not in a declared field.
     */
    public final void setRepeatedFieldElement(int fieldNumber, int value) {
        newUnknownFieldsBuilder().addVarint(fieldNumber, value);
    }

    @Override
    public MessageBuilder3 clearField(FieldDescriptor4 field) {
        // Returns the accessor's new builder; nothing from this builder is passed to it.
        return MessageInfo.getFieldAccessor(getAccessorTable(), field).newBuilder();
    }

    @Override
    public Map<FieldDescriptor4, Object> getAllFields() {
        return Collections.unmodifiableMap(getAllFieldsMutable());
    }

    @Override
    public Object getField(FieldDescriptor4 field) {
        Object value = MessageInfo.getFieldAccessor(getAccessorTable(), field).getValueFromBuilder(this);
        if (field.isRepeated()) {
            // Repeated values come back read-only; change them through setField or addRepeated.
            return Collections.unmodifiableList((List) value);
        }
        return value;
    }

    @Override
    public boolean hasField(FieldDescriptor4 field) {
        return MessageInfo.getFieldAccessor(getAccessorTable(), field).hasValue(this);
    }

    @Override
    public boolean isInitialized() {
        // Returns false at the first required field that is unset, or at the first nested message
        // (singular and set, or any repeated element) that is not initialized.
        for (FieldDescriptor4 field : getDescriptorForType().getFields()) {
            if (field.isRequired() && !hasField(field)) {
                return false;
            }
            if (field.getJavaType() == JavaType.MESSAGE) {
                if (field.isRepeated()) {
                    for (InitializableMessage element : (List<InitializableMessage>) getField(field)) {
                        if (!element.isInitialized()) {
                            return false;
                        }
                    }
                    continue;
                }
                if (hasField(field) && !((InitializableMessage) getField(field)).isInitialized()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Descriptor2 getDescriptorForType() {
        return getAccessorTable().descriptor;
    }

    @Override
    public MessageBuilder3 mergeFromReader(FieldHolder unknownFields) {
        // Replaces the unknown fields outright, whereas setUnknownFields merges.
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    public boolean parseUnknownField(CodedReader2 input, ExtensionRegistry extensionRegistry, int tag) throws InvalidProtocolBufferException {
        return newUnknownFieldsBuilder().mergeFieldFrom(tag, input);
    }

    public final void onChanged() {
        // The parent runs at most once per dirty period. The flag is cleared afterwards, so later
        // changes stay silent until markDirty is called again.
        if (this.dirty) {
            Runnable2 runnable2 = this.parent;
            if (runnable2 != null) {
                runnable2.run();
                this.dirty = false;
            }
        }
    }

    public BuilderT setUnknownFields(FieldHolder unknownFields) {
        FieldHolder empty = FieldHolder.EMPTY;
        // Merging EMPTY returns early without calling onChanged. If the current set is EMPTY, the
        // incoming holder is adopted as is rather than copied into a builder.
        if (empty.equals(unknownFields)) return (BuilderT) this;
        if (empty.equals(this.unknownFields)) {
            this.unknownFields = unknownFields;
        } else {
            newUnknownFieldsBuilder().mergeFields(unknownFields);
        }
        onChanged();
        return (BuilderT) this;
    }

    public Runnable2 getChangeListener() {
        // Created lazily and cached, so every call returns the same listener.
        if (this.listener == null) {
            this.listener = new ChangeListener(this, null);
        }
        return this.listener;
    }

    @Override
    public UnknownFieldSetBuilder newUnknownFieldsBuilder() {
        Object object = this.unknownFields;
        // The first call turns the holder into a mutable builder, and later calls reuse it. Every
        // call counts as a change.
        if (object instanceof FieldHolder) {
            this.unknownFields = ((FieldHolder) object).toBuilder();
        }
        onChanged();
        return (UnknownFieldSetBuilder) this.unknownFields;
    }

    @Override
    public BuilderAlias mergeUnknownFields(FieldHolder unknownFields) {
        setUnknownFields(unknownFields);
        return this;
    }

    @Override
    public void setUnknownFieldsBuilder(UnknownFieldSetBuilder builder) {
        this.unknownFields = builder;
        onChanged();
    }

    public void markDirty() {
        if (this.parent != null) {
            this.dirty = true;
        }
    }

    @Override
    public final FieldHolder getUnknownFields() {
        Object object = this.unknownFields;
        if (object instanceof FieldHolder) {
            return (FieldHolder) object;
        }
        // While a builder is held, the holder is produced from it on each call.
        return ((UnknownFieldSetBuilder) object).getOptions();
    }

    @Override
    public Object clone() {
        // Copies through a fresh builder merged with buildPartial, so unset required fields do not
        // block cloning.
        BuilderAlias builderAlias = (AbstractMessageBuilder) getDefaultInstanceForType_2().newBuilderForType();
        builderAlias.mergeFromMessageObject(buildPartial());
        return builderAlias;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
