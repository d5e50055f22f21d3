package app.core;

import java.lang.reflect.Type;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Binds a TypeCreator to one fixed Type.
 */
public class TypeValueHolder implements Factory {
   private static final short[] encodedStrings = {17444, -25556, 24956, 23052, 22856, -32261, 30806, 27954, 22508,
         22574, 27905, -2798, -32279, 22718, 23419, -28017, -26035, -30295, 22984, 28590, 30806};
   public final TypeCreator accessor;
   public final Type valueType;

   public TypeValueHolder(ObjectConstructorFactory constructorFactory, TypeCreator creator, Type type) {
      try {
         this.accessor = creator;
         this.valueType = type;
         // Refuses to work after a fixed expiry date
         if (new Date().after(new Date(0x19f8567dec0L ^ 0x12c0L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2590));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public Object get() {
      // Every call goes to the creator with the stored type, so whether an instance is new or
      // shared depends on the creator.
      return this.accessor.create(this.valueType);
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
