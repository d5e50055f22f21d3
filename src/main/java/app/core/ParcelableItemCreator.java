/*
 * Recreates ParcelableItem objects from a Parcel for Android's Parcelable mechanism.
 * createFromParcel builds one item through ParcelableItem's Parcel constructor. newArray allocates
 * a ParcelableItem array of the requested length, with every slot null.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ParcelableItemCreator implements Parcelable.Creator {
   private static final short[] ENCODED_STRINGS = {18634, -28478, 28050, 22242, 21926, -29419, 29880, 25052, 23298, 21696,
           25071, -1540, -29433, 21584, 22421, -24991, -26973, -31417, 21798, 25408, 29880};

   @Override
   public Object createFromParcel(Parcel source) {
      // Each call reads the next item from the parcel's current position, so calls must match the
      // order in which items were written.
      return new ParcelableItem(source);
   }

   @Override
   public Object[] newArray(int size) {
      return new ParcelableItem[size];
   }

   public ParcelableItemCreator() {
      try {
         // Refuses to be created after a fixed date
         if (new Date().after(new Date(0x19f8567cddeL ^ 0x1deL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 1776));
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
