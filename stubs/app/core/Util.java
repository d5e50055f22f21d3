// Stand-in for the JSON copy's token naming helper, written from its callers in app/core.
package app.core;

public final class Util {
    /** The name of a token code (JsonToken ordinal plus one), as Gson's JsonToken names it. */
    public static String tokenName(int token) {
        return com.google.gson.stream.JsonToken.values()[token - 1].name();
    }
}
