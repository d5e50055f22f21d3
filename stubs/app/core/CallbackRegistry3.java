// Stand-in for the image library's load path cache, written from its callers ComponentRegistry2 and RequestBuilder;
// DEFAULT is the stored marker for "no load path".
package app.core;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CallbackRegistry3 {
    public static final LoadPath<?, ?, ?> DEFAULT = new LoadPath<>(Object.class, Object.class, Object.class,
            Collections.<DecodePath<Object, Object, Object>>emptyList(), new FallbackStore<List<Throwable>>(
                    new BoundedPool<List<Throwable>>(1), new ArrayListFactory(), new ResetListener()));

    public final ArrayMap3<ClassTriple, LoadPath<?, ?, ?>> callbacks = new ArrayMap3<>();
    public final AtomicReference<ClassTriple> current = new AtomicReference<>();
}
