// Stand-in for the holder interface ResultHolder implements; it names no member.
package app.core;

public interface Holder<T> {
}
