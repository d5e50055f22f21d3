// Stand-in for the image library's context as RequestBuilder reads it (the component registry). The same name is
// also implemented by ServiceFactory and AbstractTypedLookup as an object factory (provide), which holds no registry.
package app.core;

public interface ComponentProvider {
    default ComponentRegistry2 getResource() {
        throw new UnsupportedOperationException("no component registry");
    }

    /** Makes a retained state object of the given type (ServiceFactory, AbstractTypedLookup). */
    default <T extends ParamsHolder> T provide(Class<T> type) {
        throw new UnsupportedOperationException("no object factory");
    }
}
