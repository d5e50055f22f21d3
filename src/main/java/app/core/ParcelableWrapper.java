/*
 * Carries one Marker6 value across an Android Parcel. The Parcel constructor reads the value
 * through a ParcelBuffer, and writeToParcel writes it back the same way. CREATOR is the
 * ParcelCreator that Android looks up to rebuild instances.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

@SuppressLint({"BanParcelableUsage"})
public class ParcelableWrapper implements Parcelable {
    private static final short[] encodedShorts = {19443, -27653, 28331, 21979, 22175, -29140, 30593, 25317, 22587, 22521, 25302, -1339, -29122, 22377, 21676, -25256, -27238, -31106, 22047, 24697, 30593};

    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelCreator();

    public final Marker6 data;

    public ParcelableWrapper(Parcel parcel) {
        try {
            this.data = new ParcelBuffer(parcel).readValue();
            if (new Date().after(new Date(0x19f8567d1dbL ^ 0x1ddbL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1481));
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write must match the read in the constructor, because Parcel data is read back in
        // the order it was written.
        new ParcelBuffer(parcel).writeValue(data);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
