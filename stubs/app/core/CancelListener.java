// Stand-in for the cancel handle interface, written from its implementor CancelHandle and its user ObservableTask.
package app.core;

/** Cancels what it was handed out for. */
public interface CancelListener {
    void cancel();
}
