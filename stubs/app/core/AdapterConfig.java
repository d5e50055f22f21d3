// Stand-in for the factory LazyTypeAdapter reads past, written from its caller in app/core (LazyTypeAdapter).
package app.core;

public interface AdapterConfig extends AdFactory {
}
