// Stand-in for the image library's resource opener, written from its caller ResourceIdLoader.
package app.core;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader2<Data> {
    Data open(Resources.Theme theme, Resources resources, int resourceId);

    void close(Data data) throws IOException;

    Class<Data> getDataClass();
}
