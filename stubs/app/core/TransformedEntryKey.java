// Stand-in for the image library's transformed resource cache key, written from its caller DecodePath.
package app.core;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class TransformedEntryKey implements EntryKey {
    public final ArrayPool arrayPool;
    public final DigestKey sourceKey;
    public final DigestKey signature;
    public final int width;
    public final int height;
    public final ResourceTransform<?> transformation;
    public final Class<?> decodedClass;
    public final Options options;

    public TransformedEntryKey(ArrayPool arrayPool, DigestKey sourceKey, DigestKey signature, int width, int height,
                               ResourceTransform<?> transformation, Class<?> decodedClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedClass = decodedClass;
        this.options = options;
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        // The library's key digests the signature and source key before the dimensions and also
        // digests the options; this stub puts the dimensions first, leaves the options out, and
        // allocates the bytes instead of taking them from the array pool.
        digest.update(ByteBuffer.allocate(8).putInt(this.width).putInt(this.height).array());
        this.signature.updateDigest(digest);
        this.sourceKey.updateDigest(digest);
        if (this.transformation instanceof DigestKey) {
            ((DigestKey) this.transformation).updateDigest(digest);
        }
        digest.update(this.decodedClass.getName().getBytes(DigestKey.charset));
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransformedEntryKey)) {
            return false;
        }
        TransformedEntryKey key = (TransformedEntryKey) other;
        return this.width == key.width && this.height == key.height && this.sourceKey.equals(key.sourceKey)
                && this.signature.equals(key.signature) && this.decodedClass.equals(key.decodedClass)
                && AnimatorHost.compare(this.transformation, key.transformation) && this.options.values.equals(key.options.values);
    }

    @Override
    public int hashCode() {
        int result = 31 * this.sourceKey.hashCode() + this.signature.hashCode();
        result = 31 * (31 * result + this.width) + this.height;
        result = 31 * result + (this.transformation != null ? this.transformation.hashCode() : 0);
        result = 31 * result + this.decodedClass.hashCode();
        return 31 * result + this.options.values.hashCode();
    }
}
