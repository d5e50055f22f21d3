// Stand-in for the accessibility view property of the androidx view-compat copy, written from its callers ScreenReaderFocusProperty and ViewCompatHelper.
package app.core;

import android.os.Build;
import android.view.View;

/**
 * A per-view accessibility property: read from the platform (getValueFromView) from
 * frameworkMinimumSdk on, and from the view's tag tagKey before.
 */
public abstract class ViewTagProperty<T> {
    public final int tagKey;
    public final Class<T> type;
    public final int contentChangeType;
    public final int frameworkMinimumSdk;

    public ViewTagProperty(int tagKey, Class<T> type, int frameworkMinimumSdk) {
        this(tagKey, type, 0, frameworkMinimumSdk);
    }

    public ViewTagProperty(int tagKey, Class<T> type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    public abstract T getValueFromView(View view);

    public T get(View view) {
        if (Build.VERSION.SDK_INT >= frameworkMinimumSdk) {
            return getValueFromView(view);
        }
        Object value = view.getTag(tagKey);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
