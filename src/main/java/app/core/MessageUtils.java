package app.core;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Static helpers for reading, checking, sizing and writing message fields through their descriptors.
 */
public class MessageUtils {

    /**
     * Reads the field with the given tag from the input and merges it into the field builder.
     */
    public static boolean mergeFieldFromInput(final CodedReader2 input,
                                     final UnknownFieldSetBuilder unknownFields,
                                     final ExtensionRegistry extensionRegistry,
                                     final Descriptor2 type,
                                     final MergeTarget fieldBuilder,
                                     final int tag) throws InvalidProtocolBufferException {
        // Tag 11 is field 1 with wire type 3 (start group), which marks a message set item. Only
        // message types whose options ask for message-set wire format take this path.
        if (type.getOptions().getMessageSetWireFormat() &&
                tag == 11) {
            // Message set item: a type id and the raw bytes of the message
            int typeId = 0;
            ByteData rawBytes = null;
            Binding extension = null;
            // Reads the item's fields until end of input (tag 0) or until skipField reports the
            // end-group tag.
            while (true) {
                final int itemTag = input.readTag();
                if (itemTag == 0) {
                    break;
                }
                // 16 is field 2 as a varint, the type id. The extension is looked up as soon as
                // the id arrives.
                if (itemTag == 16) {
                    typeId = input.readUInt32();
                    if (typeId != 0 && extensionRegistry instanceof FullExtensionRegistry) {
                        extension = fieldBuilder.findExtensionByNumber((FullExtensionRegistry) extensionRegistry, type, typeId);
                    }
                    continue;
                }
                // 26 is field 3, length-delimited: the message bytes. They are kept raw and
                // resolved after the loop, so the item works whether the id comes before or after
                // them.
                if (itemTag == 26) {
                    if (typeId != 0 && extension != null) {
                        ExtensionRegistry empty = ExtensionRegistry.EMPTY;
                    }
                    rawBytes = input.readBytes();
                    continue;
                }
                // Other fields inside the item are skipped. skipField returns false on the
                // end-group tag, which ends the loop.
                if (!input.skipField(itemTag)) {
                    break;
                }
            }
            // 12 is field 1 with wire type 4 (end group). This checks that the item was closed by
            // it.
            input.checkLastTagWas(12);
            // An item missing its bytes or its id is dropped; a type id of 0 counts as missing.
            if (rawBytes != null && typeId != 0) {
                if (extension != null) {
                    final FieldDescriptor4 field = extension.owner;
                    final Object value;
                    // The first occurrence stores the bytes as a lazy field. If the field is
                    // already set, the bytes are parsed through the builder instead.
                    if (!fieldBuilder.hasField(field)) {
                        ExtensionRegistry empty = ExtensionRegistry.EMPTY;
                        value = new LazyField(extension.target, extensionRegistry, rawBytes);
                    } else {
                        value = fieldBuilder.parseMessageFromBytes(rawBytes, extensionRegistry, field, extension.target);
                    }
                    fieldBuilder.setField(field, value);
                } else if (unknownFields != null) {
                    int defaultValue = UnknownField.defaultValue;
                    final UnknownFieldBuilder fieldValue = new UnknownFieldBuilder();
                    fieldValue.addLengthDelimited(rawBytes);
                    unknownFields.mergeField(typeId, fieldValue.build());
                }
            }
            // Returns true even when the item was dropped.
            return true;
        }

        // Standard tag layout: the low 3 bits hold the wire type and the rest hold the field
        // number. For example, tag 26 gives wire type 2 and field 3.
        final int wireType = tag & 7;
        final int fieldNumber = tag >>> 3;

        final FieldDescriptor4 field;
        final BuildableMessage defaultInstance;
        // Extension numbers are resolved only through a FullExtensionRegistry. With any other
        // registry, the field is treated as unknown.
        if (type.isExtensionNumber(fieldNumber)) {
            final Binding extension;
            if (extensionRegistry instanceof FullExtensionRegistry) {
                extension = fieldBuilder.findExtensionByNumber((FullExtensionRegistry) extensionRegistry, type, fieldNumber);
            } else {
                extension = null;
            }
            if (extension == null) {
                field = null;
                defaultInstance = null;
            } else {
                field = extension.owner;
                defaultInstance = extension.target;
                // A message-typed extension needs a default instance to build from, so lacking one
                // is an error rather than a skip.
                if (defaultInstance == null &&
                        field.getJavaType() ==
                                JavaType.MESSAGE) {
                    throw new IllegalStateException(
                            HookLibLoader.builderOfString(MingtuTextCodec.decodeShorts(encodedStrings, 0, 49, 339))
                                    .append(field.fullName).toString());
                }
            }
        } else {
            defaultInstance = null;

            // Regular fields are looked up only when the container type is 1. Otherwise every
            // non-extension field counts as unknown.
            if (fieldBuilder.getContainerType() == 1) {
                field = type.findFieldByNumber(fieldNumber);
            } else {
                field = null;
            }
        }

        boolean unknown = false;
        boolean packed = false;
        // A known field is accepted in its normal wire type, or in the packed one if it is
        // packable. Any other wire type is handled like an unknown field.
        if (field == null) {
            unknown = true;  // Unknown field.
        } else if (wireType == FieldSetHelper.getWireFormat(
                field.getLiteType(), false)) {
            packed = false;
        } else if (
                field.isPackable() &&
                        wireType == FieldSetHelper.getWireFormat(
                                field.getLiteType(), true)) {
            packed = true;
        } else {
            unknown = true;
        }

        // Without an unknown-field set, the data is skipped and not kept.
        if (unknown) {  // Unknown field or wrong wire type.  Skip.
            if (unknownFields != null) {
                return unknownFields.mergeFieldFrom(tag, input);
            } else {
                return input.skipField(tag);
            }
        }

        if (packed) {
            // pushLimit returns the previous limit. popLimit restores it below, so reads after the
            // packed run see the outer limit again.
            final int length = input.pushLimit(input.readRawVarint32());
            if (field.getLiteType() == FieldType4.ENUM) {
                while (input.getBytesUntilLimit() > 0) {
                    final int rawValue = input.readEnum();
                    // Closed enums reject undefined numbers, which go to the unknown fields if
                    // there are any. Open enums keep any number as a created value.
                    if (field.isEnumClosed()) {
                        final FieldDescriptor3 value =
                                field.getEnumType().findValueByNumber(rawValue);
                        if (value == null) {
                            // The value is not defined in this enum type, so we'll treat it as an
                            // unknown value.
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, rawValue);
                            }
                        } else {
                            fieldBuilder.addRepeatedField(field, value);
                        }
                    } else {
                        fieldBuilder.addRepeatedField(field,
                                field.getEnumType().findValueByNumberCreatingIfUnknown(rawValue));
                    }
                }
            } else {
                while (input.getBytesUntilLimit() > 0) {
                    final Object value = PrimitiveReader.read(input, field.getLiteType(), fieldBuilder.utf8Validation(field));
                    fieldBuilder.addRepeatedField(field, value);
                }
            }
            input.popLimit(length);
        } else {
            final Object value;
            switch (field.getType()) {
                // Groups and messages are merged in place and return immediately, bypassing the
                // set/add step below.
                case GROUP: {
                    fieldBuilder.mergeGroup(input, extensionRegistry, field, defaultInstance);
                    return true;
                }
                case MESSAGE: {
                    fieldBuilder.mergeMessage(input, extensionRegistry, field, defaultInstance);
                    return true;
                }
                case ENUM: {
                    final int rawValue = input.readEnum();
                    if (field.isEnumClosed()) {
                        final FieldDescriptor3 enumValue =
                                field.getEnumType().findValueByNumber(rawValue);
                        if (enumValue == null) {
                            // The value is not defined in this enum type, so we'll treat it as an
                            // unknown value.
                            if (unknownFields != null) {
                                unknownFields.mergeVarintField(fieldNumber, rawValue);
                            }
                            // An undefined closed-enum value leaves the field itself unchanged.
                            return true;
                        } else {
                            value = enumValue;
                        }
                    } else {
                        value = field.getEnumType().findValueByNumberCreatingIfUnknown(rawValue);
                    }
                    break;
                }
                default: {
                    value = PrimitiveReader.read(input, field.getLiteType(), fieldBuilder.utf8Validation(field));
                    break;
                }
            }
            // An unpacked repeated field appends one element per occurrence of its tag.
            if (field.isRepeated()) {
                fieldBuilder.addRepeatedField(field, value);
            } else {
                fieldBuilder.setField(field, value);
            }
        }

        return true;
    }

    /**
     * Appends the field's name (or its full name in parentheses for extensions) and the optional
     * index to the outer key.
     */
    public static String fieldPath(final String outerKey, final FieldDescriptor4 field, final int index) {
        // Example: outerKey "a.", field b and index 2 give "a.b[2].". An extension appends its
        // full name in parentheses. An index of -1 means no index is added.
        final StringBuilder key = new StringBuilder(outerKey);

        if (field.isExtension()) {
            key.append('(').append(field.fullName).append(')');
        } else {
            key.append(field.getName());
        }
        if (index != -1) {
            key.append('[').append(index).append(']');
        }
        key.append('.');
        return key.toString();
    }

    /**
     * Adds the paths of all unset required fields, including those of nested messages, to the list.
     */
    public static void findMissingFields(
            final BaseLoaderFactory message,
            final String currentKey,
            final List<String> buf) {
        // Required fields of this message are checked first, then the walk recurses into
        // message-typed fields. Nested paths are built by fieldPath.
        for (final FieldDescriptor4 field
                : message.getDescriptorForType().getFields()) {
            if (field.isRequired() && !message.hasField(field)) {
                buf.add(HookLibLoader.builderOfString(currentKey).append(field.getName()).toString());
            }
        }

        for (final Map.Entry<FieldDescriptor, Object> entry :
                message.getAllFields().entrySet()) {
            final FieldDescriptor4 field = (FieldDescriptor4) entry.getKey();
            final Object value = entry.getValue();
            if (field.getJavaType() == JavaType.MESSAGE) {
                if (field.isRepeated()) {
                    int i = 0;
                    // Each element of a repeated message field gets its own index in the path.
                    for (final Object element : (List<?>) value) {
                        findMissingFields((BaseLoaderFactory) element,
                                fieldPath(currentKey, field, i),
                                buf);
                        i++;
                    }
                } else {
                    // A singular message field is descended into only when hasField reports it
                    // set.
                    if (message.hasField(field)) {
                        findMissingFields((BaseLoaderFactory) value,
                                fieldPath(currentKey, field, -1),
                                buf);
                    }
                }
            }
        }
    }

    /**
     * Computes the serialized size of the given fields and the message's unknown fields.
     */
    public static int computeSerializedSize(
            BuildableMessage thisMessage, final Map<FieldDescriptor4, Object> allFields) {
        int size = 0;
        final boolean isMessageSet =
                thisMessage.getDescriptorForType().getOptions().getMessageSetWireFormat();

        for (final Map.Entry<FieldDescriptor4, Object> entry : allFields.entrySet()) {
            final FieldDescriptor4 field = entry.getKey();
            final Object value = entry.getValue();
            // In message-set format, singular message extensions are sized as message set items
            // and everything else as normal fields. writeFields makes the same choice, so the size
            // matches the output.
            if (isMessageSet && field.isExtension() &&
                    field.getType() ==
                            FieldType2.MESSAGE &&
                    !field.isRepeated()) {
                size += CodedSizer.computeMessageSetExtensionSize(field.getNumber(),
                        (BuildableMessage) value);
            } else {
                size += FieldSetHelper.computeFieldSize(field, value);
            }
        }

        final UnknownFieldSet unknownFields = thisMessage.getUnknownFields();
        // Unknown fields are sized in the same format as the known ones.
        if (isMessageSet) {
            size += unknownFields.getSerializedSizeAsMessageSet();
        } else {
            size += unknownFields.getSerializedSize();
        }
        return size;
    }

    /**
     * Writes the given fields and the message's unknown fields to the output.
     */
    public static void writeFields(
            BuildableMessage thisMessage,
            Map<FieldDescriptor4, Object> allFields,
            final CodedSizer output,
            final boolean includeRequiredFields)
            throws OutputException {
        final boolean isMessageSet =
                thisMessage.getDescriptorForType().getOptions()
                        .getMessageSetWireFormat();

        Map<FieldDescriptor4, Object> fields = allFields;

        // The TreeMap copy orders all entries by the descriptors' natural ordering and leaves
        // allFields untouched.
        if (includeRequiredFields) {
            // Add the required fields that are missing from the map, sorted with the others.
            final TreeMap<FieldDescriptor4, Object> tempFields =
                    new TreeMap<FieldDescriptor4, Object>(allFields);
            for (final FieldDescriptor4 field :
                    thisMessage.getDescriptorForType().getFields()) {
                if (field.isRequired() &&
                        !tempFields.containsKey(field)) {
                    // A missing required field is written with whatever getField returns for it.
                    tempFields.put(field, thisMessage.getField(field));
                }
            }
            fields = tempFields;
        }

        for (final Map.Entry<FieldDescriptor4, Object> entry : fields.entrySet()) {
            final FieldDescriptor4 field = entry.getKey();
            final Object value = entry.getValue();
            if (isMessageSet && field.isExtension() &&
                    field.getType() ==
                            FieldType2.MESSAGE &&
                    !field.isRepeated()) {
                output.writeMessageSetExtension(field.getNumber(), (BuildableMessage) value);
            } else {
                FieldSetHelper.writeField(field, value, output);
            }
        }

        final UnknownFieldSet unknownFields = thisMessage.getUnknownFields();
        // Unknown fields are written in the same format that computeSerializedSize counts them in.
        if (isMessageSet) {
            unknownFields.writeAsMessageSetTo(output);
        } else {
            unknownFields.writeTo(output);
        }
    }

    private static final short[] encodedStrings = { 286, 310, 288, 288, 306, 308, 310, 382, 295, 298, 291, 310, 311, 371, 310, 299, 295, 310, 317, 288, 314, 316, 317, 371, 319, 306, 304, 312, 310, 311, 371, 311, 310, 309, 306, 294, 319, 295, 371, 314, 317, 288, 295, 306, 317, 304, 310, 361, 371 };
}
