// Stand-in for the Parcelable that ParcelableItemCreator rebuilds; nothing in the tree says what it
// carries, so it reads and writes nothing (a plain stand-in).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem implements Parcelable {
    public ParcelableItem(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
