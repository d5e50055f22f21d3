// Stand-in for the image library's disk cache key type, written from its caller DecodePath.
package app.core;

public interface EntryKey extends DigestKey {
}
