// Stand-in for the protobuf runtime's UnsafeUtil (platform memory access), written from its callers in app/core.
package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.Buffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import sun.misc.Unsafe;

public final class ErrorLogger {
    private static final Logger logger = Logger.getLogger(ErrorLogger.class.getName());

    /** Direct buffers are read in place: protobuf-java's reader handles them. */
    public static final boolean directBuffersSupported = true;

    /** Memory access through sun.misc.Unsafe, or null where the platform has none. */
    public static final MemoryAccessor accessor;
    /** Offset of element 0 of a byte[], or -1 without an accessor. */
    public static final long byteArrayBaseOffset;

    static {
        Unsafe unsafe = findUnsafe();
        accessor = unsafe == null ? null : new UnsafeMemoryAccessor(unsafe);
        byteArrayBaseOffset = accessor == null ? -1 : accessor.arrayBaseOffset(byte[].class);
    }

    private ErrorLogger() {
    }

    /** The static Unsafe instance field, found by its type. */
    private static Unsafe findUnsafe() {
        try {
            for (Field field : Unsafe.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Unsafe.class) {
                    field.setAccessible(true);
                    return (Unsafe) field.get(null);
                }
            }
        } catch (Throwable e) {
            log(e);
        }
        return null;
    }

    /** The address field of java.nio.Buffer (its only long field), or null. */
    public static Field findAccessor() {
        for (Field field : Buffer.class.getDeclaredFields()) {
            if (field.getType() == long.class && !Modifier.isStatic(field.getModifiers())) {
                return field;
            }
        }
        return null;
    }

    public static Object getObject(Object target, long offset) {
        return accessor.getObject(target, offset);
    }

    /** A platform method is missing: the copy works without it. */
    public static void log(Throwable e) {
        logger.log(Level.WARNING, "platform method missing", e);
    }

    public static void handle(Throwable e) {
        log(e);
    }
}
