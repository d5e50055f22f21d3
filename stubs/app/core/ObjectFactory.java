// Stand-in for the JSON copy's constructor of a map with string keys, written from its callers in app/core (ObjectConstructorFactory).
package app.core;

import java.util.LinkedHashMap;

public class ObjectFactory<T> implements Factory<T> {
    @Override
    @SuppressWarnings("unchecked")
    public T construct() {
        return (T) new LinkedHashMap<String, Object>();
    }
}
