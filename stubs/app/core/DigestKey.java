// Stand-in for the image library's cache key interface, written from its callers in app/core.
package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    Charset charset = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
