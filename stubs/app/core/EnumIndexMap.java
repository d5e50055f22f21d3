// Stand-in for the switch table over extension kinds (1 full, 2 lite), written from its callers in app/core.
package app.core;

public final class EnumIndexMap {
    /** Case label by kind number minus one. */
    public static final int[] switchIndexMap = {1, 2};

    private EnumIndexMap() {
    }
}
