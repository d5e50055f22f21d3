// Stand-in for the image library's request options (values keyed by CacheOption), written from its callers in app/core.
package app.core;

import java.util.HashMap;
import java.util.Map;

public class Options {
    public final Map<CacheOption<?>, Object> values = new HashMap<>();

    public Options() {
    }

    public Options(Options other) {
        if (other != null) {
            this.values.putAll(other.values);
        }
    }

    /** The value set for option, or the option's default when none was set. */
    @SuppressWarnings("unchecked")
    public <T> T get(CacheOption<T> option) {
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.value;
    }

    public <T> Options set(CacheOption<T> option, T value) {
        this.values.put(option, value);
        return this;
    }
}
