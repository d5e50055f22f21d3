// Stand-in for the image library's lifecycle-keyed request manager retriever, written from its callers FieldHolder2 and
// ListenerRemover (which drops a lifecycle's entry when that lifecycle is destroyed).
package app.core;

import java.util.HashMap;
import java.util.Map;

public class EntryCache {
    /** The request manager of each lifecycle. */
    public final Map<CacheKey3, Object> entries = new HashMap<>();
}
