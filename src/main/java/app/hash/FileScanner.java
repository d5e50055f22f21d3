package app.hash;

import java.io.File;

/**
 * Helpers of the APK path and hash checks: paths, lengths and numbers.
 */
public class FileScanner {

    public static String pathOf(File file) {
        return file.getPath();
    }

    public static int lengthOf(String text) {
        return text.length();
    }

    public static int hexLength(String hex) {
        return FileScanner.lengthOf(hex);
    }

    /**
     * The int that text stands for is its hash code (the APK checks XOR it with a constant).
     */
    public static int toInt(String text) {
        return SignatureChecker.toHash(text);
    }

    public static int toNumber(String text) {
        return FileScanner.toInt(text);
    }

    public static boolean isValid(String text) {
        return !text.isEmpty();
    }
}
