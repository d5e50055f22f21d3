// Stand-in for the type of Singletons.DEFAULT; it names no member.
package app.core;

public interface ResultMarker<T> {
}
