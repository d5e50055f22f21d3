// Stand-in for a fragment's special-effects operation, written from its caller TransitionHolder.
package app.core;

/** An operation on a fragment's view and the state the view ends in. */
public class FragmentOperation {
    public final Visibility2 currentState;
    public final Fragment fragment;

    public FragmentOperation(Visibility2 currentState, Fragment fragment) {
        this.currentState = currentState;
        this.fragment = fragment;
    }
}
