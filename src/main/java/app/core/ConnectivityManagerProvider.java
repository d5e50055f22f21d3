/*
 * Hands out the connectivity system service from an Android Context. The constructor keeps the
 * context but will not finish once the clock is past a fixed cutoff, and get() asks the context
 * again on every call, so nothing is cached here.
 */
package app.core;

import android.content.Context;
import android.net.ConnectivityManager;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class ConnectivityManagerProvider implements ConnectivityProvider {

  public ConnectivityManagerProvider(NetworkMonitor networkMonitor, Context context) {
    try {
      this.context = context;
      // Expires after a fixed date.
      if (new Date().after(new Date(1784649600000L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 894));
      }
    } catch (Throwable throwable) {
      // Any Throwable, checked or not, leaves the constructor as it is, even though the
      // constructor declares none.
      throw sneakyThrow(throwable);
    }
  }

  public final Context context;

  /**
   * Returns null if the context has no system service under the decoded name.
   */
  @Override
  public Object get() {
    return (ConnectivityManager) context.getSystemService(MingtuTextCodec.decodeShorts(stringTable, 21, 12, 1904));
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  private static final short[] stringTable = {
          19780, -27316, 26652, 21356, 20520, -30565, 28982,
          25682, 24204, 20814, 25697, -910, -30583, 20958,
          21019, -25617, -27859, -32567, 20648, 26318, 28982,
          1811, 1823, 1822, 1822, 1813, 1811, 1796,
          1817, 1798, 1817, 1796, 1801,
  };
}
