// Stand-in for the base of a fragment operation's effect holders, written from its subclass TransitionHolder.
package app.core;

/** Holds the operation (owner) an effect belongs to and its signal. */
public class ViewVisibilityTracker {
    public final FragmentOperation owner;
    public final ReentrantSignal signal;

    public ViewVisibilityTracker(FragmentOperation owner, ReentrantSignal signal) {
        this.owner = owner;
        this.signal = signal;
    }
}
