/*
 * A factory that returns an EnumTypeAdapter for any type token whose raw type is a subtype of Enum
 * other than Enum itself, and returns null for every other type. Its constructor runs the expiry
 * check shared by the sibling classes.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class EnumFactory implements AdFactory {
   @Override
   public <T> ValueAdapter2<T> create(Config gsonBuilder, TypeToken<T> type) {
      Class<Enum> enumClass = Enum.class;
      Class<? super T> rawType = type.rawType;
      // Enum itself is excluded because isAssignableFrom alone would accept it.
      if (enumClass.isAssignableFrom(rawType) && rawType != Enum.class) {
         // Enum constants with bodies are subclasses; use the declaring enum type.
         Class enumType = !rawType.isEnum() ? rawType.getSuperclass() : rawType;
         return new EnumTypeAdapter<>(enumType);
      } else {
         return null;
      }
   }

   public EnumFactory() {
      try {
         // Refuses to work once a fixed expiry date has passed.
         if (new Date().after(new Date(0x19f8567eca2L ^ 0x20a2L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1899));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   private static final short[] encodedShorts = {18769, -28327, 27657, 22393, 21565, -29554, 29987, 24647, 23193, 21851, 24692, -1945, -29540, 21963, 22030, -24582, -26824, -31524, 21693, 25307, 29987};

   /**
    * This is the same unchecked rethrow helper used by the constructor's catch block.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
