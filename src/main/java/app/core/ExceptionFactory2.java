/*
 * Same shape as ErrorFactory with announcement messages: each constant is a Supplier whose get
 * builds a new NoSuchElementException with its message.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.function.Supplier;

/**
 * The failure of an announcement whose settings lack what accept needs: KIND_26 unreadable
 * settings, the others a missing entry.
 */
public final class ExceptionFactory2 implements Supplier<RuntimeException> {
    /**
     * The constants are numbered 25 to 29, but only the message, not the number, reaches the
     * exception.
     */
    public static final ExceptionFactory2 KIND_25 = new ExceptionFactory2("announcement: no activity weight");
    public static final ExceptionFactory2 KIND_26 = new ExceptionFactory2("announcement: unreadable settings");
    public static final ExceptionFactory2 KIND_27 = new ExceptionFactory2("announcement: no type");
    public static final ExceptionFactory2 KIND_28 = new ExceptionFactory2("announcement: no lifecycle event");
    public static final ExceptionFactory2 KIND_29 = new ExceptionFactory2("announcement: no start mode");

    public final String message;

    public ExceptionFactory2(String message) {
        this.message = message;
    }

    @Override
    public RuntimeException get() {
        // Built fresh per call, and the message is the only detail the failure carries.
        return new NoSuchElementException(message);
    }
}
