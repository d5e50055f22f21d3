// Stand-in for the image library's option cache-key updater, written from its callers in app/core.
package app.core;

import java.security.MessageDigest;

public interface DigestUpdater<T> {
    void updateDigest(byte[] keyBytes, T value, MessageDigest digest);
}
