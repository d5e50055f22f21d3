// Stand-in for the result type interface Singletons implements; it names no member.
package app.core;

public interface ResultType<R> {
}
