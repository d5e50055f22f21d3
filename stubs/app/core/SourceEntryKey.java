// Stand-in for the image library's data cache key (source key and signature), written from its caller DecodePath.
package app.core;

import java.security.MessageDigest;

public final class SourceEntryKey implements EntryKey {
    public final DigestKey sourceKey;
    public final DigestKey signature;

    public SourceEntryKey(DigestKey sourceKey, DigestKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        this.sourceKey.updateDigest(digest);
        this.signature.updateDigest(digest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SourceEntryKey && this.sourceKey.equals(((SourceEntryKey) other).sourceKey)
                && this.signature.equals(((SourceEntryKey) other).signature);
    }

    @Override
    public int hashCode() {
        return 31 * this.sourceKey.hashCode() + this.signature.hashCode();
    }
}
