// Stand-in for the JSON copy's converter (its adapter registry and entry point), written from its callers in app/core.
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the adapter for a type by asking its factories in order, the first that answers wins;
 * reads JSON text into objects with it. The factories are the copy's own adapters (tree elements,
 * maps, enums, booleans, dates...) and, last, the reflective one for the framework's classes.
 */
public class Config {
    public final List<AdFactory> factories = new ArrayList<>();
    public final ObjectConstructorFactory constructors =
            new ObjectConstructorFactory(Collections.emptyMap(), true, Collections.emptyList());
    private final Map<TypeToken<?>, ValueAdapter2<?>> adapters = new ConcurrentHashMap<>();
    private final ThreadLocal<Map<TypeToken<?>, Pending<?>>> inProgress = ThreadLocal.withInitial(HashMap::new);

    public Config() {
        TypeAdapters.addDefaults(this);
    }

    @SuppressWarnings("unchecked")
    public <T> ValueAdapter2<T> getAdapter(TypeToken<T> type) {
        ValueAdapter2<?> cached = adapters.get(type);
        if (cached != null) {
            return (ValueAdapter2<T>) cached;
        }
        // A type that refers to itself gets a forwarding adapter while its own is being made.
        Map<TypeToken<?>, Pending<?>> calls = inProgress.get();
        Pending<T> ongoing = (Pending<T>) calls.get(type);
        if (ongoing != null) {
            return ongoing;
        }
        Pending<T> call = new Pending<>();
        calls.put(type, call);
        try {
            for (AdFactory factory : factories) {
                ValueAdapter2<T> adapter = factory.create(this, type);
                if (adapter != null) {
                    call.delegate = adapter;
                    adapters.put(type, adapter);
                    return adapter;
                }
            }
            throw new IllegalArgumentException("No adapter for " + type);
        } finally {
            calls.remove(type);
        }
    }

    /** The adapter the factories after skipPast give, for a factory that wraps another's adapter. */
    public <T> ValueAdapter2<T> getDelegateAdapter(AdFactory skipPast, TypeToken<T> type) {
        boolean skipped = !factories.contains(skipPast);
        for (AdFactory factory : factories) {
            if (!skipped) {
                skipped = factory == skipPast;
                continue;
            }
            ValueAdapter2<T> adapter = factory.create(this, type);
            if (adapter != null) {
                return adapter;
            }
        }
        throw new IllegalArgumentException("No adapter for " + type);
    }

    /**
     * Reads json as a value of type: null for null or empty text; the whole text must be one
     * value. Reading is lenient, as for the framework's hand-written configs.
     */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.strictness = 1;
        boolean empty = true;
        try {
            reader.peek();
            empty = false;
            T value = (T) getAdapter(new TypeToken<>(type)).read(reader);
            if (reader.peek() != 10) {
                throw new AdapterException("JSON document was not fully consumed.");
            }
            return value;
        } catch (EOFException e) {
            if (empty) {
                return null;
            }
            throw new AdapterException(e);
        } catch (IllegalStateException e) {
            throw new AdapterException(e);
        } catch (IOException e) {
            throw new AdapterException(e);
        }
    }

    public <T> T lookup(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** Forwards to the adapter once it is made. */
    static final class Pending<T> extends ValueAdapter2<T> {
        ValueAdapter2<T> delegate;

        @Override
        public T read(JsonReader in) throws IOException {
            return delegate.read(in);
        }

        @Override
        public void write(JsonWriter out, T value) throws IOException {
            delegate.write(out, value);
        }
    }
}
