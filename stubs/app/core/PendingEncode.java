// Stand-in for the image library's deferred encode (key, encoder, locked resource), written from its caller DecodePath.
package app.core;

public class PendingEncode {
    public EntryKey key;
    public ResultEncoder<?> encoder;
    public LockedResource<?> resource;
}
