package app.core;

import android.media.MediaDataSource;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.util.Date;

/**
 * Serves media bytes from a StreamSource. It tracks its own position so that sequential reads skip
 * the seek.
 */
public class StreamMediaDataSource extends MediaDataSource {
   private static final short[] encodedStrings = new short[]{(short) 19752, (short) -27360, (short) 26736, (short) 21248, (short) 20548, (short) -30473, (short) 29018, (short) 25662, (short) 24288, (short) 20770, (short) 25613, (short) -994, (short) -30491, (short) 20914, (short) 21111, (short) -25725, (short) -27839, (short) -32603, (short) 20676, (short) 26274, (short) 29018};
   public final StreamSource stream;
   public long position;

   /**
    * Construction throws once the current time is past a fixed instant.
    */
   public StreamMediaDataSource(MediaContext context, StreamSource stream) {
      super();
      this.stream = stream;

      try {
         if (new Date().after(new Date(0x19f8567d83fL ^ 0x143fL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 786));
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public long getSize() {
      return -1L;
   }

   @Override
   public int readAt(long position, byte[] buffer, int offset, int size) {
      // A zero-size request returns 0 before the position is checked, even when the position is
      // negative.
      if (size == 0) {
         return 0;
      }
      if (position < 0L) {
         return -1;
      }
      try {
         long current = this.position;
         if (current != position) {
            // a known position past the end of the stream cannot be read
            if (current >= 0L && position >= current + this.stream.available()) {
               return -1;
            }

            this.stream.seek(position);
            this.position = position;
         }

         int bytesLeft;
         // The read is capped at what the stream reports as available.
         if (size > this.stream.available()) {
            bytesLeft = this.stream.available();
         } else {
            bytesLeft = size;
         }

         BaseStreamSource source = this.stream;
         int actual = source.in.read(buffer, offset, bytesLeft);
         source.position += actual;
         if (actual >= 0) {
            this.position += (long)actual;
            return actual;
         }
      } catch (IOException e) {
      }

      // A position of -1 marks it as unknown, so the next read always seeks.
      this.position = -1L;
      return -1;
   }

   @Override
   public void close() {
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
