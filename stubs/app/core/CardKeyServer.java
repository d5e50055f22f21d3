// Stand-in for the card-key verification server (a licence server): it refuses every key.
package app.core;

import java.util.Map;

/** Answers each verification request with a refusal; it sends nothing anywhere. */
public final class CardKeyServer {
    public static void verify(Map<String, ?> params, EventListener listener) {
        listener.onEvent(null, new SecurityException("card key refused"));
    }
}
