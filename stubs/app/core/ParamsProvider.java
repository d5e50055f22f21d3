// Stand-in for the view-model provider of the androidx lifecycle copy, written from its caller ServiceDumper
// (which names it StateProvider; that name is the saved-state provider SavedNameSet implements).
package app.core;

/** Gives the retained state object of a type from a SavedState, making it with the factory the first time. */
public class ParamsProvider {
    private final SavedState store;
    private final ComponentProvider factory;

    public ParamsProvider(SavedState store, ComponentProvider factory) {
        this.store = store;
        this.factory = factory;
    }

    public <T extends ParamsHolder> T get(Class<T> type) {
        String key = ParamsProvider.class.getName() + ":" + type.getCanonicalName();
        ParamsHolder held = store.params.get(key);
        if (type.isInstance(held)) {
            return type.cast(held);
        }
        T made = factory.provide(type);
        store.params.put(key, made);
        return made;
    }
}
