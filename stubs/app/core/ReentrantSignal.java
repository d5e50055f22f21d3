// Stand-in for the cancellation signal passed along fragment operations, written from its callers DispatchTask and TransitionHolder.
package app.core;

/** The signal an operation carries; its callers use no member of it. */
public class ReentrantSignal {
}
