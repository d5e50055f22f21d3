/*
 * Parcelable creator that builds ParcelableWrapper objects from a Parcel and makes typed arrays of
 * them. The creator keeps no state, and its constructor only fails after a fixed date.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public final class ParcelCreator implements Parcelable.Creator {
  private static final short[] ENCODED_TEXT = {18029, -24987, 25397, 22597, 23297, -31822, 31263, 28539, 21925, 23143,
      28488, -2213, -31840, 23287, 22834, -28474, -26620, -29728, 23425, 28135, 31263};

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Each call builds a new wrapper that reads from the parcel's current position.
    return new ParcelableWrapper(parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    // Returns a ParcelableWrapper[] of the given size with every slot null, which Parcel fills
    // when reading arrays.
    return new ParcelableWrapper[size];
  }

  public ParcelCreator() {
    try {
      // Refuses to construct after a fixed date.
      if (new Date().after(new Date(0x19f8567db20L ^ 0x1720L))) {
        throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_TEXT, 0, 21, 2135));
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
