// Stand-in for the DNS client's resource record, written from its callers (DnsMessage, FieldGroup, RetryingFetcher).
package app.core;

public class ImageCacheKey {
    public final String value;
    /** The record type (1 A, 5 CNAME, 16 TXT, 28 AAAA). */
    public final int width;
    /** Seconds the record may be kept. */
    public final int ttl;
    /** Seconds since the epoch when the record was read. */
    public final long timestamp;
    public final int source;
    public final String server;

    public ImageCacheKey(String value, int type, int ttl, long timestamp, int source, String server) {
        this.value = value;
        this.width = type;
        this.ttl = ttl;
        this.timestamp = timestamp;
        this.source = source;
        this.server = server;
    }
}
