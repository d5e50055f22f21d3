// Stand-in for the constructor marker of PropertyValuesHolder2, written from its caller.
package app.core;

/** Marks PropertyValuesHolder2's constructors; holds nothing. */
public final class EmptyHolder2 {
}
