// Stand-in written from its callers in the JSON copy of app/core (token codes, message building); only the members those call.
package app.core;

import com.google.gson.stream.JsonToken;

public final class HookLibLoader {
    /** The tokens, whose ordinals plus one are the readers' token codes. */
    public static JsonToken[] allValues() {
        return JsonToken.values();
    }

    /** The ordinal of a token code; 0 stands for no token. */
    public static int decrementChecked(int token) {
        if (token == 0) {
            throw new NullPointerException();
        }
        return token - 1;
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

    public static StringBuilder builderOfString(String start) {
        return new StringBuilder(start);
    }

    public static String concat2(String first, String second) {
        return first + second;
    }

    /** The message followed by where the reader is. */
    public static String appendToBuilder(JsonReader reader, StringBuilder message) {
        return DebugUtils.appendToMessage(reader, message);
    }
}
