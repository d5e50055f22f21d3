// Stand-in for the Parcelable creator of BackStackSnapshot, written from its caller BackStackSnapshot.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a BackStackSnapshot back from a Parcel. */
public class BackStackSnapshotCreator implements Parcelable.Creator<BackStackSnapshot> {
    @Override
    public BackStackSnapshot createFromParcel(Parcel source) {
        return new BackStackSnapshot(source);
    }

    @Override
    public BackStackSnapshot[] newArray(int size) {
        return new BackStackSnapshot[size];
    }
}
