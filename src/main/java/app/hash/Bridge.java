/*
 * Static one-line wrappers that the signature check calls to parse, unbox, turn bytes into text,
 * compare and look up digests, rethrowing checked failures unchecked.
 */
package app.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers of the signature check: numbers, text and digests.
 */
public class Bridge {

    /**
     * Decimal text to int; other text throws NumberFormatException.
     */
    public static int toInt(String text) {
        return Integer.parseInt(text);
    }

    public static int intOf(Object number) {
        // Casts first, so a non-Number throws ClassCastException; a Double of 2.9 gives 2 because
        // intValue truncates.
        return ((Number) number).intValue();
    }

    public static String toText(byte[] bytes) {
        return new String(bytes);
    }

    public static boolean matches(String first, String second) {
        return first.equals(second);
    }

    public static MessageDigest digestFor(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // sneakyThrow rethrows e unchanged and never returns; the throw keyword here only
            // satisfies the compiler.
            throw Bridge.sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
