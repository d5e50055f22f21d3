// Stand-in for the string-builder helpers of the framework, written from their callers (OperationBuilder, NamedValue).
package app.core;

/** StringBuilder shortcuts. */
public class StringHelper {
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
