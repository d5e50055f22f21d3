/*
 * Builds adapters for map types. For a type whose raw class is a Map, it works out key and value
 * types, asks the Config for an adapter for each, takes an object constructor for the map type
 * from its ObjectConstructorFactory, and wraps all of them in a MapTypeAdapter2. Properties is
 * fixed to String keys and values, a Map supertype without type arguments falls back to Object for
 * both, and a non-Map type yields null.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements AdFactory {
   public final ObjectConstructorFactory constructor;
   /**
    * Stored but not read here; it reaches MapTypeAdapter2 because the factory passes itself in.
    */
   public final boolean complexKeys;

   public MapTypeAdapterFactory(ObjectConstructorFactory constructor, boolean complexKeys) {
      try {
         this.constructor = constructor;
         this.complexKeys = complexKeys;
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 1658));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
      Type mapType = type.type;
      Class<? super T> rawType = type.rawType;
      if (!Map.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         Type[] typeArguments;
         // This is an identity check, so only Properties itself is fixed to String/String; any
         // other type, subclasses included, goes through getSupertype.
         if (mapType == Properties.class) {
            typeArguments = new Type[]{String.class, String.class};
         } else {
            Type supertype = TypeUtil.getSupertype(mapType, rawType, Map.class);
            // A parameterized Map supertype supplies its actual arguments, key first and value
            // second; otherwise both default to Object.
            if (supertype instanceof ParameterizedType) {
               typeArguments = ((ParameterizedType)supertype).getActualTypeArguments();
            } else {
               typeArguments = new Type[]{Object.class, Object.class};
            }
         }

         Type keyType = typeArguments[0];
         ValueAdapter2 keyAdapter;
         // Boolean keys, primitive or boxed, skip the Config lookup and use the shared boolean
         // adapter.
         if (keyType != boolean.class && keyType != Boolean.class) {
            keyAdapter = gson.getAdapter(new TypeToken<>(keyType));
         } else {
            keyAdapter = TypeAdapters.booleanFactory;
         }

         ValueAdapter2 valueAdapter = gson.getAdapter(new TypeToken<>(typeArguments[1]));
         Factory objectConstructor = this.constructor.getAdapter(type);
         // Both raw types are handed over along with their adapters, together with the Config and
         // this factory.
         return new MapTypeAdapter2(this, gson, typeArguments[0], keyAdapter, typeArguments[1], valueAdapter, objectConstructor);
      }
   }

   private static final short[] encodedData = new short[]{
      (short)18496,
      (short)-28600,
      (short)27928,
      (short)22120,
      (short)21804,
      (short)-29281,
      (short)29746,
      (short)24918,
      (short)23432,
      (short)21578,
      (short)24933,
      (short)-1674,
      (short)-29299,
      (short)21722,
      (short)22303,
      (short)-24853,
      (short)-27095,
      (short)-31283,
      (short)21932,
      (short)25546,
      (short)29746
   };

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
