// Stand-in for the DNS client's timeout of a lookup on several servers, written from RetryingFetcher.fetch:
// it wakes the waiting caller whatever the servers have answered by then.
package app.core;

public class TimeoutTask implements Runnable {
    public final RetryingFetcher fetcher;
    public final ParseState state;
    public final String name;

    public TimeoutTask(RetryingFetcher fetcher, ParseState state, String name) {
        this.fetcher = fetcher;
        this.state = state;
        this.name = name;
    }

    @Override
    public void run() {
        synchronized (state) {
            state.notifyAll();
        }
    }
}
