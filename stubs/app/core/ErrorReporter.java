// Stand-in for the recreator hook of the androidx savedstate copy, written from its caller ExtensionSetChecker.
package app.core;

/** Asks for a class to be run again when its owner is recreated. */
public interface ErrorReporter {
    void reportError(Class<?> type);
}
