// Stand-in for the reflected observer method of the androidx lifecycle copy, written from its caller CallbackRegistry2.
package app.core;

import java.lang.reflect.Method;

/**
 * An observer method and how it is called: index 0 with no argument, 1 with the owner, 2 with the
 * owner and the event.
 */
public final class MethodKey {
    public final int index;
    public final Method method;

    public MethodKey(int index, Method method) {
        this.index = index;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MethodKey && ((MethodKey) o).index == index
                && ((MethodKey) o).method.getName().equals(method.getName());
    }

    @Override
    public int hashCode() {
        return 31 * index + method.getName().hashCode();
    }
}
