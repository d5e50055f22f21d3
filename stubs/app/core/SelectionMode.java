// Stand-in for the ads part's selection mode, which SwitchConsumer stores on AdManager (ads are not rebuilt; it names no member).
package app.core;

public interface SelectionMode {
}
