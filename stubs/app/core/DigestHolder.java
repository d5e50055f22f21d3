// Stand-in for the holder DigestFactory makes around each new MessageDigest.
package app.core;

import java.security.MessageDigest;

public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
