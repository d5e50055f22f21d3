// Stand-in for the text-format helper holding its logger, written from its callers in app/core.
package app.core;

import java.util.logging.Logger;

public final class LoggerHolder {
    public static final Logger logger = Logger.getLogger(TextFormatPrinter.class.getName());

    private LoggerHolder() {
    }

    /** The value read as an unsigned 64-bit number. */
    public static String toUnsignedString(Long value) {
        return Long.toUnsignedString(value);
    }
}
