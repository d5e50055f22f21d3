/*
 * Callback that receives a referenced resource together with its digest key.
 */
package app.core;

public interface ResultCallback {
    void onResult(DigestKey key, ReferencedResource<?> resource);
}
