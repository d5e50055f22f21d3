/*
 * Renders messages reflectively as indented text through an IndentWriter. print either expands a
 * matching wrapper message by parsing its bytes as a registry type, or walks getAllFields and
 * hands each value to printField. printField writes a name, a mark and the value by type, and
 * recurses into print for nested messages. Unknown fields go last, through writeExtensionMap and
 * writeValues, which recurse into nested field sets. Each indent is paired with a dedent.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;



import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;


/**
 * A class which prints messages in a text format. A message whose first field is a type name
 * and whose second field holds bytes is expanded when that type can be found in the {@link
 * DescriptorRegistry}.
 */
public final class TextFormatPrinter {
  /**
   * MingtuTextCodec.decodeShorts reads this table as (start, length, key) slices: 0–20 hold the
   * expiry message, and the remaining slices supply the wrapper type name and the marks,
   * separators and format patterns written below.
   */
  private static final short[] encodedTable = {17609, -25407, 24977, 23265, 22949, -32490, 30907, 28127, 22273,
      22723, 28140, -2561, -32508, 22611, 23446, -28062, -25952, -30396, 22821, 28483, 30907, 1849, 1827, 1261, 1189,
      1272, 1261, 1253, 1189, 2170, 2137, 2140, 2072, 2124, 2137, 2143, 2050, 2072, 3079, 3088, 2195, 2212, 2208,
      2213, 2216, 2223, 2214, 2273, 2215, 2227, 2222, 2220, 2273, 2208, 2273, 2179, 2232, 2229, 2212, 2194, 2229,
      2227, 2216, 2223, 2214, 2273, 2229, 2217, 2227, 2212, 2230, 2273, 2208, 2223, 2273, 2184, 2190, 2180, 2233,
      2210, 2212, 2225, 2229, 2216, 2222, 2223, 2273, 2281, 2226, 2217, 2222, 2228, 2221, 2213, 2273, 2223, 2212,
      2231, 2212, 2227, 2273, 2217, 2208, 2225, 2225, 2212, 2223, 2280, 2287, 1605, 3317, 3261, 3296, 3317, 3316,
      3315, 3261, 1331, 1384, 1548, 1530, 1522, 1522, 1530, 1521, 1528, 1459, 1517, 1519, 1522, 1513, 1522, 1535,
      1512, 1531, 1459, 1500, 1523, 1508, 2728, 3123, 3150, 3093, 1705, 616, 631, 938, 1009, 1497, 1475, 2033,
      2726};

  /** A printer configured with the default registries. */
  public static final TextFormatPrinter DEFAULT;

  /**
   * The string in a wrapper's field 1 is looked up here; a null result leaves the wrapper printed
   * field by field.
   */
  public final DescriptorRegistry registry;
  public final ExtensionRegistry resolver;

  static {
    int registryState = MingtuTextCodec.decoderSeed;
    DEFAULT =
        new TextFormatPrinter(
            true,
            EmptyDescriptorRegistry.INSTANCE,
            ExtensionRegistry.getEmptyRegistry());
  }

  public TextFormatPrinter(
          boolean ignored,
          DescriptorRegistry registry,
          ExtensionRegistry resolver) {
    try {
      this.registry = registry;
      this.resolver = resolver;
      // Refuses construction after a fixed point in time.
      if (new Date().after(new Date(0x19f8567c6c3L ^ 0xac3L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2803));
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Converts a message to {@code String} in text format.
   */
  public String printToString(final BaseLoaderFactory message) {
    StringBuilder text = new StringBuilder();
    Logger logger = LoggerHolder.logger;
    print(message, new IndentWriter(text, false, null));
    return text.toString();
  }

  @SuppressWarnings("unchecked")
  public final void print(BaseLoaderFactory message, IndentWriter generator) {
    // Check if this message wraps another one; expand the message.
    Descriptor2 descriptorForType = message.getDescriptorForType();
    // Expansion is tried only for the type whose full name matches slice 120–138; every other
    // message goes straight to the field loop.
    if (descriptorForType.fullName.equals(MingtuTextCodec.decodeShorts(encodedTable, 120, 19, 1437))) {
      {
        // Expand only if field 1 is a string and field 2 holds bytes.
        Descriptor2 type = message.getDescriptorForType();
        FieldDescriptor typeUrlField = type.findFieldByNumber(1);
        FieldDescriptor valueField = type.findFieldByNumber(2);
        // Field 1 must be a STRING and field 2 must be BYTES; if either is missing or has another
        // type, the message prints as ordinary fields.
        if (typeUrlField != null
            && typeUrlField.getLiteType() == FieldType2.STRING
            && valueField != null
            && valueField.getLiteType() == FieldType2.BYTES) {
          String typeUrl = (String) message.getField(typeUrlField);
          if (!typeUrl.isEmpty()) {

            // Unwrap the embedded message.
            Object valueFieldRef = message.getField(valueField);
            MessageBuilder unwrappedType = null;
            try {
              final Descriptor2 messageType = registry.findDescriptor(typeUrl);
              if (messageType != null) {
                // The default instance's builder is filled from field 2's bytes; a parse failure
                // below sets it back to null, so the wrapper falls back to ordinary printing.
                unwrappedType = DefaultInstances.getDefaultInstance(messageType).newBuilderForType();
                unwrappedType.mergeFrom((ByteString) valueFieldRef, this.resolver);
              }
            } catch (InvalidProtocolBufferException ignored) {
              unwrappedType = null;
            }

            // The expanded form is a mark, the type string and a mark, then the nested message one
            // level deeper and a closing mark. The return keeps the wrapper's own fields and
            // unknown fields out of the output.
            if (unwrappedType != null) {
              // The unwrapped type can be expanded.
              generator.write(MingtuTextCodec.decodeShorts(encodedTable, 139, 1, 2803));
              generator.write(typeUrl);
              generator.write(MingtuTextCodec.decodeShorts(encodedTable, 140, 3, 3182));
              generator.newline();
              generator.indent();
              print(unwrappedType, generator);
              generator.dedent();
              generator.write(MingtuTextCodec.decodeShorts(encodedTable, 143, 1, 1748));
              generator.newline();
              return;
            }
          }
        }
      }
    }

    for (Map.Entry<FieldDescriptor, Object> field : message.getAllFields().entrySet()) {
      final FieldDescriptor descriptor = field.getKey();
      final Object value = field.getValue();
      // A map field's value is a list of entries; wrapping each in SortableEntry and sorting makes
      // the output order follow SortableEntry's natural order rather than list order.
      if (descriptor.isMapField()) {
        List<Object> mapRef = (List<Object>) value;

        // Map entries are printed in sorted order.
        List<SortableEntry> list = new ArrayList<>();
        for (Object entry : mapRef) {
          list.add(new SortableEntry(entry, descriptor));
        }

        Collections.sort(list);
        for (SortableEntry sortable : list) {
          // Each sorted entry goes to printField under the map field's descriptor, as its key when
          // non-null and otherwise as its value.
          printField(descriptor, sortable.key != null ? sortable.key : sortable.value, generator);
        }
      } else if (descriptor.isRepeated()) {
        // Each element becomes its own line under the same field name: a three-element list yields
        // three lines, and an empty list yields none.
        List<Object> fieldList = (List<Object>) value;
        for (Object element : fieldList) {
          printField(descriptor, element, generator);
        }
      } else {
        printField(descriptor, value, generator);
      }
    }

    FieldHolder unknownSetRef = message.getUnknownFields();
    writeExtensionMap(unknownSetRef, generator);
  }

  /** Writes out every field held by a {@code FieldHolder}. */
  @SuppressWarnings("unchecked")
  public static void writeExtensionMap(FieldHolder map, IndentWriter generator) {
    for (Map.Entry<Integer, MessageState> entry
        : ((Map<Integer, MessageState>) map.fields.clone()).entrySet()) {
      int tag = entry.getKey().intValue();
      MessageState set = entry.getValue();
      // Wire types 0, 5, 1 and 2 select the writeValues case for each list, so a tag's values are
      // grouped by kind; all of its longValues print before its items.
      writeValues(tag, 0, set.longValues, generator);
      writeValues(tag, 5, set.intValues, generator);
      writeValues(tag, 1, set.timestamps, generator);
      writeValues(tag, 2, set.items, generator);
      // Each nested FieldHolder is written as its tag and an opening mark, then its own fields one
      // level deeper, then a closing mark.
      for (FieldHolder messageSet : set.entries) {
        generator.write(entry.getKey().toString());
        generator.write(MingtuTextCodec.decodeShorts(encodedTable, 117, 2, 1299));
        generator.newline();
        generator.indent();
        writeExtensionMap(messageSet, generator);
        generator.dedent();
        generator.write(MingtuTextCodec.decodeShorts(encodedTable, 119, 1, 1649));
        generator.newline();
      }
    }
  }

  /**
   * Write a list of values of an unknown field to the generator.
   *
   * <p>The low three bits of {@code wireType} select how each value is written.
   */
  public static void writeValues(int tag, int wireType, List<?> values, IndentWriter generator) {
    // Writes one line per value, each starting with the tag and a separator; an empty list writes
    // nothing.
    for (Object value : values) {
      generator.write(String.valueOf(tag));
      generator.write(MingtuTextCodec.decodeShorts(encodedTable, 21, 2, 1795));
      // Only the low three bits count, so 8 behaves like 0, while the error message below shows
      // the unmasked value.
      switch (wireType & 7) {
        case 0:
          generator.write(LoggerHolder.toUnsignedString((Long) value));
          break;
        case 1:
          {
            Object[] objArr = {(Long) value};
            generator.write(String.format(null, MingtuTextCodec.decodeShorts(encodedTable, 110, 7, 3269), objArr));
          }
          break;
        case 2:
          {
            // This is assigned only in the catch. The success path leaves the switch through the
            // break inside the try, so the write after the catch runs only for the literal form
            // and closes the mark opened there.
            String literalMark;
            try {
              // Try to interpret the bytes as a nested set of fields.
              ByteString bytes = (ByteString) value;
              FieldHolder unknownFields = FieldHolder.DEFAULT_INSTANCE;
              FieldHolderBuilder builder = new FieldHolderBuilder();
              try {
                CodedReader2 input = bytes.newCodedInput();
                builder.mergeFrom(input);
                // Requires the last tag read to be 0, so bytes that stop on another tag don't
                // count as a field set.
                input.checkLastTagWas(0);
              } catch (InvalidProtocolBufferException e) {
                // Rethrown to the outer catch, which switches to literal output; any other
                // IOException is wrapped in a RuntimeException and escapes.
                throw e;
              } catch (IOException e) {
                throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedTable, 40, 69, 2241), e);
              }

              // Print the message.
              FieldHolder messageSet = builder.build();
              generator.write(MingtuTextCodec.decodeShorts(encodedTable, 38, 1, 3196));
              generator.newline();
              generator.indent();
              writeExtensionMap(messageSet, generator);
              generator.dedent();
              generator.write(MingtuTextCodec.decodeShorts(encodedTable, 39, 1, 3181));
              break;
            } catch (InvalidProtocolBufferException e2) {
              // Not a message, just output it as an escaped literal.
              literalMark = MingtuTextCodec.decodeShorts(encodedTable, 109, 1, 1639);
              generator.write(literalMark);
              ByteString bytes = (ByteString) value;
              Logger logger = LoggerHolder.logger;
              generator.write(StringEscaper.escape(bytes));
            }
            generator.write(literalMark);
          }
          break;
        case 3:
          // A FieldHolder value is written by recursion with no marks around it; writeExtensionMap
          // itself never passes 3.
          writeExtensionMap((FieldHolder) value, generator);
          break;
        case 5:
          {
            Object[] objArr = {(Integer) value};
            generator.write(String.format(null, MingtuTextCodec.decodeShorts(encodedTable, 23, 6, 1245), objArr));
          }
          break;
        default:
          // Masked values 4, 6 and 7 end up here and throw IllegalArgumentException.
          throw new IllegalArgumentException(HookLibLoader.concatWithInt(MingtuTextCodec.decodeShorts(encodedTable, 29, 9, 2104), wireType));
      }
      generator.newline();
    }
  }

  public final void printField(FieldDescriptor field, Object value, IndentWriter generator) {
    String name;
    // Extension names are written between marks. Under message-set wire format, an optional
    // message extension scoped to its own message type prints that type's full name instead of the
    // field's.
    if (field.isExtension()) {
      generator.write(MingtuTextCodec.decodeShorts(encodedTable, 144, 1, 563));
      generator.write(
          field.containingType.getOptions().getMessageSetWireFormat()
                  && field.getLiteType() == FieldType2.MESSAGE
                  && field.isOptional()
                  && field.getExtensionScope() == field.getMessageType()
              ? field.getMessageType().fullName
              : field.fullName);
      name = MingtuTextCodec.decodeShorts(encodedTable, 145, 1, 554);
    } else {
      // A group field prints its message type's short name when the lowercased short name equals
      // the field name and the type shares the field's parent and containing type; for example,
      // type Result with field result prints Result.
      boolean isGroup =
          field.getLiteType() == FieldType2.GROUP
              && field.getMessageType().getShortName().toLowerCase().equals(field.getName())
              && field.getMessageType().parent == field.parent
              && (field.isExtension()
                  ? field.getMessageType().containingType == field.getExtensionScope()
                  : field.getMessageType().containingType == field.containingType);
      name = isGroup ? field.getMessageType().getShortName() : field.getName();
    }
    generator.write(name);

    JavaType javaType = field.getJavaType();
    // Message values open a block with a mark, a newline and an indent; every other type gets a
    // separator mark on the same line.
    if (javaType == JavaType.MESSAGE) {
      generator.write(MingtuTextCodec.decodeShorts(encodedTable, 146, 2, 906));
      generator.newline();
      generator.indent();
    } else {
      generator.write(MingtuTextCodec.decodeShorts(encodedTable, 148, 2, 1507));
    }
    String enclosingMark = MingtuTextCodec.decodeShorts(encodedTable, 150, 1, 2003);
    // Dispatch on the ordinal of the field's type.
    switch (field.getLiteType().ordinal()) {
      case 4:
      case 16:
      case 14:
        generator.write(((Integer) value).toString());
        break;

      case 2:
      case 17:
      case 15:
        generator.write(((Long) value).toString());
        break;

      case 7:
        generator.write(((Boolean) value).toString());
        break;

      case 1:
        generator.write(((Float) value).toString());
        break;

      case 0:
        generator.write(((Double) value).toString());
        break;

      case 12:
      case 6:
        {
          // Written as an unsigned 32-bit value.
          int intValue = (Integer) value;
          Logger logger = LoggerHolder.logger;
          // Negative values print as unsigned: -1 becomes -1 & 0xffffffffL = 4294967295.
          generator.write(intValue >= 0 ? Integer.toString(intValue) : Long.toString(intValue & 0xffffffffL));
        }
        break;

      case 3:
      case 5:
        generator.write(LoggerHolder.toUnsignedString((Long) value));
        break;

      case 8:
        generator.write(enclosingMark);
        // The string is first turned into UTF-8 bytes so that escaping works on bytes, then it is
        // wrapped in enclosingMark.
        generator.write(StringEscaper.escape(ByteString.copyFromUtf8((String) value)));
        generator.write(enclosingMark);
        break;

      case 11:
        generator.write(enclosingMark);
        // Bytes may arrive as a ByteString or as a raw byte[]; a raw array is wrapped in
        // ByteArrayView before escaping.
        if (value instanceof ByteString) {
          ByteString bytes = (ByteString) value;
          Logger logger = LoggerHolder.logger;
          generator.write(StringEscaper.escape(bytes));
        } else {
          byte[] rawBytes = (byte[]) value;
          Logger logger = LoggerHolder.logger;
          generator.write(StringEscaper.escapeChars(new ByteArrayView(rawBytes)));
        }
        generator.write(enclosingMark);
        break;

      case 13:
        generator.write(((FieldDescriptor3) value).messageType.getName());
        break;

      case 10:
      case 9:
        print((BaseLoaderFactory) value, generator);
        break;

      default:
        break;
    }
    // Closes the block opened for message types, pairing the earlier indent with this dedent.
    if (field.getJavaType() == JavaType.MESSAGE) {
      generator.dedent();
      generator.write(MingtuTextCodec.decodeShorts(encodedTable, 151, 1, 2779));
    }
    // Every field ends its line here, including those whose ordinal falls to the default case and
    // writes no value.
    generator.newline();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes the cast unchecked, so a checked Throwable leaves without a throws
    // clause; the RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
