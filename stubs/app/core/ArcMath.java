// Stand-in for the SVG copy's renderer state as its DOM helpers read it (Length, PathVector, TextPathBuilder):
// a plain stand-in, since drawing is done by AndroidSVG (see SvgDocument).
package app.core;

import android.graphics.Paint;

public class ArcMath {
    /** The current paint; state and renderState are the same state under the two names its callers use. */
    public static class PaintState {
        public final Paint paint = new Paint();
    }

    public PaintState state = new PaintState();
    public PaintState renderState = state;
    /** The viewport that percentage lengths refer to; null when there is none. */
    public FloatBounds viewBounds;
    public boolean visible = true;

    public FloatBounds getViewBounds() {
        return viewBounds;
    }

    public boolean shouldRender() {
        return visible;
    }
}
