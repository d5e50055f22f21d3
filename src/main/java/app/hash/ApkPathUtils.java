/*
 * Checks the installed app package and paths against hashes and names. isInstalledApkValid, also
 * reached through isPathValid, reads the application's sourceDir and publicSourceDir and tests
 * each against one hash from HashUtil.getHash. pathMatches runs a chain of checks on a file path
 * and its parent directory. It compares them with a name, a hash and a marker rebuilt at run time
 * from the two short arrays, and returns false at the first check that fails. Calls to pause,
 * mixedSeed, reset and stubFalse sit between the steps, and no check reads their results.
 */
package app.hash;

import android.content.Context;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;


import kotlinx.coroutines.stream._u6e1u6e4u6e5u6e5;


public class ApkPathUtils {

    public static boolean enabled = true;

        /**
         * Holds triples of shorts at offsets 21 to 45. Each triple is decoded with its own key,
         * parsed by FileScanner.toInt and XORed with a constant to give a key, start or length for
         * slicing keyCodes.
         */
        private static final short[] encodedStrings = {19271, -27825, 28191, 21871, 22059, -29032, 30517, 25169, 22671, 22349, 25186, -1423, -29046, 22493, 21528, -25108, -27346, -31030, 22187, 24781, 30517, 3753, 3732, 3733, 4016, 3983, 4021, 1279, 1231, 1228, 1029, 1024, 1074, 1909, 1909, 1908, 1893, 1882, 1882, 876, 862, 862, 39, 16, 43, 3524, 3583, 3575};

        /**
         * Source of the three slices pathMatches rebuilds: the expected name, the expected hash
         * and the marker counted in the parent's hash.
         */
        private static final short[] keyCodes = {430, 410, 433, 397, 429, 420, 450, 415, 404, 432, 388, 458, 2059, 2165, 2069, 2095, 2083, 2048, 2050, 2097, 2078, 2079, 2053, 2096, 2059, 2096, 2170, 2170, 2223};

    public ApkPathUtils() {
        StringUtil.reset();
    }

        public static int countMatches(String input, String pattern) {
        int total = 0;

        String remaining = input;

        // The count grows once per pass for as long as HashUtil.sameHash holds for the current
        // remainder and the pattern. It is 0 if the condition fails on the first test.
        while (HashUtil.sameHash(remaining, pattern)) {
            SignatureChecker.pause();
            SignatureChecker.pause();

            total++;

            int previousLen = SignatureChecker.distance(remaining, pattern);
            // Skips one character past the returned distance. For example, a distance of 4 makes
            // the next pass work on StringUtil.substringFrom(remaining, 5).
            int offset = previousLen + 1;

            remaining = StringUtil.substringFrom(remaining, offset);

            SignatureChecker.pause();
            MingtuTextCodec.mixedSeed();
        }

        MingtuTextCodec.mixedSeed();
        MingtuTextCodec.mixedSeed();
        stubFalse();

        return total;
    }

        public static boolean isInstalledApkValid(Context context) {
        // The expected hash is computed once and used for both directory comparisons.
        String sourceDir = SignatureChecker.getAppInfo(context).sourceDir;
        String expectedHash = HashUtil.getHash(context);
        boolean sourceMatches = HashUtil.hashMatches(sourceDir, expectedHash);

        MingtuTextCodec.mixedSeed();

        // publicSourceDir is read and tested only after sourceDir passes, and its result is
        // returned unchanged.
        if (sourceMatches) {
            String publicSourceDir = SignatureChecker.getAppInfo(context).publicSourceDir;
            boolean publicSourceMatches = HashUtil.hashMatches(publicSourceDir, expectedHash);

            SignatureChecker.pause();

            return publicSourceMatches;
        }

        MingtuTextCodec.mixedSeed();

        SignatureChecker.pause();

        // Index 3 is outside a one-element array, so this always throws.
        int[] bytes = new int[1];

        if (bytes[3] != 4) {
            MingtuTextCodec.mixedSeed();
            MingtuTextCodec.mixedSeed();
            stubFalse();
            StringUtil.reset();

            return false;
        }

        StringUtil.reset();
        MingtuTextCodec.mixedSeed();
        MingtuTextCodec.mixedSeed();

        return true;
    }

        public static boolean pathMatches(String actualPath, String expectedSuffix) {
        File actualFile = new File(actualPath);

        // The three values come from offsets 21, 24 and 27 and are XORed with the constants below.
        // The decoded slice then passes through SignatureChecker.decodeBytes with argument 2 to
        // form expectedName.
        int nameKey = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 21, 3, 2114));
        int nameStart = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 24, 3, 2415));
        int nameLength = FileScanner.toInt(_u6e1u6e4u6e5u6e5.ۦۢ۟ۥ(encodedStrings, 27, 3, 551));
        String expectedName = new String(
                SignatureChecker.decodeBytes(MingtuTextCodec.decodeShorts(
                        keyCodes,
                        nameStart ^ 0x1aa719, nameLength ^ 0x1a8dd7, nameKey ^ 0x1ad31b), 2));

        // First gate: SignatureChecker.matchesPrefix on the raw path string and expectedName.
        boolean actualEndsWithExpected = SignatureChecker.matchesPrefix(actualPath, expectedName);

        if (!actualEndsWithExpected) {
            MingtuTextCodec.mixedSeed();
            StringUtil.reset();

            return false;
        }

        stubFalse();
        MingtuTextCodec.mixedSeed();

        // Second gate: the same expected name, this time tested against the path taken from the
        // File object.
        boolean actualPathMatches = SignatureChecker.checkPath(FileScanner.pathOf(actualFile), expectedName);

        StringUtil.reset();

        if (!actualPathMatches) {
            SignatureChecker.pause();
            StringUtil.reset();
            stubFalse();

            return false;
        }

        StringUtil.reset();

        // The remaining checks concern the parent directory of actualFile.
        File parentFile = SignatureChecker.parentOf(actualFile);
        boolean parentFileMatches = SignatureChecker.matches(FileScanner.pathOf(parentFile), expectedSuffix);

        if (!parentFileMatches) {
            SignatureChecker.pause();
            StringUtil.reset();
            MingtuTextCodec.mixedSeed();
            StringUtil.reset();
            stubFalse();

            return false;
        }

        MingtuTextCodec.mixedSeed();

        int actualLen = FileScanner.lengthOf(FileScanner.pathOf(parentFile));
        int expectedLen = FileScanner.lengthOf(expectedSuffix);

        StringUtil.reset();

        // Equal lengths fail. If the parent path and expectedSuffix both have length 20, false is
        // returned; only differing lengths go on.
        if (actualLen == expectedLen) {
            stubFalse();
            stubFalse();
            SignatureChecker.pause();
            StringUtil.reset();

            return false;
        }

        StringUtil.reset();

        // The parent's hash must match a second rebuilt string, taken from offsets 30, 33 and 36.
        String apkHash = HashUtil.hashOfFile(parentFile);
        int hashKey = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 30, 3, 741));
        int hashStart = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 33, 3, 430));
        int hashLength = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 36, 3, 385));
        String expectedApkHash = new String(
                SignatureChecker.decodeBytes(MingtuTextCodec.decodeShorts(
                        keyCodes,
                        hashStart ^ 0x1a9776, hashLength ^ 0x1ab954, hashKey ^ 0x1aa335), 2));

        boolean apkHashMatches = SignatureChecker.matches(apkHash, expectedApkHash);

        stubFalse();

        if (!apkHashMatches) {
            stubFalse();
            SignatureChecker.pause();
            StringUtil.reset();

            return false;
        }

        MingtuTextCodec.mixedSeed();
        SignatureChecker.pause();

        String currentHash = HashUtil.hashOfFile(parentFile);
        int markerKey = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 39, 3, 1417));
        int markerStart = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 42, 3, 1735));
        int markerLength = FileScanner.toInt(MingtuTextCodec.decodeShorts(encodedStrings, 45, 3, 2848));

        // The parent is hashed again, and the decoded marker is counted in that hash.
        int apkHashLen = StringUtil.countOccurrences(
                currentHash,
                MingtuTextCodec.decodeShorts(
                        keyCodes,
                        markerStart ^ 0x1aa9c9, markerLength ^ 0x1ab9bd, markerKey ^ 0x1ab405));

        // Up to 4 occurrences pass. A count of 5 skips to the final return false.
        boolean apkHashLenValid = apkHashLen <= 4;

        if (apkHashLenValid) {
            SignatureChecker.pause();
            stubFalse();

            String apkApkHash = HashUtil.hashOfFile(parentFile);
            // expectedSuffix must occur exactly once in the hash, so a count of 0 or 2 returns
            // false. This branch holds the only true result of the method.
            int suffixCount = StringUtil.countOccurrences(apkApkHash, expectedSuffix);

            if (suffixCount != 1) {
                stubFalse();
                StringUtil.reset();
                SignatureChecker.pause();
                SignatureChecker.pause();
                StringUtil.reset();

                return false;
            }

            MingtuTextCodec.mixedSeed();
            SignatureChecker.pause();

            return true;
        }

        StringUtil.reset();
        StringUtil.reset();

        return false;
    }

        /**
         * Always returns false, and every call in this class discards the value.
         */
        public static boolean stubFalse() {
        return false;
    }

    /**
     * Delegates to isInstalledApkValid only; pathMatches is not involved.
     */
    public static boolean isPathValid(Context context) {
        return isInstalledApkValid(context);
    }
}
