// Stand-in for the result listener of the framework's readers, written from its implementor ClickHandler and the readers.
package app.core;

/** Receives a reader's result, or the error that stopped it. */
public interface EventListener {
    void onEvent(Object result, Throwable error);
}
