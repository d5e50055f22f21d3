/*
 * Contract for work that can be stopped and asked whether it is still running.
 */
package app.core;

public interface Cancellable {
    void cancel();
    boolean isRunning();
}
