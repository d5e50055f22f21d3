// Stand-in for the image library's resource decoder registry (decoders in named buckets, tried in bucket order),
// written from its callers ComponentRegistry2 and RequestBuilder.
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    public final List<String> names = new ArrayList<>();
    public final Map<String, List<TypeMatcher<?, ?>>> entriesByName = new HashMap<>();

    /** The bucket's list, made (and its name appended) on first use. */
    public synchronized List<TypeMatcher<?, ?>> getBucket(String name) {
        if (!this.names.contains(name)) {
            this.names.add(name);
        }
        List<TypeMatcher<?, ?>> entries = this.entriesByName.get(name);
        if (entries == null) {
            entries = new ArrayList<>();
            this.entriesByName.put(name, entries);
        }
        return entries;
    }

    /** The resource classes decodable from dataClass and assignable to resourceClass, each once, in bucket order. */
    public synchronized List<Class<?>> findDecoders(Class<?> dataClass, Class<?> resourceClass) {
        List<Class<?>> result = new ArrayList<>();
        for (String name : this.names) {
            List<TypeMatcher<?, ?>> entries = this.entriesByName.get(name);
            if (entries == null) {
                continue;
            }
            for (TypeMatcher<?, ?> entry : entries) {
                if (entry.isConvertible(dataClass, resourceClass) && !result.contains(entry.outputType)) {
                    result.add(entry.outputType);
                }
            }
        }
        return result;
    }
}
