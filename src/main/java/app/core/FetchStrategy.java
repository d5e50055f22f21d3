// Stand-in for the DNS client's resolver interface, written from its implementor RetryingFetcher.
// (Kept beside its callers rather than in stubs/: it names AppUtils, which is not in the build yet.)
package app.core;

public interface FetchStrategy {
    /** The records of the domain, or null when there are none. */
    ImageCacheKey[] fetch(PendingValue domain, AppUtils context);
}
