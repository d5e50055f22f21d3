// Stand-in for the JSON copy's factory of the Number adapter, written from its caller in app/core (NumberValueAdapter).
package app.core;

public class NumberAdapterFactory implements AdapterFactory {
    private final NumberValueAdapter adapter;

    public NumberAdapterFactory(NumberValueAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type) {
        return type.rawType == Number.class ? (ValueAdapter2<T>) adapter : null;
    }
}
