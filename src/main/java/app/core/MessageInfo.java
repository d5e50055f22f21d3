package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Objects;


/**
 * Builds one accessor per field and one per oneof, lazily; names holds the field names first, then
 * the oneof names.
 */
public final class MessageInfo {
   private static final short[] encodedStrings = {19322, -27790, 28194, 21842, 22038, -29019, 30472, 25196, 22706,
         22384, 25183, -1460, -29001, 22496, 21541, -25135, -27373, -30985, 22166, 24816, 30472, 625, 592, 603, 593,
         600, 634, 603, 589, 605, 588, 599, 590, 586, 593, 588, 542, 602, 593, 603, 589, 542, 592, 593, 586, 542, 595,
         607, 586, 605, 598, 542, 595, 603, 589, 589, 607, 601, 603, 542, 586, 583, 590, 603, 528, 1168, 1196, 1197,
         1207, 1252, 1200, 1213, 1204, 1185, 1252, 1184, 1195, 1185, 1207, 1252, 1194, 1195, 1200, 1252, 1196, 1189,
         1202, 1185, 1252, 1185, 1212, 1200, 1185, 1194, 1207, 1197, 1195, 1194, 1207, 1258, 1570, 1549, 1537, 1544,
         1536, 1568, 1537, 1559, 1543, 1558, 1549, 1556, 1552, 1547, 1558, 1604, 1536, 1547, 1537, 1559, 1604, 1546,
         1547, 1552, 1604, 1545, 1541, 1552, 1543, 1548, 1604, 1545, 1537, 1559, 1559, 1541, 1539, 1537, 1604, 1552,
         1565, 1556, 1537, 1610};
   public final Descriptor2 descriptor;
   public final FieldAccessor[] fields;
   public final OneofHandler[] oneofs;
   public volatile boolean initialized;
   public String[] names;

   public MessageInfo(Descriptor2 descriptor, String[] names) {
      try {
         this.descriptor = descriptor;
         this.names = names;
         // Sized from the descriptor here but filled only by initialize(), so entries stay null
         // until then.
         this.fields = new FieldAccessor[descriptor.getFields().size()];
         this.oneofs = new OneofHandler[descriptor.getOneofs().size()];
         this.initialized = false;
         // Refuses to work after a fixed expiry date
         if (new Date().after(new Date(0x19f8567d7f8L ^ 0x1bf8L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1344));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public static OneofHandler getOneofAccessor(MessageInfo info, OneofInfo oneof) {
      Objects.requireNonNull(info);
      // Reference check: a oneof from any other descriptor is rejected, even when it looks the
      // same.
      if (oneof.containingType != info.descriptor) {
         throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings, 21, 44, 574));
      } else {
         // Null until initialize() has run.
         return info.oneofs[oneof.index];
      }
   }

   public static FieldAccessor getFieldAccessor(MessageInfo info, FieldDescriptor4 field) {
      Objects.requireNonNull(info);
      if (field.containingType != info.descriptor) {
         throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings, 100, 44, 1636));
      } else if (field.isExtension()) {
         throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedStrings, 65, 35, 1220));
      } else {
         return info.fields[field.index];
      }
   }

   public MessageInfo initialize(Class<? extends Descriptor> messageClass, Class<? extends AbstractMessageBuilder<?>> builderClass) {
      // Double-checked locking: the volatile flag lets callers skip the lock once it is set, and
      // the second check inside the lock stops two threads from building the accessors twice.
      if (this.initialized) {
         return this;
      } else {
         synchronized (this) {
            if (this.initialized) {
               return this;
            } else {
               int existingAccessorsCount = this.fields.length;

               for (int i = 0; i < existingAccessorsCount; i++) {
                  FieldDescriptor4 field = (FieldDescriptor4) this.descriptor.getFields().get(i);
                  OneofInfo containingOneof = field.containingOneof;
                  String oneofName = null;
                  if (containingOneof != null) {
                     // Oneof names come after the field names; with 4 fields, oneof 1 reads
                     // names[5], and a shorter array leaves oneofName null.
                     int index = containingOneof.index + existingAccessorsCount;
                     if (index < this.names.length) {
                        oneofName = this.names[index];
                     }
                  }

                  if (field.isRepeated()) {
                     if (field.getJavaType() == JavaKind.MESSAGE) {
                        // Map fields are repeated messages, but their accessor takes no name.
                        if (field.isMapField()) {
                           this.fields[i] = new RepeatedMessageFieldAccessor(field, messageClass);
                        } else {
                           this.fields[i] = new MethodBackedAdapter(field, this.names[i], messageClass, builderClass);
                        }
                     } else if (field.getJavaType() == JavaKind.ENUM) {
                        this.fields[i] = new EnumFieldAccessor(field, this.names[i], messageClass, builderClass);
                     } else {
                        this.fields[i] = new AbstractBinding(field, this.names[i], messageClass, builderClass);
                     }
                  } else if (field.getJavaType() == JavaKind.MESSAGE) {
                     this.fields[i] = new MethodBackedAccessor(field, this.names[i], messageClass, builderClass, oneofName);
                  } else if (field.getJavaType() == JavaKind.ENUM) {
                     this.fields[i] = new ReflectiveFieldAccessor(field, this.names[i], messageClass, builderClass, oneofName);
                  } else if (field.getJavaType() == JavaKind.STRING) {
                     this.fields[i] = new ReflectiveAccessor(field, this.names[i], messageClass, builderClass, oneofName);
                  } else {
                     this.fields[i] = new PrimitiveFieldAccessor(field, this.names[i], messageClass, builderClass, oneofName);
                  }
               }

               for (int i = 0; i < this.descriptor.getOneofs().size(); i++) {
                  // Oneofs within oneofCount get a name-based resolver, and the rest fall back to
                  // OneofPresence by index.
                  if (i < Collections.unmodifiableList(Arrays.asList(this.descriptor.oneofArray).subList(0, this.descriptor.oneofCount)).size()) {
                     this.oneofs[i] = new ReflectiveEnumResolver(this.descriptor, this.names[i + existingAccessorsCount], messageClass, builderClass);
                  } else {
                     this.oneofs[i] = new OneofPresence(this.descriptor, i);
                  }
               }

               // names is dropped only after every accessor has taken its name; later calls return
               // early and never read it.
               this.initialized = true;
               this.names = null;
               return this;
            }
         }
      }
   }

   /** The same as initialize, for classes known only as Class objects. */
   public MessageInfo ensureInitialized(Class<?> messageClass, Class<?> builderClass) {
      return initialize((Class<? extends Descriptor>) messageClass, (Class<? extends AbstractMessageBuilder<?>>) builderClass);
   }

   public MessageInfo c(Class<?> messageClass, Class<?> builderClass) {
      return ensureInitialized(messageClass, builderClass);
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
