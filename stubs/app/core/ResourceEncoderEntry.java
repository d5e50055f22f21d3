// Stand-in for the image library's resource encoder registry entry, written from its caller ComponentRegistry2.
package app.core;

public class ResourceEncoderEntry<T> {
    public final Class<T> resourceClass;
    public final ResultCallback2<T> encoder;

    public ResourceEncoderEntry(Class<T> resourceClass, ResultCallback2<T> encoder) {
        this.resourceClass = resourceClass;
        this.encoder = encoder;
    }

    public boolean handles(Class<?> cls) {
        return this.resourceClass.isAssignableFrom(cls);
    }
}
