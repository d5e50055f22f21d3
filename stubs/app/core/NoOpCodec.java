// Stand-in for the image library's empty option cache-key updater (CacheOption's default), written from its callers in app/core.
package app.core;

import java.security.MessageDigest;

public final class NoOpCodec implements DigestUpdater<Object> {
    @Override
    public void updateDigest(byte[] keyBytes, Object value, MessageDigest digest) {
        // Options without an updater do not take part in the digest.
    }
}
