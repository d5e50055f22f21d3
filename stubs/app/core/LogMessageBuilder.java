// Stand-in for the message-text helper of app/core, written from its callers.
package app.core;

public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    public static StringBuilder builderOfString(String start) {
        return new StringBuilder(start);
    }
}
