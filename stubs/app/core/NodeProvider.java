// Stand-in for the SVG copy's text child interface, written from its implementor NamedValue.
package app.core;

public interface NodeProvider {
    /** The text element this child belongs to. */
    Marker10 getNode();
}
