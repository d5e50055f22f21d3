/*
 * Each get call supplies a fresh NoSuchElementException carrying one fixed message; the three
 * shared instances differ only in that message.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

/**
 * The failure of a job whose settings lack what it needs.
 */
public final class ErrorFactory implements Supplier<RuntimeException> {
    public static final ErrorFactory MISSING_CONFIG = new ErrorFactory("unreadable settings");
    public static final ErrorFactory MISSING_ELEMENT = new ErrorFactory("missing setting");
    public static final ErrorFactory MISSING_VALUE = new ErrorFactory("missing value");

    public final String message;

    public ErrorFactory(String message) {
        this.message = message;
    }

    @Override
    public RuntimeException get() {
        // A new exception is built on each call, so no two failures share one stack trace.
        return new NoSuchElementException(message);
    }
}
