// Stand-in for the string helper LogMessageBuilder, with only the member the image code calls (builderOfString).
package app.core;

public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder builderOfString(String text) {
        return new StringBuilder(text);
    }
}
