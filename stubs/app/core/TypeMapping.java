// Stand-in for the image library's transcoder registry entry, written from its callers ComponentRegistry2 and RequestBuilder.
package app.core;

public class TypeMapping<Z, R> {
    public final Class<Z> fromClass;
    public final Class<R> toClass;
    public final Transformer<Z, R> converter;

    public TypeMapping(Class<Z> fromClass, Class<R> toClass, Transformer<Z, R> converter) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.converter = converter;
    }

    public boolean matches(Class<?> from, Class<?> to) {
        return this.fromClass.isAssignableFrom(from) && to.isAssignableFrom(this.toClass);
    }
}
