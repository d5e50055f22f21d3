/*
 * Builds, once at class load, a table from Kind ordinals to the case numbers 1 to 6 used by a
 * switch.
 */
package app.core;

// Maps Kind entries to the case numbers used by a switch.
public class KindSwitchMap {
    /**
     * Sized to every Kind entry; ordinals not assigned below keep 0, which matches no case.
     */
    public static final int[] switchMap = new int[Kind.all().length];

    static {
        // Each entry is guarded so that a NoSuchFieldError leaves that slot at 0 and does not stop
        // the class from loading. Example: the Kind at ordinalAt(7) maps to case 1.
        try {
            switchMap[Kind.ordinalAt(7)] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Kind.ordinalAt(6)] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Kind.ordinalAt(8)] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Kind.ordinalAt(1)] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Kind.ordinalAt(3)] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[Kind.ordinalAt(9)] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
