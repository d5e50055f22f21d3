// Stand-in for the image library's model-to-resource-class cache, written from its caller RequestBuilder
// (a reusable lookup key and the cached lists).
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ResourceRecycler {
    public final AtomicReference<ClassTriple> current = new AtomicReference<>();
    public final ArrayMap3<ClassTriple, List<Class<?>>> cache = new ArrayMap3<>();
}
