/*
 * Declares one callback that receives a lifecycle owner together with a lifecycle event.
 */
package app.core;

public interface ResultListener extends ConfigMarker {
    void deliver(LifecycleOwner lifecycleOwner, LifecycleEvent lifecycleEvent);
}
