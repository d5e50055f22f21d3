// Stand-in for the androidx core copy's IconCompat parcelizer, written from its subclass ObjectCodec; androidx core's
// IconCompat (served) gives the icon as a Bundle, which is what goes through the serializer.
package app.core;

import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class BaseIconCompatCodec {
    /** The icon written by write, or null where none was. */
    public static IconCompat read(ReflectiveSerializer input) {
        Bundle bundle = input.readParcelable();
        return bundle == null ? null : IconCompat.createFromBundle(bundle);
    }

    public static void write(IconCompat icon, ReflectiveSerializer output) {
        output.writeParcelable(icon.toBundle());
    }
}
