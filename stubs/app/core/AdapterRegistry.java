// Stand-in for the image library's resource encoder registry, written from its caller ComponentRegistry2.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class AdapterRegistry {
    public final List<ResourceEncoderEntry<?>> entries = new ArrayList<>();

    /** The first encoder registered for a supertype of cls, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <Z> ResultCallback2<Z> get(Class<Z> cls) {
        for (ResourceEncoderEntry<?> entry : this.entries) {
            if (entry.handles(cls)) {
                return (ResultCallback2<Z>) entry.encoder;
            }
        }
        return null;
    }
}
