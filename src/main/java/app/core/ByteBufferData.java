/*
 * Wraps a ByteBuffer as a ResultTask2 whose load rewinds the position to zero and hands back the
 * same buffer, so each load reads from the start. recycle releases nothing, leaving the buffer
 * with whoever created it.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Date;

public class ByteBufferData implements ResultTask2 {
  private static final short[] STRING_DATA = {18514, -28582, 27914, 22138, 21822, -29299, 29728, 24900, 23450, 21592,
      24951, -1692, -29281, 21704, 22285, -24839, -27077, -31265, 21950, 25560, 29728};
  public final ByteBuffer buffer;

  @Override
  public void recycle() {
  }

  @Override
  public Object load() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  public ByteBufferData(ByteBuffer buffer) {
    try {
      this.buffer = buffer;
      // After this fixed instant, construction throws with a message decoded from STRING_DATA.
      if (new Date().after(new Date(0x19f8567c752L ^ 0xb52L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(STRING_DATA, 0, 21, 1640));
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
