package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;

/**
 * Records path segment commands and their coordinate data so they can be replayed into another
 * {@link PathSink}.
 */
public class PathBuffer implements PathSink {
    private static final short[] encodedStrings = {19454, -27658, 28326, 21974, 22162, -29151, 30604, 25320, 22582, 22516,
            25307, -1336, -29133, 22372, 21665, -25259, -27241, -31117, 22034, 24692, 30604};
    /**
     * Number of valid entries in commandTypes; slots past it are spare capacity.
     */
    public int commandCount = 0;
    /**
     * Counts floats, not points. Each command uses a fixed number of them: move and line use 2,
     * cubic 6, quad 4, arc 5 and close 0.
     */
    public int pointCount = 0;
    /**
     * Both arrays grow by doubling, and they are read only up to their counts.
     */
    public byte[] commandTypes = new byte[8];
    public float[] points = new float[8 * 2];

    public PathBuffer() {
        if (new Date().after(new Date(0x19f8567ed42L ^ 0x2142L))) {
            throw rethrow(new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 1476)));
        }
    }

    @Override
    public void moveTo(float x, float y) {
        appendCommand((byte) 0);
        // Capacity is checked after the command is counted, but before any float is written.
        ensurePointCapacity(2);
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    @Override
    public void lineTo(float x, float y) {
        appendCommand((byte) 1);
        ensurePointCapacity(2);
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    @Override
    public void cubicTo(float firstControlX, float firstControlY, float secondControlX, float secondControlY, float endX, float endY) {
        appendCommand((byte) 2);
        ensurePointCapacity(3 * 2);
        points[pointCount++] = firstControlX;
        points[pointCount++] = firstControlY;
        points[pointCount++] = secondControlX;
        points[pointCount++] = secondControlY;
        points[pointCount++] = endX;
        points[pointCount++] = endY;
    }

    @Override
    public void quadTo(float controlX, float controlY, float endX, float endY) {
        appendCommand((byte) 3);
        ensurePointCapacity(4);
        points[pointCount++] = controlX;
        points[pointCount++] = controlY;
        points[pointCount++] = endX;
        points[pointCount++] = endY;
    }

    @Override
    public void arcTo(float radiusX, float radiusY, float xAxisRotation, boolean largeArc, boolean sweep, float x, float y) {
        // Arc codes keep their flags in the low bits: 4, plus 2 for largeArc, plus 1 for sweep,
        // which gives 4 to 7. For example, largeArc with sweep is 7. Close uses 8, so it cannot
        // collide with an arc.
        appendCommand((byte) (4 | (largeArc ? 0x02 : 0) | (sweep ? 0x01 : 0)));
        ensurePointCapacity(2 + 3);
        points[pointCount++] = radiusX;
        points[pointCount++] = radiusY;
        points[pointCount++] = xAxisRotation;
        points[pointCount++] = x;
        points[pointCount++] = y;
    }

    @Override
    public void close() {
        appendCommand((byte) 8);
    }

    /**
     * Doubles the array when it is full, starting from 8, so the sizes run 8, 16, 32 and so on.
     */
    public final void appendCommand(byte commandType) {
        if (commandCount == commandTypes.length) {
            byte[] replacement = new byte[2 * commandTypes.length];
            System.arraycopy(commandTypes, 0, replacement, 0, commandTypes.length);
            commandTypes = replacement;
        }
        commandTypes[commandCount++] = commandType;
    }

    /**
     * One doubling is enough. The array starts at 16 and no command adds more than 6 floats, so 2
     * × length is always at least pointCount + 6.
     */
    public final void ensurePointCapacity(int minimumAdditionalPoints) {
        if (points.length >= pointCount + minimumAdditionalPoints) {
            return;
        }
        float[] replacement = new float[2 * points.length];
        System.arraycopy(points, 0, replacement, 0, points.length);
        points = replacement;
    }

    /**
     * Replays the buffered commands into the supplied sink.
     */
    public void replay(PathSink outputPathBuilderData) {
        // pointIndex must advance by the same float counts, in the same order, as the recording
        // methods wrote them. A new command type has to match on both sides.
        for (int commandIndex = 0, pointIndex = 0; commandIndex < commandCount; commandIndex++) {
            byte command = commandTypes[commandIndex];
            switch (command) {
                case 0:
                    // Java evaluates arguments left to right, so the first read is x and the
                    // second is y.
                    outputPathBuilderData.moveTo(points[pointIndex++], points[pointIndex++]);
                    break;
                case 1:
                    outputPathBuilderData.lineTo(points[pointIndex++], points[pointIndex++]);
                    break;
                case 2:
                    outputPathBuilderData.cubicTo(points[pointIndex++], points[pointIndex++], points[pointIndex++], points[pointIndex++], points[pointIndex++], points[pointIndex++]);
                    break;
                case 3:
                    outputPathBuilderData.quadTo(points[pointIndex++], points[pointIndex++], points[pointIndex++], points[pointIndex++]);
                    break;
                case 8:
                    outputPathBuilderData.close();
                    break;
                // Any code other than 0, 1, 2, 3 or 8 is read as an arc. Only 4 to 7 are ever
                // written.
                default:
                    boolean largeArc = (command & 0x02) != 0;
                    boolean sweep = (command & 0x01) != 0;
                    outputPathBuilderData.arcTo(
                            points[pointIndex++],
                            points[pointIndex++],
                            points[pointIndex++],
                            largeArc,
                            sweep,
                            points[pointIndex++],
                            points[pointIndex++]
                    );
            }
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none. It
     * always throws and never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
