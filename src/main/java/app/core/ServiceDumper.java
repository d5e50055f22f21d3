/*
 * Holds a lifecycle parent and an ItemPool and writes diagnostic text about them. The pool is
 * taken from a ParamsProvider built from the saved state and ItemPool's default factory. dump
 * writes only when the pool has items, and it prints the first entry of the pool's int-keyed map
 * with its key and fixed trailing values. toString combines the identity hash in hex with the
 * parent's identity.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Objects;


public class ServiceDumper extends ComponentHost {
   private static final short[] ENCODED_STRINGS = {19014, -28082, 28446, 21614, 22314, -28775, 30260, 25424, 22926, 22092,
           25443, -1168, -28789, 22236, 21785, -25363, -27601, -30773, 22442, 25036, 30260, 462, 493, 483, 486, 487,
           496, 497, 440, 332, 332, 332, 332, 2013, 2013, 2014, 2215, 2237, 1775, 1739, 1766, 1727, 2426, 2359, 2331,
           2344, 2365, 2345, 2407, 903, 934, 901, 907, 910, 911, 920, 983, 1067, 1032, 1030, 1027, 1026, 1045, 1066,
           1030, 1033, 1030, 1024, 1026, 1045, 1052, 2885, 2828, 2827, 2885, 2863, 2863};
   public final LifecycleOwner parent;
   public final ItemPool state;

   public ServiceDumper(LifecycleOwner parent, SavedState savedState) {
      try {
         this.parent = parent;
         // The ItemPool is requested from a ParamsProvider over savedState with
         // ItemPool.DEFAULT_FACTORY, rather than constructed directly.
         this.state = new ParamsProvider(savedState, ItemPool.DEFAULT_FACTORY).get(ItemPool.class);
         // Refuses to be created after a fixed date
         if (new Date().after(new Date(0x19f8567cbfdL ^ 0x7fdL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1148));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   @Deprecated
   public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
      ItemPool state = this.state;
      // An empty pool writes nothing at all.
      if (state.items.size > 0) {
         writer.print(prefix);
         writer.println(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 8, 386));
         // Nested lines are indented by the caller's prefix followed by a fixed decoded string.
         String innerPrefix = prefix + MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 29, 4, 364);
         IntObjectMap entries = state.items;
         if (entries.size > 0) {
            // Only slot 0 is printed: the value at values[0] is paired with the key at keys[0].
            ItemEntry entry = (ItemEntry) entries.values[0];
            writer.print(prefix);
            writer.print(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 33, 3, 2045));
            IntObjectMap map = state.items;
            Objects.requireNonNull(map);
            writer.print(map.keys[0]);
            writer.print(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 36, 2, 2205));
            writer.println(entry.toString());
            writer.print(innerPrefix);
            writer.print(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 38, 4, 1666));
            // The count and the two following values are the literals 0 and null, not data read
            // from the entry.
            writer.print(0);
            writer.print(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 42, 7, 2394));
            writer.println((Object) null);
            writer.print(innerPrefix);
            writer.print(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 49, 8, 1002));
            writer.println((Object) null);
            throw null;
         }
      }
   }

   @Override
   public String toString() {
      // 128 is only the starting capacity, and the builder grows if the text is longer.
      StringBuilder sb = new StringBuilder(128);
      sb.append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 57, 14, 1127));
      // identityHashCode ignores any overridden hashCode, so the hex text identifies this exact
      // instance.
      sb.append(Integer.toHexString(System.identityHashCode(this)));
      sb.append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 71, 4, 2917));
      // The parent's identity is appended by AppUtils between the fixed separators.
      AppUtils.appendObjectIdentity(this.parent, sb);
      sb.append(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 75, 2, 2898));
      return sb.toString();
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
