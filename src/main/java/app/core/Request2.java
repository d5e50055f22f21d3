/*
 * Declares a request lifecycle: begin, pause, clear, state queries, and an equivalence test.
 */
package app.core;

public interface Request2 {
    void begin();
    void clear();
    boolean isCancelled();
    boolean isDone();
    boolean isEquivalentTo(Request2 request);
    boolean isFailed();
    boolean isRunning();
    void pause();
}
