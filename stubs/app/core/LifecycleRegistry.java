// Stand-in for the lifecycle registry of the androidx lifecycle copy, written from its caller PluginRestorer.
package app.core;

import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The lifecycle an owner drives: its registered observers, in order, mapped to the last event each
 * was given (null before the first). Registration is main-thread only.
 */
public class LifecycleRegistry extends CacheKey3 {
    public final Map<Object, LifecycleEvent> observerMap = new LinkedHashMap<>();

    @Override
    public void register(Object observer) {
        checkState("register");
        if (!observerMap.containsKey(observer)) observerMap.put(observer, null);
    }

    /** Throws IllegalStateException when methodName is called off the main thread. */
    public void checkState(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }
}
