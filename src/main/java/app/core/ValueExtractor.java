package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.util.Date;
import java.util.function.Function;

/**
 * A Function whose behaviour is picked by ordinal. It is meant for Optional.map over JsonElement
 * values. Every case casts its input to JsonElement, so any other input throws ClassCastException.
 * A null input never reaches apply when it is used through Optional.map, because an empty Optional
 * skips the mapper.
 */
public final class ValueExtractor
        implements Function<Object, Object> {
    private static final short[] encodedStrings = {19503, -27609, 26999, 20999, 20803, -30224, 28765, 25913, 24551, 20517,
            25866, -743, -30238, 20661, 21360, -25980, -28090, -32350, 20931, 26533, 28765};

    /**
     * Shared constants, one per ordinal. Callers pick an extractor by its number, so renumbering
     * or reordering changes what existing call sites get back. Each construction also runs the
     * date check, and a failure there happens during class initialization.
     */
    public static final ValueExtractor EXTRACTOR_0 = new ValueExtractor(0);

    public static final ValueExtractor EXTRACTOR_1 = new ValueExtractor(1);

    public static final ValueExtractor EXTRACTOR_2 = new ValueExtractor(2);

    public static final ValueExtractor EXTRACTOR_3 = new ValueExtractor(3);

    public static final ValueExtractor EXTRACTOR_4 = new ValueExtractor(4);

    public static final ValueExtractor EXTRACTOR_5 = new ValueExtractor(5);

    public static final ValueExtractor EXTRACTOR_6 = new ValueExtractor(6);

    public static final ValueExtractor EXTRACTOR_7 = new ValueExtractor(7);

    public static final ValueExtractor EXTRACTOR_8 = new ValueExtractor(8);
    public static final ValueExtractor EXTRACTOR_9 = new ValueExtractor(9);

    public static final ValueExtractor EXTRACTOR_10 = new ValueExtractor(10);

    public static final ValueExtractor EXTRACTOR_11 = new ValueExtractor(11);

    public static final ValueExtractor EXTRACTOR_12 = new ValueExtractor(12);

    public static final ValueExtractor EXTRACTOR_13 = new ValueExtractor(13);

    public static final ValueExtractor EXTRACTOR_14 = new ValueExtractor(14);

    public static final ValueExtractor EXTRACTOR_15 = new ValueExtractor(15);

    public static final ValueExtractor EXTRACTOR_16 = new ValueExtractor(16);

    public static final ValueExtractor EXTRACTOR_17 = new ValueExtractor(17);

    public static final ValueExtractor EXTRACTOR_18 = new ValueExtractor(18);

    public static final ValueExtractor EXTRACTOR_19 = new ValueExtractor(19);

    public static final ValueExtractor EXTRACTOR_20 = new ValueExtractor(20);

    public static final ValueExtractor EXTRACTOR_21 = new ValueExtractor(21);

    public static final ValueExtractor EXTRACTOR_22 = new ValueExtractor(22);

    public static final ValueExtractor EXTRACTOR_23 = new ValueExtractor(23);

    public static final ValueExtractor EXTRACTOR_24 = new ValueExtractor(24);

    public static final ValueExtractor EXTRACTOR_25 = new ValueExtractor(25);

    public static final ValueExtractor EXTRACTOR_26 = new ValueExtractor(26);

    public static final ValueExtractor EXTRACTOR_27 = new ValueExtractor(27);

    public static final ValueExtractor EXTRACTOR_28 = new ValueExtractor(28);

    public static final ValueExtractor EXTRACTOR_29 = new ValueExtractor(29);

    /**
     * Fixed at construction; apply reads nothing else.
     */
    public final int ordinal;

    public ValueExtractor(int ordinal) {
        try {
            this.ordinal = ordinal;
            // Refuses to construct after a fixed date
            if (new Date().after(new Date(0x19f8567c00cL ^ 0xc0cL))) {
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 533));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object apply(Object paramObject) {
        // Many ordinals map to the same call, so an extractor's number tells nothing about its
        // result type by itself. Keep the existing ordinal-to-call mapping when editing, because
        // callers depend on it. Ordinal 28, and any value outside 0..28 including 29, falls
        // through to getAsString.
        switch (this.ordinal) {
            case 0:
                return ((JsonElement) paramObject).getValue();
            case 1:
                return ((JsonElement) paramObject).getValue();
            case 2:
                return ((JsonElement) paramObject).getValue();
            case 3:
                return ((JsonElement) paramObject).getValue();
            case 4:
                return ((JsonElement) paramObject).getAsString();
            case 5:
                return ((JsonElement) paramObject).getAsString();
            case 6:
                return ((JsonElement) paramObject).getAsString();
            case 7:
                return ((JsonElement) paramObject).getAsString();
            case 8:
                return ((JsonElement) paramObject).getAsString();
            case 9:
                return ((JsonElement) paramObject).getAsString();
            case 10:
                return ((JsonElement) paramObject).getValue();
            case 11:
                return ((JsonElement) paramObject).getValue();
            case 12:
                return ((JsonElement) paramObject).getValue();
            case 13:
                return ((JsonElement) paramObject).getAsString();
            case 14:
                return ((JsonElement) paramObject).getAsString();
            case 15:
                // Case 15 returns the element collection and case 16 the object form. Every other
                // case returns either getValue or getAsString.
                return ((JsonElement) paramObject).getElements();
            case 16:
                return ((JsonElement) paramObject).getAsObject();
            case 17:
                return ((JsonElement) paramObject).getValue();
            case 18:
                return ((JsonElement) paramObject).getAsString();
            case 19:
                return ((JsonElement) paramObject).getAsString();
            case 20:
                return ((JsonElement) paramObject).getValue();
            case 21:
                return ((JsonElement) paramObject).getValue();
            case 22:
                return ((JsonElement) paramObject).getValue();
            case 23:
                return ((JsonElement) paramObject).getValue();
            case 24:
                return ((JsonElement) paramObject).getValue();
            case 25:
                return ((JsonElement) paramObject).getValue();
            case 26:
                return ((JsonElement) paramObject).getValue();
            case 27:
                return ((JsonElement) paramObject).getValue();
            case 28:
                return ((JsonElement) paramObject).getAsString();
            default:
                return ((JsonElement) paramObject).getAsString();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
