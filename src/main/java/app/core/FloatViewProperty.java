/*
 * Exposes a view's Y-axis rotation as a float property by reading and writing the rotationY field
 * of the TransformAnimation returned by TransformAnimation.of for each View.
 */
package app.core;

import android.view.View;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class FloatViewProperty extends FloatPropertyBase {
  private static final short[] ENCODED_TEXT = {20297, -26815, 27153, 20833, 21029, -30058, 29499, 26207, 23681, 21315,
      26220, -385, -30076, 21459, 20502, -26142, -28384, -32060, 21157, 25795, 29499};

  @Override
  public Object get(Object view) {
    // The float field is returned boxed, as the Object return type requires.
    return TransformAnimation.of((View) view).rotationY;
  }

  @Override
  public void set(Object view, float value) {
    final TransformAnimation transforms = TransformAnimation.of((View) view);
    // An equal value returns early with no bounds calls. A new value is written between
    // captureBounds, called before the write, and invalidateBounds, called after it.
    if (transforms.rotationY != value) {
      transforms.captureBounds();
      transforms.rotationY = value;
      transforms.invalidateBounds();
    }
  }

  public FloatViewProperty(String name) {
    super(name);
    try {
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567efc7L ^ 0x23c7L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 371));
      }
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
