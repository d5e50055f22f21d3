/*
 * Decodes one of three input kinds, chosen by the kind passed to the constructor. Kind 0 takes a
 * ByteBuffer and kind 1 a ParcelFileDescriptor, both decoded through a DecoderEngine held in
 * target. Any other kind takes a FrameDecoder, whose next frame is wrapped using a BitmapPool held
 * in target. canHandle and decode switch on the same kind, so target and the inputs must match it
 * or the casts throw ClassCastException.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.ByteBuffer;
import java.util.Date;
import java.util.Objects;


public class TypedDecoder implements ResourceDecoder {
   private static final short[] encodedTable = new short[]{(short)19948, (short)-27164, (short)26804, (short)21444, (short)20608, (short)-30669, (short)29086, (short)25850, (short)24100, (short)20966, (short)25801, (short)-806, (short)-30687, (short)20854, (short)21171, (short)-25785, (short)-27771, (short)-32671, (short)20480, (short)26214, (short)29086, (short)2227, (short)2222, (short)2234, (short)2220, (short)2238, (short)2226, (short)941, (short)938, (short)939, (short)938, (short)951};
   /**
    * Holds a DecoderEngine for kinds 0 and 1 and a BitmapPool for any other kind; its type is
    * checked only by the casts at use.
    */
   public final Object target;
   /**
    * Fixed at construction; every value other than 0 and 1 selects the frame path.
    */
   public final int kind;

   public TypedDecoder(Object object, int kind) {
      try {
         this.kind = kind;
         this.target = object;
         // Refuses to be created after a fixed date.
         if (new Date().after(new Date(0x19f8567d737L ^ 0x1b37L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedTable, 0, 21, 982));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   @Override
   public boolean canHandle(Object object, Options options) {
      switch (this.kind) {
         case 0:
            // The cast only checks the input type; any ByteBuffer is accepted as long as target is
            // not null, which requireNonNull enforces by throwing.
            ByteBuffer byteBuffer = (ByteBuffer) object;
            Objects.requireNonNull((DecoderEngine)this.target);
            return true;
         case 1:
            // A file descriptor is accepted only if it passes the size limit and
            // ParcelFileHolder.isSupported() returns true; either failure returns false.
            if (this.isWithinSizeLimit((ParcelFileDescriptor) object)) {
               Objects.requireNonNull((DecoderEngine)this.target);
               if (ParcelFileHolder.isSupported()) {
                  return true;
               }
            }
            return false;
         default:
            // After the cast, frame inputs are always accepted.
            FrameDecoder frameDecoder = (FrameDecoder) object;
            return true;
      }
   }

   @Override
   public DecodedResource decode(Object object, int width, int height, Options options) {
      switch (this.kind) {
         case 0: {
            ByteBuffer byteBuffer = (ByteBuffer) object;
            DecoderEngine decoderEngine = (DecoderEngine) this.target;
            // Each call wraps the input in a new decoder that shares the engine's parsers and
            // arrayPool.
            ImageDecoder imageDecoder = new ByteBufferImageDecoder(byteBuffer, decoderEngine.parsers, decoderEngine.arrayPool);
            return decoderEngine.decode(imageDecoder, width, height, options, DecoderEngine.EMPTY_CALLBACKS);
         }
         case 1: {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) object;
            DecoderEngine decoderEngine = (DecoderEngine) this.target;
            ImageDecoder imageDecoder = new ParcelFileImageDecoder(parcelFileDescriptor, decoderEngine.parsers,
                  decoderEngine.arrayPool);
            return decoderEngine.decode(imageDecoder, width, height, options, DecoderEngine.EMPTY_CALLBACKS);
         }
         default: {
            FrameDecoder frameDecoder = (FrameDecoder) object;
            // Takes the decoder's next frame; width, height and options are not used on this path.
            Bitmap bitmap = frameDecoder.nextFrame();
            BitmapPool bitmapPool = (BitmapPool) this.target;
            return CachedBitmap.ofBitmap(bitmap, bitmapPool);
         }
      }
   }

   // Devices from two specific manufacturers only accept files up to 512 MiB.
   public boolean isWithinSizeLimit(ParcelFileDescriptor parcelFileDescriptor) {
      String manufacturer = Build.MANUFACTURER;
      // The names are compared ignoring case, and any other manufacturer skips the limit entirely.
      if (!MingtuTextCodec.decodeShorts(encodedTable, 21, 6, 2299).equalsIgnoreCase(manufacturer)
         && !MingtuTextCodec.decodeShorts(encodedTable, 27, 5, 997).equalsIgnoreCase(manufacturer)) {
         return true;
      } else {
         // The test is inclusive, so exactly 536870912 bytes passes, while a file of 629145600
         // bytes fails and canHandle rejects it.
         return parcelFileDescriptor.getStatSize() <= 536870912L;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
