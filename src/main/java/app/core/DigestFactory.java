/*
 * Supplies message digests and guards its own construction with a time check. get builds a new
 * MessageDigest on each call and wraps it in a DigestHolder. The algorithm name is produced by the
 * text codec at run time. The constructor throws once the current time is past a fixed cutoff, so
 * no instance can be created after that point.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;


public class DigestFactory implements Supplier2 {
  private static final short[] encodedStrings = new short[]{(short) 18300, (short) -24716, (short) 25124, (short) 22868, (short) 23056, (short) -32093, (short) 31502, (short) 28266, (short) 21684, (short) 23414, (short) 28249, (short) -2486, (short) -32079, (short) 23526, (short) 22563, (short) -28201, (short) -26347, (short) -29967, (short) 23184, (short) 27894, (short) 31502, (short) 2686, (short) 2661, (short) 2668, (short) 2560, (short) 2591, (short) 2584, (short) 2587};
  
  @Override
  public Object get() {
    try {
      // Because each call builds a fresh instance, holders never share digest state. This matters
      // because MessageDigest is not thread-safe.
      return new DigestHolder(MessageDigest.getInstance(MingtuTextCodec.decodeShorts(encodedStrings, 21, 7, 2605)));
    } catch (NoSuchAlgorithmException ne) {
      // The checked exception is wrapped, with its cause kept, so get needs no throws clause.
      throw new RuntimeException(ne);
    }
  }
  
  public DigestFactory(final DigestCache cache) {
    // The cutoff is the XOR of two long constants, read by Date as epoch milliseconds.
    long modifier = 0x19f8567df51L ^ 0x1351L;
    // Date.after is strict, so a clock exactly at the cutoff still passes.
    try {
      // Refuses to run after a fixed expiry date.
      if (new Date().after(new Date(modifier))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2374));
      }
    } catch (Throwable thrown) {
      // This catch also receives the Throwable thrown just above and passes it on as it is,
      // without wrapping it.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as an unchecked type and the cast is erased, so a checked
    // Throwable escapes without a throws clause. The RuntimeException return type exists only so
    // callers can write throw sneakyThrow(...), which lets the compiler see that the path ends.
    throw (T) thrown;
  }
}
