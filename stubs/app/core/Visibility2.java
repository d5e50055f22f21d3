// Stand-in for the final-state enum of a fragment's special-effects operation, written from its caller TransitionHolder.
package app.core;

/** The state a fragment's view ends in after an operation. */
public enum Visibility2 {
    REMOVED, VISIBLE, GONE, INVISIBLE
}
