// Stand-in for the owner of cancellable tasks, written from its caller CancelHandle.
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

/** The tasks subscribed to this owner; a CancelHandle takes its task out. */
public class ActionBarHolder {
    public final CopyOnWriteArraySet<ObservableTask> subscriptions = new CopyOnWriteArraySet<>();
}
