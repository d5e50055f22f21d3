/*
 * Loads one value of type T from a content Uri through a ContentResolver and passes it to a
 * DataFetcher callback. Subclasses open the value in openValue and release it in closeStream.
 * loadData keeps the opened value in result before calling onSuccess, and cleanup later closes
 * that same stored value, so cleanup has nothing to close unless loadData succeeded first. The
 * source is always reported as LOCAL, and cancel does nothing.
 */
package app.core;

import android.content.ContentResolver;
import android.net.Uri;
import com.priradex.mingtu.MingtuTextCodec;
import android.util.Log;


import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;

public abstract class ContentLoader<T> implements DataFetcher<T> {
   private static final short[] ENCODED_STRINGS = {18307, -24693, 25307, 22955, 23279, -32164, 31729, 28309, 21579, 23433,
           28326, -2379, -32178, 23321, 22748, -28376, -26134, -30194, 23151, 27657, 31729, 2423, 2388, 2392, 2394,
           2391, 2414, 2377, 2386, 2429, 2398, 2383, 2392, 2387, 2398, 2377};
   /**
    * Holds the value opened by the last successful loadData. It stays null if opening failed or
    * never ran, and in that case cleanup skips closing.
    */
   public T result;
   public final ContentResolver resolver;
   public final Uri uri;

   public ContentLoader(ContentResolver resolver, Uri uri) {
      try {
         this.resolver = resolver;
         this.uri = uri;
         // Refuses to be created after a fixed date
         if (new Date().after(new Date(0x19f8567c3aeL ^ 0xfaeL))) {
            throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 2489));
         }
      } catch (Throwable t) {
         // sneakyThrow lets the Throwable leave the constructor even though the constructor
         // declares no checked exceptions.
         throw sneakyThrow(t);
      }
   }

   @Override
   public void cleanup() {
      // Reads the field once into a local, so the null check and the close act on the same value.
      T localT = this.result;
      if (localT != null) {
         try {
            this.closeValue(localT);
         } catch (IOException e) {
            // Closing failures are ignored
         }
      }

   }

   /**
    * Sends the typed value to the untyped closeStream hook that subclasses implement.
    */
   public void closeValue(T value) throws IOException { this.closeStream(value); }

   public abstract void closeStream(Object value) throws IOException;

   @Override
   public void cancel() {
   }

   @Override
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   @Override
   public final void loadData(Priority priority, DataCallback<? super T> callback) {
      try {
         T localData = this.openValue(this.uri, this.resolver);
         // result is stored before the callback runs, so cleanup can close the value no matter
         // what the callback does with it.
         this.result = localData;
         callback.onSuccess(localData);
      } catch (FileNotFoundException e) {
         // Only asks whether debug logging is enabled for the decoded tag. The answer is thrown
         // away and nothing is logged.
         Log.isLoggable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 15, 2363), 3);
         callback.onError(e);
      }

   }

   public abstract T openValue(Uri uri, ContentResolver resolver) throws FileNotFoundException;

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // With T erased, this cast is never checked, so the original throwable is thrown unchanged.
      // The RuntimeException return type only lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
