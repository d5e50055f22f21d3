// Stand-in for the string and hash helpers of app/core, written from their callers (only the members the protobuf copy uses).
package app.core;

public final class HookLibLoader {
    private HookLibLoader() {
    }

    /** The hash step of generated messages: (hash * fieldFactor + number) * valueFactor. */
    public static int combineHash(int hash, int fieldFactor, int number, int valueFactor) {
        return (hash * fieldFactor + number) * valueFactor;
    }

    /** The 0-based index of a 1-based kind number. */
    public static int decrementChecked(int number) {
        return number - 1;
    }

    public static String concat(String text, int number) {
        return text + number;
    }

    public static String concatWithInt(String text, int number) {
        return text + number;
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOfString(String start) {
        return new StringBuilder(start);
    }
}
