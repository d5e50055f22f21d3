// Stand-in for the saved-state registry of the androidx savedstate copy, written from its caller SavedNameSet.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The state providers of an owner, one per key. */
public class StateRegistry {
    private final Map<String, StateProvider> providers = new LinkedHashMap<>();

    /** Throws IllegalArgumentException when the key already has a provider. */
    public void registerProvider(String key, StateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }
}
