/*
 * Collects five lists of values into a MessageState. The add methods and merge append to lists
 * held in data, each created the first time something is added to it. build copies the lists into
 * a new MessageState and clone copies the whole builder. build turns lists that are still null
 * into empty lists, so a built MessageState has all five lists non-null, which merge needs because
 * it calls isEmpty on each list of its argument.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public final class ValueSetBuilder {
   private static final short[] encodedTable = new short[]{(short)17745, (short)-25255, (short)24585, (short)23417, (short)22589, (short)-32626, (short)31011, (short)27719, (short)22169, (short)22875, (short)27764, (short)-2969, (short)-32612, (short)22987, (short)23054, (short)-27654, (short)-25800, (short)-30500, (short)22717, (short)28379, (short)31011};
   /**
    * Mutable state shared by the add methods and merge; each list stays null until something is
    * appended to it.
    */
   public MessageState data = new MessageState(null);

   /**
    * Returns this so that calls can be chained; builder.addInt(1).addInt(2) leaves intValues as
    * [1, 2].
    */
   public ValueSetBuilder addInt(int value) {
      if (this.data.intValues == null) {
         this.data.intValues = new ArrayList();
      }

      this.data.intValues.add(value);
      return this;
   }

   /**
    * Appends to timestamps, not to longValues; addTag is the method that fills longValues.
    */
   public ValueSetBuilder addLong(long value) {
      if (this.data.timestamps == null) {
         this.data.timestamps = new ArrayList();
      }

      this.data.timestamps.add(value);
      return this;
   }

   /**
    * Appends to items; entries has no add method and gets values only through merge or a clone.
    */
   public ValueSetBuilder addEntry(ByteString byteString) {
      if (this.data.items == null) {
         this.data.items = new ArrayList();
      }

      this.data.items.add(byteString);
      return this;
   }

   public ValueSetBuilder addTag(long value) {
      if (this.data.longValues == null) {
         this.data.longValues = new ArrayList();
      }

      this.data.longValues.add(value);
      return this;
   }

   /**
    * Each list is copied before being wrapped as unmodifiable, so later adds to this builder leave
    * an already built MessageState unchanged.
    */
   public MessageState build() {
      MessageState messageState = new MessageState(null);
      // A null list becomes Collections.emptyList(), so a list that was never touched reads as
      // empty rather than null.
      messageState.longValues = this.data.longValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(this.data.longValues));
      messageState.intValues = this.data.intValues == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(this.data.intValues));
      messageState.timestamps = this.data.timestamps == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(this.data.timestamps));
      messageState.items = this.data.items == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(this.data.items));
      messageState.entries = this.data.entries == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(this.data.entries));
      return messageState;
   }

   @Override
   public ValueSetBuilder clone() {
      MessageState messageState = new MessageState(null);
      messageState.longValues = this.data.longValues == null ? null : new ArrayList<>(this.data.longValues);
      messageState.intValues = this.data.intValues == null ? null : new ArrayList<>(this.data.intValues);
      messageState.timestamps = this.data.timestamps == null ? null : new ArrayList<>(this.data.timestamps);
      messageState.items = this.data.items == null ? null : new ArrayList<>(this.data.items);
      messageState.entries = this.data.entries == null ? null : new ArrayList<>(this.data.entries);
      // Calling new ValueSetBuilder() runs the date check again, and the empty data it creates is
      // then replaced by the copy.
      ValueSetBuilder valueSetBuilder = new ValueSetBuilder();
      valueSetBuilder.data = messageState;
      return valueSetBuilder;
   }

   /**
    * Appends the argument's lists one by one; empty lists are skipped, so this builder's null
    * lists stay null. Merging a state with longValues [5] into a builder holding [3] gives [3, 5].
    * Every list in messageState must be non-null, which build guarantees.
    */
   public ValueSetBuilder merge(MessageState messageState) {
      if (!messageState.longValues.isEmpty()) {
         if (this.data.longValues == null) {
            this.data.longValues = new ArrayList();
         }

         this.data.longValues.addAll(messageState.longValues);
      }

      if (!messageState.intValues.isEmpty()) {
         if (this.data.intValues == null) {
            this.data.intValues = new ArrayList();
         }

         this.data.intValues.addAll(messageState.intValues);
      }

      if (!messageState.timestamps.isEmpty()) {
         if (this.data.timestamps == null) {
            this.data.timestamps = new ArrayList();
         }

         this.data.timestamps.addAll(messageState.timestamps);
      }

      if (!messageState.items.isEmpty()) {
         if (this.data.items == null) {
            this.data.items = new ArrayList();
         }

         this.data.items.addAll(messageState.items);
      }

      if (!messageState.entries.isEmpty()) {
         if (this.data.entries == null) {
            this.data.entries = new ArrayList();
         }

         this.data.entries.addAll(messageState.entries);
      }

      return this;
   }

   public ValueSetBuilder() {
      try {
         // Refuses to be created after a fixed date.
         if (new Date().after(new Date(0x19f8567cc92L ^ 0x92L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2923));
         }
      } catch (Throwable throwable) {
         // The checked Throwable from the date check leaves through rethrow, since this
         // constructor declares no exceptions.
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
