// Stand-in for the provider interface ConnectivityManagerProvider implements.
package app.core;

public interface ConnectivityProvider<T> {
    T get();
}
