// Stand-in for the DNS client's shared result of a lookup on several servers, written from RetryingFetcher
// (which waits on it) and HostTask / TimeoutTask (which fill it and wake it).
package app.core;

import java.io.IOException;

public class ParseState {
    /** The first reply that came back. */
    public DnsMessage error;
    /** The last failure of a server. */
    public IOException ioError;
    /** Servers that have answered or failed. */
    public int finished;
}
