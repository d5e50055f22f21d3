// Stand-in for the JSON copy's troubleshooting hint formatter, written from its callers in app/core (TypeToken).
package app.core;

public final class MessageFormatter {
    /** The hint for an id; the id itself, as no guide is bundled. */
    public static String format(String id) {
        return id;
    }
}
