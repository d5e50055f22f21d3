/*
 * Adapts a singular enum field accessor, so callers exchange enum value objects while the message
 * and builder code is called reflectively. When the descriptor is not a closed enum, values travel
 * as int numbers through getter and setter methods whose names are built from fieldName, and
 * enumTypes maps the numbers to value objects. Otherwise the inherited accessor does the reading
 * and writing: getNumberMethod converts the value it reads, and valueOfMethod converts the value
 * before it is written. All Method lookups happen once in the constructor, and the date check runs
 * only on the non-closed branch.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.lang.reflect.Method;
import java.util.Date;



public final class ReflectiveFieldAccessor extends SingularFieldAccessor {
   private static final short[] encodedTable = new short[]{(short)2652, (short)2635, (short)2630, (short)2655, (short)2639,
         (short)2661, (short)2636, (short)1104, (short)1106, (short)1091, (short)1121, (short)1110, (short)1115,
         (short)1090, (short)1106, (short)1139, (short)1106, (short)1092, (short)1108, (short)1093, (short)1118,
         (short)1095, (short)1091, (short)1112, (short)1093, (short)1772, (short)1774, (short)1791, (short)861,
         (short)874, (short)871, (short)894, (short)878, (short)603,
         (short)589, (short)604, (short)19331, (short)-27765, (short)28379, (short)21931, (short)22255, (short)-29092,
         (short)30705, (short)25237, (short)22603, (short)22409, (short)25254, (short)-1355, (short)-29106, (short)22297,
         (short)21724, (short)-25304, (short)-27158, (short)-31218, (short)22127, (short)24585, (short)30705
   };
   /**
    * Looked up on descriptorBuilderClass and set only when usesEnumValues is true; readField calls
    * it to get the int number from a builder.
    */
   public Method builderGetMethod;
   /**
    * Looked up on descriptorClass and set only when usesEnumValues is true; readBuilderField calls
    * it on the Descriptor it receives.
    */
   public Method getMethod;
   /**
    * A no-argument method looked up on fieldType; on the closed-enum path it is applied to the
    * value the superclass reads.
    */
   public final Method getNumberMethod;
   /**
    * Looked up on fieldType with one FieldDescriptor3 parameter and invoked with a null receiver,
    * which Method.invoke allows only for a static method.
    */
   public final Method valueOfMethod;
   /**
    * True when the descriptor is not a closed enum; every read and write method branches on it.
    */
   public final boolean usesEnumValues;
   public final TypeRegistry3 enumTypes;
   /**
    * A builder method taking one int; its name uses its own prefix but the same fieldName and
    * suffix as the getters.
    */
   public Method setNumberMethod;

   public ReflectiveFieldAccessor(FieldDescriptor4 descriptor, String fieldName,
         Class<? extends Descriptor> descriptorClass,
         Class<? extends AbstractMessageBuilder<?>> descriptorBuilderClass, String oneofName) {

      // Java requires super to run first; the lookups below also read fieldType, which this class
      // inherits.
      super(descriptor, fieldName, descriptorClass, descriptorBuilderClass, oneofName);
      try {
         this.enumTypes = descriptor.getEnumType();
         this.valueOfMethod = Descriptor.findMethod(this.fieldType,
               MingtuTextCodec.decodeShorts(encodedTable, 0, 7, 2602), new Class[]{FieldDescriptor3.class});

         this.getNumberMethod = Descriptor.findMethod(this.fieldType,
               MingtuTextCodec.decodeShorts(encodedTable, 7, 18, 1079), new Class[0]);

         this.usesEnumValues = !descriptor.isClosedEnum();
         if (this.usesEnumValues) {
            String prefix = MingtuTextCodec.decodeShorts(encodedTable, 25, 3, 1675);
            String suffix = MingtuTextCodec.decodeShorts(encodedTable, 28, 5, 779);
            // Method names are built as prefix + fieldName + suffix, so the field name passed in
            // decides which generated methods are found.
            this.getMethod = Descriptor.findMethod(descriptorClass, HookLibLoader.concat3(prefix, fieldName, suffix),
                  new Class[0]);
            this.builderGetMethod = Descriptor.findMethod(descriptorBuilderClass,
                  HookLibLoader.concat3(prefix, fieldName, suffix), new Class[0]);

            // The setter name uses its own prefix with the same fieldName and suffix, and the
            // lookup expects one int parameter.
            this.setNumberMethod = Descriptor.findMethod(descriptorBuilderClass,
                  HookLibLoader.concat3(MingtuTextCodec.decodeShorts(encodedTable, 33, 3, 552), fieldName, suffix),
                  new Class[]{int.class});
            // Refuses to be created after a fixed date.
            if (new Date().after(new Date(0x19f8567df77L ^ 0x1377L))) {
               throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 36, 21, 1465));
            }
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public Object readField(AbstractMessageBuilder<?> builder) {
      if (this.usesEnumValues) {
         // The builder getter returns the raw int number, and enumTypes turns it into the value
         // object returned to callers.
         int number = (Integer) Descriptor.invokeMethod(this.builderGetMethod, builder, new Object[0]);
         return this.enumTypes.getOrCreateField(number);
      } else {
         // On the closed-enum path the superclass reads the field, and getNumberMethod is then
         // applied to that result.
         return Descriptor.invokeMethod(this.getNumberMethod, super.readField(builder), new Object[0]);
      }
   }

   @Override
   public Object readBuilderField(Descriptor descriptor) {
      if (this.usesEnumValues) {
         int number = (Integer) Descriptor.invokeMethod(this.getMethod, descriptor, new Object[0]);
         return this.enumTypes.getOrCreateField(number);
      } else {
         return Descriptor.invokeMethod(this.getNumberMethod, super.readBuilderField(descriptor), new Object[0]);
      }
   }

   @Override
   public void writeField(AbstractMessageBuilder<?> builder, Object object) {
      if (this.usesEnumValues) {
         // object must be a FieldDescriptor3; only its number is stored, through the int setter,
         // which mirrors the read path.
         int number = ((FieldDescriptor3) object).getNumber();
         Descriptor.invokeMethod(this.setNumberMethod, builder, new Object[]{number});
      } else {
         // valueOfMethod converts object before the superclass stores it.
         super.writeField(builder, Descriptor.invokeMethod(this.valueOfMethod, null, new Object[]{object}));
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
