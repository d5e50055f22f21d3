/*
 * Points Android media readers at an asset. Both callbacks cast the opaque source object to an
 * AssetFileDescriptor and pass its file descriptor, start offset and length to setDataSource, so
 * only the asset's own byte range is read. The constructor accepts a LongDigestWriter but does not
 * keep it, and it fails once the clock passes a fixed instant.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.IOException;
import java.util.Date;

public final class MediaSourceSetter implements MediaVisitor {
   public MediaSourceSetter(LongDigestWriter digestWriter) {
      try {
         if (new Date().after(new Date(1784649600000L))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(encodedData, 0, 21, 2182));
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public void applyRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
      // Any other source type throws ClassCastException here.
      AssetFileDescriptor descriptor = (AssetFileDescriptor)obj;
      // An AssetFileDescriptor can describe a region inside a larger file, so the offset and
      // length keep reading within the asset's bytes instead of starting at the file's beginning.
      mediaMetadataRetriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   @Override
   public void applyExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
      AssetFileDescriptor descriptor = (AssetFileDescriptor)obj;
      // An IOException from setDataSource propagates to the caller, as the signature allows.
      mediaExtractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
   }

   private static final short[] encodedData = new short[]{
      (short)18108,
      (short)-24908,
      (short)25572,
      (short)22676,
      (short)23504,
      (short)-31901,
      (short)31438,
      (short)28586,
      (short)21876,
      (short)23222,
      (short)28569,
      (short)-2166,
      (short)-31887,
      (short)23078,
      (short)23011,
      (short)-28649,
      (short)-26411,
      (short)-29903,
      (short)23376,
      (short)27958,
      (short)31438
   };

   // Rethrows a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
