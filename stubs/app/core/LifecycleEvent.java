// Stand-in for the lifecycle event enum of the androidx lifecycle copy, written from its callers (ResultListener, CallbackRegistry2, ImeLeakFixer, PluginRestorer).
package app.core;

/** The lifecycle events an owner dispatches, in order; ON_ANY matches every event. */
public enum LifecycleEvent {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
}
