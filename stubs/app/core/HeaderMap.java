// Stand-in for the fixed set of request headers HeaderProvider.DEFAULT is, written from HeaderProvider.
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HeaderMap implements HeaderProvider {
    public final Map<String, String> headers;

    /** Keeps a copy, so later changes to the builder's map do not show here. */
    public HeaderMap(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }
}
