// Stand-in for the JSON copy's message building helpers, written from their callers in app/core.
package app.core;

public final class DebugUtils {
    public static StringBuilder builderOfString(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOfThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** The message followed by where the reader is. */
    public static String appendToMessage(JsonReader reader, StringBuilder message) {
        return message.append(' ').append(reader.getPath()).toString();
    }
}
