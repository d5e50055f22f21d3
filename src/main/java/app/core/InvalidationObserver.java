/*
 * Passes DataSetObserver callbacks on to a DataSet. A content change and an invalidation both call
 * the same dataSetChanged method, so the DataSet cannot tell the two apart. The constructor stores
 * the DataSet before its date check, and a failed check throws the constructed Throwable without
 * it being declared.
 */
package app.core;

import android.database.DataSetObserver;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class InvalidationObserver extends DataSetObserver {
   private static final short[] encodedTable = new short[]{(short)19760, (short)-27336, (short)26728, (short)21272, (short)20572, (short)-30481, (short)28994, (short)25638, (short)24312, (short)20794, (short)25621, (short)-1018, (short)-30467, (short)20906, (short)21103, (short)-25701, (short)-27815, (short)-32579, (short)20700, (short)26298, (short)28994};
   /**
    * Set once in the constructor and used by both callbacks, so a null value would fail only when
    * a callback fires.
    */
   public final DataSet invalidator;

   public InvalidationObserver(DataSet dataSet) {
      this.invalidator = dataSet;
      try {
         // Refuses to be created after a fixed date.
         if (new Date().after(new Date(0x19f8567cda3L ^ 0x1a3L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 778));
         }
      } catch (Throwable throwable) {
         // rethrow lets a checked Throwable leave a constructor that declares no exceptions; its
         // RuntimeException return type exists only so the throw statement compiles.
         throw rethrow(throwable);
      }
   }

   @Override
   public void onChanged() {
      this.invalidator.dataSetChanged();
   }

   @Override
   public void onInvalidated() {
      this.invalidator.dataSetChanged();
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable passed in is thrown unchanged,
      // whatever its type.
      throw (T) thrown;
   }
}
