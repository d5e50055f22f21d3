/*
 * Passes calls on to the codec's mixedSeed, String.substring and ApkPathUtils.countMatches.
 */
package app.hash;

import com.priradex.mingtu.MingtuTextCodec;

/**
 * Helpers of the APK path check.
 */
public class StringUtil {

    public static int reset() {
        return MingtuTextCodec.mixedSeed();
    }

    public static String substringFrom(String text, int start) {
        // A start past the length throws StringIndexOutOfBoundsException, and a start equal to the
        // length gives "".
        return text.substring(start);
    }

    public static int countOccurrences(String text, String part) {
        return ApkPathUtils.countMatches(text, part);
    }
}
