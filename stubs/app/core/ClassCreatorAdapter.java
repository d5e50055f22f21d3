// Stand-in for the JSON copy's constructor through a creator registered for a raw class, written from its caller in app/core (ObjectConstructorFactory).
package app.core;

import java.lang.reflect.Type;

public class ClassCreatorAdapter<T> implements Factory<T> {
    private final TypeCreator<T> creator;
    private final Type type;

    public ClassCreatorAdapter(ObjectConstructorFactory owner, TypeCreator<T> creator, Type type) {
        this.creator = creator;
        this.type = type;
    }

    @Override
    public T construct() {
        return creator.create(type);
    }
}
