/*
 * Finishes the digest and returns its bytes, after which the MessageDigest is reset for reuse.
 */
package app.hash;

import java.security.MessageDigest;

public class Trace {

    public static byte[] digest(MessageDigest digest) {
        return digest.digest();
    }
}
