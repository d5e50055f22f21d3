// Stand-in for the saved-state handle controller of the androidx lifecycle copy, written from its caller ExtensionSetChecker.
package app.core;

/** An observer that remembers whether it was registered with a lifecycle. */
public class LifecycleDestroyObserver {
    public boolean registered;
}
