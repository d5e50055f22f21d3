package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one field column of an IndexedTable by row, starting at row 0.
 */
public final class ObjectIterator<T> implements Iterator<T> {
   private static final short[] encodedStrings = {16923, -26093, 26435, 23603, 24439, -30780, 32361, 27405, 20947,
         24081, 27454, -3283, -30762, 24193, 23876, -27472, -25486, -28778, 24567, 27025, 32361};
   public final int fieldIndex;
   public int cursor;
   public int size;
   public boolean canRemove;
   public final IndexedTable source;

   public ObjectIterator(IndexedTable table, int fieldIndex) {
      try {
         this.source = table;
         this.canRemove = false;
         this.fieldIndex = fieldIndex;
         // size is read once and changed only by remove(), so the table must not change elsewhere
         // during iteration.
         this.size = table.size();
         // Refuses to work after a fixed expiry date
         if (new Date().after(new Date(0x19f8567d582L ^ 0x1982L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3105));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   @Override
   public boolean hasNext() {
      return this.cursor < this.size;
   }

   @Override
   public T next() {
      if (this.hasNext()) {
         T object = (T) this.source.getValueAt(this.cursor, this.fieldIndex);
         this.cursor++;
         this.canRemove = true;
         return object;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public void remove() {
      if (this.canRemove) {
         // Step back first so the row that shifts into the freed slot comes from the next next();
         // a second remove() without next() throws.
         this.cursor--;
         this.size--;
         this.canRemove = false;
         this.source.removeAt(this.cursor);
      } else {
         throw new IllegalStateException();
      }
   }

   // Throws a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
