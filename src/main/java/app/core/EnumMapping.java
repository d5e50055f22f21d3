/*
 * Builds a lookup table sized by the length of HookLibLoader.allValues(). It maps the indices
 * returned by decrementChecked for three inputs to the case numbers 1, 2 and 3.
 */
package app.core;

/** Switch table translating value indices into case labels. */
public class EnumMapping {

    public static final int[] switchMap = new int[HookLibLoader.allValues().length];

    static {
        // Each entry is set in its own try, so a NoSuchFieldError for one input leaves that slot
        // at 0 while the others are still filled.
        try {
            switchMap[HookLibLoader.decrementChecked(9)] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HookLibLoader.decrementChecked(7)] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[HookLibLoader.decrementChecked(6)] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
