// Stand-in for the callback of a card-key check click, written from its callers ClickHandler and OnCreateInitializer.
package app.core;

/** What runs after a verification click; its callers use no member of it. */
public interface ClickCallback {
}
