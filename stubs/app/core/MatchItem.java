// Stand-in for a type only named as ListMatcher's list element type (a plain stand-in).
package app.core;

public final class MatchItem {
}
