// Stand-in for the DNS client's domain to look up, written from RetryingFetcher.fetch.
package app.core;

public class PendingValue {
    public final String name;

    public PendingValue(String name) {
        this.name = name;
    }
}
