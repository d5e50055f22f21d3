// Stand-in for the SVG copy's box (a viewport or bounding box), written from its callers (Length, BaseBounds, ConfigBase).
package app.core;

public class FloatBounds {
    public float width;
    public float height;
}
