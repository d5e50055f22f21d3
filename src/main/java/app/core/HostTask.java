// Stand-in for the DNS client's lookup on one of several servers, written from RetryingFetcher.fetch:
// it asks its server and wakes the waiting caller once a reply is in or every server has finished.
package app.core;

import java.io.IOException;

public class HostTask implements Runnable {
    public final RetryingFetcher fetcher;
    public final TaskQueue queue;
    public final String host;
    public final String name;
    public final int limit;
    public final ParseState state;

    public HostTask(RetryingFetcher fetcher, TaskQueue queue, String host, String name, int limit, ParseState state) {
        this.fetcher = fetcher;
        this.queue = queue;
        this.host = host;
        this.name = name;
        this.limit = limit;
        this.state = state;
    }

    @Override
    public void run() {
        DnsMessage reply = null;
        IOException failure = null;
        try {
            reply = fetcher.tryHost(queue, host, name, limit);
        } catch (IOException e) {
            failure = e;
        } catch (RuntimeException e) {
            failure = new IOException(e);
        }
        synchronized (state) {
            state.finished++;
            if (reply != null && state.error == null) {
                state.error = reply;
            }
            if (failure != null) {
                state.ioError = failure;
            }
            if (state.error != null || state.finished >= fetcher.hosts.length) {
                state.notifyAll();
            }
        }
    }
}
