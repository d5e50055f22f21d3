/*
 * Builds loaders that turn a Uri into an InputStream. Each one is a ResourceUriLoader with the
 * stored context, delegating to an Integer-to-InputStream loader obtained from the request.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.InputStream;
import java.util.Date;

public final class UriStreamLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
  private static final short[] STRING_DATA = {18666, -28446, 28082, 22210, 21894, -29387, 29848, 25084, 23330, 21728,
      25039, -1572, -29401, 21616, 22453, -25023, -27005, -31385, 21766, 25440, 29848};
  public final Context context;

  @Override
  public ModelLoader2<Uri, InputStream> build(ModelRequest multiModelLoaderFactory) {
    // The delegate is fetched from multiModelLoaderFactory on every build call rather than cached
    // here.
    return new ResourceUriLoader<>(context,
        multiModelLoaderFactory.build(Integer.class, InputStream.class));
  }

  public UriStreamLoaderFactory(Context context) {
    try {
      this.context = context;
      // After this fixed instant, construction throws with a message decoded from STRING_DATA.
      if (new Date().after(new Date(0x19f8567d41bL ^ 0x181bL))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1744));
      }
    } catch (Throwable error) {
      throw sneakyThrow(error);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
