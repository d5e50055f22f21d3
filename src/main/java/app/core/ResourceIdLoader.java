/*
 * Model loader that turns an Integer resource id into LoadData. The data pairs a DigestibleValue
 * key for the id with a ThemeResourceFetcher that reads through the theme's Resources when a theme
 * option is set, and the application's Resources otherwise.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.util.Date;

import com.priradex.mingtu.MingtuTextCodec;

public final class ResourceIdLoader<DataT> implements ModelLoader2<Integer, DataT> {
    private static final short[] ENCODED = {18407, -24593, 25279, 22991, 23179, -32200, 31637, 28401, 21551, 23533, 28354, -2351, -32214, 23421, 22712, -28340, -26226, -30102, 23051, 27757, 31637};
    public final Context context;
    public final ResourceLoader2<DataT> loader;

    public ResourceIdLoader(Context context, ResourceLoader2<DataT> loader) {
        try {
            // Keeps the application context instead of the one passed in, so the loader doesn't
            // keep a shorter-lived context such as an Activity alive. A null context throws here.
            this.context = context.getApplicationContext();
            this.loader = loader;
            // Refuses to be created after a fixed expiry date.
            if (new Date().after(new Date(0x19f8567d394L ^ 0x1f94L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED, 0, 21, 2525));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override // app.core.ModelLoader2
    public LoadData<DataT> buildLoadData(Integer num, int i, int i2, DecodeOptions options) {
        // Width and height are ignored; only the id and the options decide the result.
        return createLoadData(num, options);
    }

    @Override // app.core.ModelLoader2
    public boolean handles(Integer num) {
        // Accepts every Integer, so no id is turned away at this stage.
        return true;
    }

    public LoadData<DataT> createLoadData(Integer num, DecodeOptions options) {
        Resources.Theme theme = options.get(UriDrawableLoader.THEME_KEY);
        // With THEME_KEY set, theme.getResources() is used so themed attributes resolve against
        // that theme; with no theme, the application's Resources are used.
        return new LoadData<>(new DigestibleValue(num), new ThemeResourceFetcher<>(theme, theme != null ? theme.getResources() : this.context.getResources(), this.loader, num));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
