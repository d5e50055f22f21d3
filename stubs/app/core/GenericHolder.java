// Stand-in for the holder Singletons.DEFAULT is made of; it names no member.
package app.core;

public class GenericHolder<T> implements ResultMarker<T> {
}
