/*
 * Indexes reflective lifecycle callback methods by event and invokes them on a handler. The
 * constructor turns a method-to-event map into a list of methods for each event. dispatchAll then
 * calls each method in a given list, passing no arguments, the source, or the source and the
 * event, as the method's index selects.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CallbackRegistry2 {
    private static final short[] encodedShorts = {18267, -24749, 25091, 22899, 23095, -32124, 31529, 28237, 21651, 23377,
            28286, -2451, -32106, 23489, 22532, -28176, -26318, -29994, 23223, 27857, 31529, 2829, 2858, 2850, 2855,
            2862, 2863, 2923, 2879, 2852, 2923, 2856, 2858, 2855, 2855, 2923, 2852, 2857, 2872, 2862, 2873, 2877, 2862,
            2873, 2923, 2854, 2862, 2879, 2851, 2852, 2863};

    public static void dispatchAll(List<MethodKey> methodList,
                                   LifecycleOwner source,
                                   LifecycleEvent event,
                                   Object handler) {
        // A null list dispatches nothing.
        if (methodList != null) {
            // Walks from the last entry to the first, so methods run in reverse list order.
            for (int methodIndex = methodList.size() - 1; methodIndex >= 0; --methodIndex) {
                MethodKey method = methodList.get(methodIndex);
                Objects.requireNonNull(method);
                try {
                    // Any index other than 0, 1 or 2 invokes nothing for that method.
                    switch (method.index) {
                        case 0:
                            method.method.invoke(handler);
                            break;
                        case 1:
                            method.method.invoke(handler, source);
                            break;
                        case 2:
                            method.method.invoke(handler, source, event);
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown by the callback itself is rethrown as a RuntimeException
                    // that carries the original cause.
                    Throwable cause = e.getCause();
                    throw new RuntimeException(MingtuTextCodec.decodeShorts(encodedShorts, 21, 30, 2891), cause);
                } catch (IllegalAccessException e2) {
                    throw new RuntimeException(e2);
                }
            }
        }
    }

    public final Map<MethodKey, LifecycleEvent> handlerMap;
    public final Map<LifecycleEvent, List<MethodKey>> reverseIndex;

    public CallbackRegistry2(Map<MethodKey, LifecycleEvent> handlerMap) {
        this.handlerMap = handlerMap;
        this.reverseIndex = new HashMap<>();
        // Each method lands in exactly one list, the one for its event; events without methods get
        // no entry.
        for (Map.Entry<MethodKey, LifecycleEvent> entry : handlerMap.entrySet()) {
            LifecycleEvent key = entry.getValue();
            List<MethodKey> entries = this.reverseIndex.get(key);
            if (entries == null) {
                entries = new ArrayList<>();
                this.reverseIndex.put(key, entries);
            }
            entries.add(entry.getKey());
        }
    }
}
