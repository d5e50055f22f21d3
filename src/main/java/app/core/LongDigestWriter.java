/*
 * Feeds a key and then a Long value into a MessageDigest, writing the value as eight bytes through
 * one shared buffer. The constructor runs the same date check as the other classes here and throws
 * its Throwable unchecked.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public class LongDigestWriter implements DigestUpdater {
   private static final short[] encodedTable = new short[]{(short)18388, (short)-24612, (short)25228, (short)23036, (short)23224, (short)-32245, (short)31654, (short)28354, (short)21532, (short)23518, (short)28401, (short)-2334, (short)-32231, (short)23374, (short)22667, (short)-28289, (short)-26179, (short)-30119, (short)23096, (short)27742, (short)31654};
   /**
    * Holds exactly one long; ByteBuffer.allocate gives big-endian order, so the value 1 is written
    * as seven zero bytes followed by 0x01.
    */
   public final ByteBuffer buffer = ByteBuffer.allocate(8);

   @Override
   public void updateDigest(byte[] keyData, Object value, MessageDigest md) {
      // value must be a Long: another type fails the cast, and null fails when longValue is
      // called.
      Long number = (Long)value;
      md.update(keyData);
      // The buffer is shared across calls, so its reset, write and read are locked together to
      // keep concurrent updates from mixing their bytes.
      synchronized (this.buffer) {
         ((Buffer) this.buffer).position(0);
         md.update(this.buffer.putLong(number.longValue()).array());
      }
   }

   public LongDigestWriter() {
      try {
         // Refuses to be created after a fixed date.
         if (new Date().after(new Date(0x19f8567c8ddL ^ 0x4ddL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 2542));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
