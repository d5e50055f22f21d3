// Stand-in for the string, hash and token helpers of app/core, written from their callers (the JSON and protobuf copies); only the members they call.
package app.core;

import com.google.gson.stream.JsonToken;

public final class HookLibLoader {
    private HookLibLoader() {
    }

    /** The tokens, whose ordinals plus one are the readers' token codes. */
    public static JsonToken[] allValues() {
        return JsonToken.values();
    }

    /** The 0-based index of a 1-based code; 0 stands for none and fails. */
    public static int decrementChecked(int number) {
        if (number == 0) {
            throw new NullPointerException();
        }
        return number - 1;
    }

    /** The name of a 1-based length unit code (LengthUnitSwitch): px em ex in cm mm pt pc percent. */
    public static String lookupState(int unit) {
        return new String[]{"px", "em", "ex", "in", "cm", "mm", "pt", "pc", "percent"}[decrementChecked(unit)];
    }

    public static String lookupType(int token) {
        return Util.tokenName(token);
    }

    /** Fails for 0, which stands for no value. */
    public static void throwIfZero(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /** The message followed by where the reader is. */
    public static String appendToBuilder(JsonReader reader, StringBuilder message) {
        return DebugUtils.appendToMessage(reader, message);
    }

    /** The hash step of generated messages: (hash * fieldFactor + number) * valueFactor. */
    public static int combineHash(int hash, int fieldFactor, int number, int valueFactor) {
        return (hash * fieldFactor + number) * valueFactor;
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
