// Stand-in for the image library's URL model and key, written from its caller UrlModelLoader.
package app.core;

import java.net.URL;
import java.security.MessageDigest;

public class UrlCacheKey implements DigestKey {
    public final URL url;

    public UrlCacheKey(URL url) {
        this.url = url;
    }

    public String toStringUrl() {
        return this.url.toString();
    }

    @Override
    public void updateDigest(MessageDigest digest) {
        digest.update(toStringUrl().getBytes(DigestKey.charset));
    }

    @Override
    public boolean equals(Object other) {
        // Equality uses only the URL text here; the library's URL model also compares request
        // headers.
        return other instanceof UrlCacheKey && toStringUrl().equals(((UrlCacheKey) other).toStringUrl());
    }

    @Override
    public int hashCode() {
        return toStringUrl().hashCode();
    }

    @Override
    public String toString() {
        return toStringUrl();
    }
}
