// Stand-in for the activity result of the androidx activity copy, written from its callers ActivityResultMapper and ParcelCreator3.
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** A result code and its data Intent, as an activity returns them. */
public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelCreator3();
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        this.resultCode = in.readInt();
        this.data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) data.writeToParcel(dest, flags);
    }
}
