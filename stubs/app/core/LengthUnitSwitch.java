// Stand-in for the switch map Length reads its unit through, written from Length and NumberParser.
package app.core;

public final class LengthUnitSwitch {
    /**
     * Indexed by unit - 1, giving Length.toPx's case: 1 px, 2 em, 3 ex, 4 in, 5 cm, 6 mm, 7 pt,
     * 8 pc, 9 percent (NumberParser.parseUnit gives 9 for '%').
     */
    public static final int[] map = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    private LengthUnitSwitch() {
    }
}
