// Stand-in for the provider contract ExpiryGuard7 implements (no members called).
package app.core;

public interface Provider<T> {
}
