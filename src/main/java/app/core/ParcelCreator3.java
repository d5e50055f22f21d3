/*
 * Parcelable creator that rebuilds ActivityResult objects from a Parcel and allocates
 * ActivityResult arrays of a requested size.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

public class ParcelCreator3 implements Parcelable.Creator {
    private static final short[] ENCODED = {19784, -27328, 26640, 21344, 20516, -30569, 28986, 25694, 24192, 20802, 25709, -898, -30587, 20946, 21015, -25629, -27871, -32571, 20644, 26306, 28986};

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ActivityResult(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        // The new array has length i with every slot null; the caller fills it.
        return new ActivityResult[i];
    }

    public ParcelCreator3() {
        try {
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567c5b3L ^ 0x9b3L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 882));
            }
        } catch (Throwable error) {
            // Rethrows the expiry Throwable unchanged, so the constructor needs no throws clause.
            throw sneakyThrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
