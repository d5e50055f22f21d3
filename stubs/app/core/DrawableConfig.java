// Stand-in for the configuration shared by DrawableState's drawables, written from its caller DrawableState.
package app.core;

/** The configuration a DrawableState shares; its callers use no member of it. */
public class DrawableConfig {
}
