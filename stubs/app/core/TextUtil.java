// Stand-in for the message-text helper of FieldAccessor2, written from its callers in app/core.
package app.core;

public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
