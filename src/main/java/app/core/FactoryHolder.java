package app.core;

import com.priradex.mingtu.MingtuTextCodec;

public final class FactoryHolder {
   public static final ObjectFactory<?> EMPTY_FACTORY = new EmptyFactory();
   public static final ObjectFactory<?> factory = loadFactory();

   /**
    * Yields null instead of throwing when FactoryImpl cannot be built reflectively.
    */
   private static ObjectFactory<?> loadFactory() {
      try {
         int impl = MingtuTextCodec.decoderSeed;
         return (ObjectFactory<?>) FactoryImpl.class.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
         return null;
      }
   }
}
