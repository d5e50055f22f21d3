package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.HashMap;

/**
 * Adds a hash index over the ordered entries for constant-time lookup. Every insert and remove
 * must update both structures.
 */
public class MapCache<K, V> extends SafeIterableMap<K, V> {
   private static final short[] encodedStrings11 = new short[]{(short) 17487, (short) -25529, (short) 24855, (short) 23143, (short) 22819, (short) -32368, (short) 30781, (short) 27993, (short) 22407, (short) 22597, (short) 28010, (short) -2695, (short) -32382, (short) 22741, (short) 23312, (short) -27932, (short) -26074, (short) -30270, (short) 22947, (short) 28613, (short) 30781};
   public HashMap<K, LinkedNode<K, V>> cache = new HashMap<>();

   @Override
   public V put(K k, V v) {
      LinkedNode<K, V> entry = this.cache.get(k);
      if (entry != null) {
         return entry.value;
      }
      this.cache.put(k, this.pushBack(k, v));
      return null;
   }

   @Override
   public LinkedNode<K, V> getEntry(K k) {
      return this.cache.get(k);
   }

   public boolean contains(K k) {
      return this.cache.containsKey(k);
   }

   @Override
   public V remove(K k) {
      // The entry is removed from the ordered map and from the index.
      V removed = super.remove(k);
      this.cache.remove(k);
      return removed;
   }

   /**
    * Construction throws once the current time is past a fixed instant.
    */
   public MapCache() {
      try {
         if (new Date().after(new Date(0x19f8567d6faL ^ 0x1afaL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings11, 0, 21, 2677));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
