// Stand-in for the observable value copy that ValueHolder extends, written from ValueHolder: a value with
// a version, handed to its observers on the main thread.
package app.core;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public abstract class LiveDataBase {
    public Object value;
    /** Raised on each set; -1 before the first. */
    public int version = -1;
    public final List<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

    /** Throws unless called on the main thread; method names the caller. */
    public static void assertMainThread(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(method);
        }
    }

    /** Hands the value to the given observer, or to every observer when it is null. */
    public void dispatchingValue(Consumer<Object> observer) {
        if (observer != null) {
            observer.accept(value);
            return;
        }
        for (Consumer<Object> each : observers) {
            each.accept(value);
        }
    }
}
