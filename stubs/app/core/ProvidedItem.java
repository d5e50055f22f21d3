// Stand-in for what ExpiryGuard7 provides (no members called).
package app.core;

public interface ProvidedItem {
}
