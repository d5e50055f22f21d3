/*
 * Each method hands one step to another helper: digest lookup goes to Bridge, feeding goes to
 * SignatureChecker.feedDigest, and hex goes to HashUtil.bytesToHex.
 */
package app.hash;

import java.security.MessageDigest;

/**
 * Helpers of HashUtil.digestString.
 */
public class Support {

    public static MessageDigest getDigest(String algorithm) {
        return Bridge.digestFor(algorithm);
    }

    public static byte[] getBytes(String text) {
        // Encodes with the platform default charset, so non-ASCII text depends on that setting.
        return text.getBytes();
    }

    public static void update(MessageDigest digest, byte[] bytes) {
        SignatureChecker.feedDigest(digest, bytes);
    }

    public static String toHex(byte[] bytes) {
        return HashUtil.bytesToHex(bytes);
    }

    public static String stringOf(StringBuilder builder) {
        return builder.toString();
    }
}
