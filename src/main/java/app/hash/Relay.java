package app.hash;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;

/**
 * Helpers of the signature check: text rewriting, bytes, boxing and files.
 */
public class Relay {

    public static int tick() {
        return MingtuTextCodec.mixedSeed();
    }

    // Both text helpers hand on to SignatureChecker.decodeString, the check's own char rewrite.
    public static String mapText(String text) {
        return SignatureChecker.decodeString(text);
    }

    public static String rewriteText(String text) {
        return SignatureChecker.decodeString(text);
    }

    public static byte[] toBytes(String text) {
        return text.getBytes();
    }

    public static Boolean box(boolean value) {
        return Boolean.valueOf(value);
    }

    /**
     * The directory that holds file, or null at the root.
     */
    public static File fileOf(File file) {
        return file.getParentFile();
    }
}
