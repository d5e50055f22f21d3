/*
 * Reports which field of a case enum is set by reflectively calling a case-returning method on a
 * message or builder, then reading the enum's number. Number 0 means nothing is set; a positive
 * number is turned into a field through owner.findFieldByNumber. The message and builder methods
 * share one name, made from a decoded prefix and suffix around camelCaseName.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.Method;
import java.util.Date;


public class ReflectiveEnumResolver implements CaseFieldAccessor {
   private static final short[] ENCODED_STRINGS = {2222, 2220, 2237, 1738, 1768, 1786, 1772, 505, 502, 511, 507, 488, 19029,
           -28067, 28429, 21629, 22329, -28790, 30247, 25411, 22941, 22111, 25456, -1181, -28776, 22223, 21770, -25346,
           -27588, -30760, 22457, 25055, 30247};
   /**
    * Supplies the field lookup for a positive case number.
    */
   public final MessageDescriptor owner;
   public final Method getMethod;
   public final Method hasMethod;

   public ReflectiveEnumResolver(MessageDescriptor owner, String camelCaseName, Class messageClass, Class builderClass) {
      try {
         this.owner = owner;
         String prefix = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 3, 2249);
         String suffix = MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 3, 4, 1673);
         // hasMethod comes from the message class and getMethod from the builder class, even
         // though both use the same method name.
         this.hasMethod = Descriptor.findMethod(messageClass, HookLibLoader.concat3(prefix, camelCaseName, suffix), new Class[0]);
         this.getMethod = Descriptor.findMethod(builderClass, HookLibLoader.concat3(prefix, camelCaseName, suffix), new Class[0]);
         // Looks up a third builder method under a different prefix, but the result is discarded.
         Descriptor.findMethod(builderClass, HookLibLoader.concat2(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 7, 5, 410), camelCaseName), new Class[0]);
         // Refuses to be created after a fixed date
         if (new Date().after(new Date(0x19f8567c9f7L ^ 0x5f7L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 12, 21, 1135));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public boolean isRegistered(Descriptor containingType) {
      // Any nonzero case number on the message counts as set.
      return ((NumberedEnum)Descriptor.invokeMethod(this.hasMethod, containingType, new Object[0])).getNumber() != 0;
   }

   @Override
   public FieldDescriptor findByType(AbstractMessageBuilder<?> containingType) {
      int fieldNumber = ((NumberedEnum)Descriptor.invokeMethod(this.getMethod, containingType, new Object[0])).getNumber();
      // For example, case number 5 returns owner's field 5, while 0 or a negative number returns
      // null.
      return fieldNumber > 0 ? this.owner.findFieldByNumber(fieldNumber) : null;
   }

   @Override
   public FieldDescriptor findLite(Descriptor containingType) {
      // Same lookup as findByType, but reads the case from a message through hasMethod.
      int fieldNumber = ((NumberedEnum)Descriptor.invokeMethod(this.hasMethod, containingType, new Object[0])).getNumber();
      return fieldNumber > 0 ? this.owner.findFieldByNumber(fieldNumber) : null;
   }

   @Override
   public boolean isLiteRegistered(AbstractMessageBuilder<?> containingType) {
      // Builder-side counterpart of isRegistered, true for any nonzero case number.
      return ((NumberedEnum)Descriptor.invokeMethod(this.getMethod, containingType, new Object[0])).getNumber() != 0;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
