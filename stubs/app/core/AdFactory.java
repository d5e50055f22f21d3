// Stand-in for the JSON copy's type adapter factory interface, written from its implementors in app/core.
package app.core;

/** Gives an adapter for the types it handles, null for any other. */
public interface AdFactory {
    <T> ValueAdapter2<T> create(Config gson, TypeToken<T> type);
}
