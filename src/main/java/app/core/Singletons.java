/*
 * Holds two shared objects, INSTANCE and DEFAULT, both created during class initialization.
 * INSTANCE is built first and runs the constructor's cutoff check, so after the cutoff the
 * Throwable escapes the static initializer. Loading the class then fails with
 * ExceptionInInitializerError, and DEFAULT is never created.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class Singletons<R> implements ResultType<R> {
  private static final short[] stringTable = {
          17974, -25026, 25454, 22558, 23386, -31767, 31300,
          28448, 22014, 23100, 28435, -2304, -31749, 23212,
          22889, -28515, -26529, -29765, 23514, 28092, 31300,
  };

  public static final Singletons<?> INSTANCE = new Singletons<>();

  public static final ResultMarker<?> DEFAULT = new GenericHolder<>();

  public Singletons() {
    try {
      // Expires after a fixed date.
      if (new Date().after(new Date(1784649600000L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(stringTable, 0, 21, 2060));
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
