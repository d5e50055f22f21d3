/*
 * Turns text runs into glyph outlines appended to a shared Path, advancing a horizontal pen
 * position as each run is handled. awaitRequests draws at (cursorX, cursorY) only when the ArcMath
 * context says to render, but always moves the cursor by the run's measured width. acceptsRequest
 * turns away TextBreak requests. Construction throws once the current date passes a fixed cutoff.
 */
package app.core;

import android.graphics.Path;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;


public class TextPathBuilder extends AbstractRequestHandler {
    private static final short[] ENCODED_STRINGS = {19828, -27268, 26668, 21340, 20504, -30549, 28934, 25698, 24252, 20862,
            25681, -958, -30535, 20974, 21035, -25633, -27875, -32519, 20632, 26366, 28934, 3098, 3132, 3110, 3105,
            3112, 3183, 3187, 3131, 3114, 3127, 3131, 3103, 3118, 3131, 3111, 3185, 3183, 3114, 3107, 3114, 3106, 3114,
            3105, 3131, 3132, 3183, 3110, 3105, 3183, 3118, 3183, 3116, 3107, 3110, 3135, 3183, 3135, 3118, 3131, 3111,
            3183, 3110, 3132, 3183, 3105, 3104, 3131, 3183, 3132, 3130, 3135, 3135, 3104, 3133, 3131, 3114, 3115, 3169};
    public final ArcMath context;
    public float cursorX;
    public float cursorY;
    /**
     * Destination for all outlines. Each run is built in its own Path and then added, so earlier
     * content is kept.
     */
    public Path path;

    @Override
    public boolean acceptsRequest(FetchRequest fetchRequest) {
        // TextBreak requests are rejected with false, and every other request type is accepted.
        if (fetchRequest instanceof TextBreak) {
            Object[] objArr = new Object[0];
            String.format(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 21, 58, 3151), objArr);
            return false;
        }
        return true;
    }

    @Override
    public void awaitRequests(String str) {
        // Skipping rendering still advances the cursor below, so later runs land where they would
        // had this one been drawn.
        if (this.context.shouldRender()) {
            Path path = new Path();
            this.context.state.paint.getTextPath(str, 0, str.length(), this.cursorX, this.cursorY, path);
            this.path.addPath(path);
        }
        // For example, cursorX 10 and a run measuring 24 leaves cursorX at 34. cursorY never
        // changes here.
        this.cursorX += this.context.state.paint.measureText(str);
    }

    public TextPathBuilder(ArcMath arcMath, float f, float f2, Path path) {
        super(arcMath, null);
        this.context = arcMath;
        this.cursorX = f;
        this.cursorY = f2;
        this.path = path;
        try {
            // Refuses to run past a fixed cutoff date.
            if (new Date().after(new Date(0x19f8567c5c4L ^ 0x9c4L))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(ENCODED_STRINGS, 0, 21, 846));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
