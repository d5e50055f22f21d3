// Stand-in for the set StringHelpers adds to, written from its caller StringHelpers.
package app.core;

import java.util.HashSet;

/** A HashSet. */
public class TrackedSet extends HashSet<Object> {
}
