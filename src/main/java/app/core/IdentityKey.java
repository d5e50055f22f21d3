package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Compares its target by reference, not by equals(), together with an index.
 */
public final class IdentityKey {
   private static final short[] encodedStrings = {19142, -27954, 28574, 21742, 22442, -28903, 30388, 25552, 22798,
         22220, 25571, -1040, -28917, 22108, 21913, -25491, -27473, -30901, 22314, 24908, 30388};
   public final int index;
   public final Object target;

   public IdentityKey(Object target, int index) {
      try {
         this.target = target;
         this.index = index;
         // Refuses to work after a fixed expiry date
         if (new Date().after(new Date(0x19f8567c3d0L ^ 0xfd0L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1276));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof IdentityKey)) {
         return false;
      } else {
         IdentityKey that = (IdentityKey) o;
         return this.target == that.target && this.index == that.index;
      }
   }

   @Override
   public int hashCode() {
      // Overflow wraps silently; an identity hash of 2 with index 3 gives 2 * 65535 + 3 = 131073.
      return System.identityHashCode(this.target) * '\uffff' + this.index;
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
