// Stand-in for the JSON copy's runtime type wrapper, written from its callers in app/core (MapTypeAdapter2).
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the declared type's adapter; writes a value whose declared type is Object or a type
 * variable with the adapter of its runtime class.
 */
public class RuntimeTypeAdapter<T> extends ValueAdapter2<T> {
    private final Config context;
    private final ValueAdapter2<T> delegate;
    private final Type type;

    public RuntimeTypeAdapter(Config context, ValueAdapter2<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) throws IOException {
        ValueAdapter2<T> chosen = delegate;
        if (value != null && value.getClass() != type && (type == Object.class || type instanceof TypeVariable)) {
            chosen = (ValueAdapter2<T>) context.getAdapter(new TypeToken<>(value.getClass()));
        }
        chosen.write(out, value);
    }
}
