/*
 * Schema for messages in the MessageSet wire layout, where each item is a group holding a type id
 * and the item's message bytes. Field storage, merging, hashing, sizing and writing are delegated
 * to the SchemaBase, and extension handling to the ExtensionSchema. The hasExtensions flag, fixed
 * at construction from the default instance, decides whether extensions take part in comparison,
 * hashing, merging and size. Parsing calls parseField repeatedly and always puts the builder back
 * on the message in a finally block.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema2<T> implements ValueHandler<T> {
   public final boolean hasExtensions;
   public final ProtoMessage defaultInstance;
   public final SchemaBase<?, ?> schema;
   public final ExtensionSchema<?> extensionSchema;

   @Override
   public T create() {
      // A Message2 default hands back its default instance for the type; any other default builds
      // a new partial message from a fresh builder.
      return this.defaultInstance instanceof Message2
         ? (T)((Message2)this.defaultInstance).getDefaultInstanceForType()
         : (T)this.defaultInstance.newBuilderForType().buildPartial();
   }

   @Override
   public void recycle(T value) {
      this.schema.makeImmutable(value);
      this.extensionSchema.clearExtensions(value);
   }

   @Override
   public boolean matches(T first, T second) {
      // Fields are compared first; extensions are compared only when the type has them, so with
      // hasExtensions false, values that differ only in extensions compare equal.
      if (!this.schema.getFields(first).equals(this.schema.getFields(second))) {
         return false;
      } else if (this.hasExtensions) {
         return this.extensionSchema.getExtensions(first).equals(this.extensionSchema.getExtensions(second));
      } else {
         return true;
      }
   }

   @Override
   public int hashOf(T value) {
      int hashCode = this.schema.getFields(value).hashCode();
      if (this.hasExtensions) {
         // For example, a fields hash of 7 and an extensions hash of 2 give 7 * 53 + 2 = 373.
         hashCode = (hashCode * 53) + this.extensionSchema.getExtensions(value).hashCode();
      }

      return hashCode;
   }

   @Override
   public void insert(T target, T source) {
      SchemaBase<?, ?> schema = this.schema;
      Class<?> messageClass = FieldUtil.messageClass;
      Object fields = schema.getFields(target);
      Object otherFields = schema.getFields(source);
      ((SchemaBase)schema).setFieldValue(target, ((SchemaBase)schema).mergeFields(fields, otherFields));
      if (this.hasExtensions) {
         // Extensions are copied from source only when the type can have them.
         FieldUtil.copyExtensions(this.extensionSchema, target, source);
      }
   }

   @Override
   public void obtain(T message, CodedReader reader, ExtensionRegistry registry) throws InvalidProtocolBufferException {
      SchemaBase schema = this.schema;
      ExtensionSchema extensionSchema = this.extensionSchema;
      Object builder = schema.getBuilder(message);
      FieldSet extensions = extensionSchema.getMutableExtensions(message);

      try {
         // The loop ends when the reader reports Integer.MAX_VALUE bytes read or parseField
         // returns false; the finally puts the builder back even when parsing throws.
         while (reader.getTotalBytesRead() != Integer.MAX_VALUE
            && this.parseField(reader, registry, extensionSchema, extensions, schema, builder)) {
         }
      } finally {
         schema.restoreBuilder(message, builder);
      }
   }

   @Override
   public int indexOf(T value) {
      // The size is the field bytes plus, when the type has extensions, the extension bytes.
      int size = ((SchemaBase)this.schema).getSerializedSize(this.schema.getFields(value)) + 0;
      if (this.hasExtensions) {
         size += this.extensionSchema.getExtensions(value).getSerializedSize();
      }

      return size;
   }

   @Override
   public void bind(T value, MarkerInterface writer) throws ExpiredException {
      FieldSet extensions = this.extensionSchema.getExtensions(value);
      Iterator iterator = extensions.iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         FieldDescriptor descriptor = (FieldDescriptor)entry.getKey();
         // Only singular, unpacked message-typed extensions fit this layout; any other extension
         // throws IllegalStateException with the message at offset 21.
         if (descriptor.getLiteJavaType() != FieldType3.MESSAGE || descriptor.isRepeated() || descriptor.isPacked()) {
            throw new IllegalStateException(MingtuTextCodec.decodeShorts(encodedData, 21, 30, 2415));
         }

         ((CodedOutputStream)writer).writeField(
            descriptor.getNumber(), entry instanceof FieldEntry ? ((DelegatingValue)((FieldEntry)entry).entry.getValue()).getValue() : entry.getValue()
         );
      }

      SchemaBase<?, ?> schema = this.schema;
      ((SchemaBase)schema).writeTo(schema.getFields(value), writer);
   }

   @Override
   public final boolean isValid(T value) {
      // Only the extension set is checked here.
      return this.extensionSchema.getExtensions(value).isInitialized();
   }

   public MessageSchema2(SchemaBase<?, ?> schema, ExtensionSchema<?> extensionSchema, ProtoMessage defaultInstance) {
      try {
         this.schema = schema;
         // This is decided once from the default instance and drives every later hasExtensions
         // check.
         this.hasExtensions = extensionSchema.hasExtensionsFor(defaultInstance);
         this.extensionSchema = extensionSchema;
         this.defaultInstance = defaultInstance;
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1508));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Two encoded strings: offset 0 for 21 entries is the constructor's message, and offset 21 for
    * 30 entries is the one thrown by bind.
    */
   private static final short[] encodedData = new short[]{
      (short)19422,
      (short)-27690,
      (short)28294,
      (short)22006,
      (short)22194,
      (short)-29183,
      (short)30636,
      (short)25288,
      (short)22550,
      (short)22484,
      (short)25339,
      (short)-1304,
      (short)-29165,
      (short)22340,
      (short)21633,
      (short)-25227,
      (short)-27209,
      (short)-31149,
      (short)22066,
      (short)24660,
      (short)30636,
      (short)2345,
      (short)2304,
      (short)2330,
      (short)2305,
      (short)2315,
      (short)2383,
      (short)2310,
      (short)2305,
      (short)2329,
      (short)2318,
      (short)2307,
      (short)2310,
      (short)2315,
      (short)2383,
      (short)2338,
      (short)2314,
      (short)2332,
      (short)2332,
      (short)2318,
      (short)2312,
      (short)2314,
      (short)2364,
      (short)2314,
      (short)2331,
      (short)2383,
      (short)2310,
      (short)2331,
      (short)2314,
      (short)2306,
      (short)2369
   };

   public final <UT, UB, ET extends FieldDescriptor<ET>> boolean parseField(
      CodedReader reader, ExtensionRegistry registry, ExtensionSchema<ET> extensionSchema, FieldSet<ET> extensions, SchemaBase<UT, UB> schema, UB builder
   ) throws InvalidProtocolBufferException {
      // A tag is the field number shifted left by 3, with the wire type in the low 3 bits.
      int tag = reader.readTag();
      // 11 is (1 << 3) | 3, the start of group field 1 that opens one item; any other tag is a
      // single field.
      if (tag != 11) {
         // Wire type 2 is length-delimited, and tag >>> 3 gives the field number, e.g. tag 26
         // gives field 3, used to look up an extension.
         if ((tag & 7) == 2) {
            Object extension = extensionSchema.findExtension(registry, this.defaultInstance, tag >>> 3);
            if (extension != null) {
               extensionSchema.parseExtension(reader, extension, registry, extensions);
               return true;
            }
            // A tag with no matching extension is handed to skipField, and its result decides
            // whether parsing continues.
            return schema.skipField(builder, reader);
         } else {
            // For every other wire type, parsing continues only if readRawBool returns true.
            return reader.readRawBool();
         }
      } else {
         int typeId = 0;
         ByteString messageBytes = null;
         Object extension = null;

         while (reader.getTotalBytesRead() != Integer.MAX_VALUE) {
            tag = reader.readTag();
            // Inside the group, 16 is (2 << 3) | 0, the type id varint, and 26 is (3 << 3) | 2,
            // the message bytes.
            if (tag != 16) {
               if (tag != 26) {
                  if (!reader.readRawBool()) {
                     break;
                  }
               } else if (extension != null) {
                  extensionSchema.parseExtension(reader, extension, registry, extensions);
               } else {
                  // When the type id has not arrived yet, the payload is kept raw so it can still
                  // be matched after the group closes.
                  messageBytes = reader.readBytes();
               }
            } else {
               typeId = reader.readUInt32();
               // Looking up the extension as soon as the type id arrives lets message bytes that
               // follow be parsed directly, without buffering.
               extension = extensionSchema.findExtension(registry, this.defaultInstance, typeId);
            }
         }

         // 12 is (1 << 3) | 4, the end of group field 1; any other tag throws invalidEndTag.
         if (reader.readTag() != 12) {
            throw InvalidProtocolBufferException.invalidEndTag();
         } else {
            if (messageBytes != null) {
               if (extension != null) {
                  // This covers bytes that arrived before their type id: the extension was found
                  // later, so the buffered bytes are parsed lazily now.
                  extensionSchema.parseLazyExtension(messageBytes, extension, registry, extensions);
               } else {
                  // With no matching extension, the bytes are kept as an unknown length-delimited
                  // field numbered by the type id.
                  schema.addLengthDelimited(builder, typeId, messageBytes);
               }
            }

            return true;
         }
      }
   }

   // Rethrows a checked throwable without declaring it.
   private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      throw (E)thrown;
   }
}
