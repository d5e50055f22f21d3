// Stand-in for the string helper IIlIlll, with only the members the image and SVG code call (builderOf, parseEncoding).
package app.core;

public final class IIlIlll {
    private IIlIlll() {
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * The 1-based code of a length unit named as HookLibLoader.lookupState names it (px 1 ... pc 8, percent 9);
     * IllegalArgumentException for any other name (NumberParser.parseUnit reads that as no unit).
     */
    public static int parseEncoding(String name) {
        for (int unit = 1; unit <= 9; unit++) {
            if (HookLibLoader.lookupState(unit).equals(name)) {
                return unit;
            }
        }
        throw new IllegalArgumentException(name);
    }
}
