// Stand-in for the image library's transcoder registry under the name TranscoderTable (ComponentRegistry2, RequestBuilder).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TranscoderTable extends TranscoderRegistry {
    /** toClass alone when fromClass is already one, else the target classes of matching entries. */
    public synchronized List<Class<?>> findTranscoders(Class<?> fromClass, Class<?> toClass) {
        List<Class<?>> result = new ArrayList<>();
        if (toClass.isAssignableFrom(fromClass)) {
            result.add(toClass);
            return result;
        }
        for (TypeMapping<?, ?> entry : this.entries) {
            if (entry.matches(fromClass, toClass) && !result.contains(entry.toClass)) {
                result.add(entry.toClass);
            }
        }
        return result;
    }
}
