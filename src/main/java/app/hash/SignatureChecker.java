/*
 * Decides whether the running app passes a signing and install check. checkSignature gets a
 * signature text through Dispatch and hashes three variants of it with String.hashCode. Each hash
 * is compared against an integer decoded from slices of the shared encodedData table, and
 * ApkPathUtils must also accept the APK path. Most other static methods cast Object arguments to
 * concrete types and forward to Relay, Forward, Bridge, Dispatch or platform calls, some with
 * extra tick or mixedSeed calls whose results are discarded. decodeString and decodeEncoded are
 * standalone xor decoders.
 */
package app.hash;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Base64;

import com.priradex.mingtu.MingtuTextCodec;


import java.io.File;
import java.lang.reflect.Constructor;
import java.security.MessageDigest;


public class SignatureChecker {
    public static boolean signatureValid;
    public static int counter = -80;
    /**
     * Read only in slices through MingtuTextCodec.decodeShorts, each with its own key.
     * checkSignature uses offsets 21, 30, 33, 43 and 46 with lengths 9, 3, 10, 3 and 10. The
     * slices lie end to end and the last ends at 56, the array's length, so a longer slice would
     * run past the end.
     */
    private static final short[] encodedData = {
            19630, -27482, 27126, 21126, 20930, -30351, 28892, 26040,
            24422, 20644, 25995, -616, -30365, 20532, 21489, -26107,
            -27961, -32477, 20802, 26404, 28892, 582, 576, 576,
            579, 576, 582, 577, 580, 583, 3057, 1530,
            1312, 1921, 1924, 1925, 1929, 1926, 1923, 1927,
            1920, 1920, 1927, 2514, 1392, 357, 2672, 2670,
            2669, 2660, 2666, 2664, 2667, 2664, 2660, 2661
    };

    /**
     * Instances hold no state; construction only makes the two calls below.
     */
    public SignatureChecker() {
        Relay.tick();
        MingtuTextCodec.mixedSeed();
    }

    // Three hash comparisons against encoded constants, followed by the APK path check.
    public static boolean checkSignature(Context context) {
        // This text is the base of all three hashes. If it were null, toHash would throw
        // NullPointerException.
        String signature = Dispatch.asText(Dispatch.lookup(context));
        int expectedFirst = Bridge.toInt(MingtuTextCodec.decodeShorts(encodedData, 21, 9, 625));
        int signatureHash = toHash(signature);
        int saltHash = toHash(MingtuTextCodec.decodeShorts(encodedData, 30, 3, 1803));
        // The stored value is the xor of two hashes, not the signature hash itself. For example, a
        // signature hash of 5 and a salt hash of 3 need an expected value of 6.
        boolean firstMatches = expectedFirst == (signatureHash ^ saltHash);
        MingtuTextCodec.mixedSeed();

        int expectedSecond = Bridge.toInt(MingtuTextCodec.decodeShorts(encodedData, 33, 10, 1968));
        // The second hash covers the signature with a decoded suffix joined on, so a change to
        // either part changes the hash.
        int secondHash = toHash(Forward.join(signature, Relay.mapText(MingtuTextCodec.decodeShorts(encodedData, 43, 3, 1031))));
        boolean secondMatches;
        if (expectedSecond == secondHash) {
            Relay.tick();
            Dispatch.tick();
            MingtuTextCodec.mixedSeed();
            Dispatch.tick();
            secondMatches = true;
        } else {
            Forward.tick();
            secondMatches = false;
        }

        int expectedThird = Bridge.toInt(MingtuTextCodec.decodeShorts(encodedData, 46, 10, 2653));
        // Relay.rewriteText is applied twice before hashing, and the expected value must match
        // that double rewrite.
        int thirdHash = toHash(Relay.rewriteText(Relay.rewriteText(signature)));
        boolean thirdMatches;
        if (expectedThird == thirdHash) {
            Forward.tick();
            MingtuTextCodec.mixedSeed();
            Relay.tick();
            thirdMatches = true;
        } else {
            Relay.tick();
            thirdMatches = false;
        }

        // All three comparisons and the path check run before any return, so the APK path is
        // checked even when a hash has already failed. The results are then tested in order, and
        // true comes back only when all four hold.
        boolean apkPathValid = checkApkPath(context);

        if (!firstMatches) {
            MingtuTextCodec.mixedSeed();
            return false;
        }
        Forward.tick();
        Relay.tick();
        Forward.tick();

        if (!secondMatches) {
            Relay.tick();
            Dispatch.tick();
            return false;
        }
        Relay.tick();
        Relay.tick();
        Forward.tick();

        if (!thirdMatches) {
            return false;
        }
        Forward.tick();

        if (apkPathValid) {
            Forward.tick();
            return true;
        }
        Dispatch.tick();
        return false;
    }

    // Even positions are xored with a fixed key, odd positions with their own index.
    public static String decodeString(String encodedString) {
        // Each loop pass handles a pair of chars because i is advanced inside the body. Indices 0,
        // 1, 2, 3 are xored with 0x6ced, 1, 0x6ced, 3. With an odd length, the last char only gets
        // the key. An empty string returns empty. Xor undoes itself, so applying this twice gives
        // back the input.
        char[] chars = toCharArray(encodedString);
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ 0x6ced);
            if (i + 1 < chars.length) {
                i++;
                chars[i] = (char) (chars[i] ^ i);
            }
        }
        return new String(chars);
    }

    public static int compareStrings(Object obj, Object obj1) {
        // A non-String argument throws ClassCastException here, as the casts in the other wrappers
        // would.
        int result = Forward.compare((String) obj, (String) obj1);
        Forward.tick();
        Relay.tick();
        return result;
    }

    public static boolean alwaysTrue() {
        Relay.tick();
        return true;
    }

    public static byte[] decodeBase64(Object obj, int flags) {
        // android.util.Base64.decode throws IllegalArgumentException on malformed input. The flags
        // choose the alphabet and padding handling.
        return Base64.decode((String) obj, flags);
    }

    public static boolean matchesString(Object obj, Object obj1) {
        return Forward.test((String) obj, (String) obj1);
    }

    public static String bytesToString(Object obj) {
        return Bridge.toText((byte[]) obj);
    }

    public static byte[] stringToBytes(Object obj) {
        byte[] bytes = Relay.toBytes((String) obj);
        MingtuTextCodec.mixedSeed();
        Dispatch.tick();
        return bytes;
    }

    public static Boolean boxBoolean(boolean b) {
        Boolean boxed = Relay.box(b);
        Dispatch.tick();
        Relay.tick();
        return boxed;
    }

    public static String builderToString(Object obj) {
        String text = Dispatch.build((StringBuilder) obj);
        Dispatch.tick();
        Forward.tick();
        return text;
    }

    public static Object newInstance(Object obj, Object obj2) {
        // Exceptions from Dispatch.construct reach the caller unchanged, because nothing here
        // catches them.
        Object instance = Dispatch.construct((Constructor) obj, (Object[]) obj2);
        Dispatch.tick();
        return instance;
    }

    public static boolean matchesType(Object obj, Object obj1) {
        boolean result = Dispatch.compare((String) obj, obj1);
        MingtuTextCodec.mixedSeed();
        MingtuTextCodec.mixedSeed();
        return result;
    }

    public static MessageDigest getDigest(Object obj) {
        MessageDigest digest = Bridge.digestFor((String) obj);
        Forward.tick();
        return digest;
    }

    public static boolean stringsEqual(Object object1, Object object2) {
        boolean result = Bridge.matches((String) object1, (String) object2);
        Relay.tick();
        Dispatch.tick();
        return result;
    }

    public static boolean checkApkPath(Object obj) {
        // This is the fourth condition that checkSignature requires.
        return ApkPathUtils.isPathValid((Context) obj);
    }

    public static byte[] decodeBytes(Object obj1, int obj2) {
        byte[] bytes = decodeBase64((String) obj1, obj2);
        MingtuTextCodec.mixedSeed();
        return bytes;
    }

    public static int toHash(Object obj) {
        // Uses String.hashCode, the sum of s[i]*31^(n-1-i). For example, "ab" gives 97*31+98 =
        // 3105, and the empty string gives 0. Different texts can share a hash, so a match does
        // not prove the texts are equal.
        return ((String) obj).hashCode();
    }

    public static void updateDigest(Object obj, Object obj1) {
        feedDigest((MessageDigest) obj, (byte[]) obj1);
        Forward.tick();
    }

    public static void feedDigest(Object obj, Object obj1) {

        MessageDigest _messageDigest = (MessageDigest) obj;
        MessageDigest messageDigest = _messageDigest;
        byte[] obj11 = (byte[]) obj1;
        byte[] bytes = obj11;
        // update only adds bytes to the digest's running state, so every update call must come
        // before the digest is finished.
        messageDigest.update(bytes);
    }

    public static File getFile(Object obj) {
        File file = Relay.fileOf((File) obj);
        Dispatch.tick();
        Dispatch.tick();
        Dispatch.tick();
        return file;
    }

    public static char[] toCharArray(Object obj) {
        return ((String) obj).toCharArray();
    }

    public static Constructor findConstructor(Object object1, Object object2) {
        return Forward.constructorOf((Class) object1, (Class[]) object2);
    }

    public static int asInt(Object obj) {
        int value = Bridge.intOf(obj);
        Forward.tick();
        MingtuTextCodec.mixedSeed();
        Dispatch.tick();
        return value;
    }

    public static int getConstant() {
        return 4;
    }

    public static ApplicationInfo getAppInfo(Object obj) {
        ApplicationInfo info = Forward.appInfo((Context) obj);
        Relay.tick();
        Relay.tick();
        return info;
    }

    public static int readInt(Object obj) {
        return Bridge.intOf(obj);
    }

    public static Class<?> loadClass(String className) throws ClassNotFoundException {
        // ClassNotFoundException from Forward.classFor reaches the caller, as the throws clause
        // declares.
        Class loaded = Forward.classFor(className);
        Relay.tick();
        return loaded;
    }

    // Each char is the short at offset + index xored with the key.
    public static String decodeEncoded(short[] encodedData, int offset, int length, int key) {
        // offset+length must not exceed encodedData.length, or indexing throws
        // ArrayIndexOutOfBoundsException. A negative length throws NegativeArraySizeException, and
        // a length of 0 returns an empty string.
        char[] chars = new char[length];
        int i = 0;
        while (true) {
            Forward.tick();
            if (i >= length) {
                break;
            }
            Forward.tick();
            Dispatch.tick();
            // The short is sign-extended to int before the xor, and the char cast keeps the low 16
            // bits. The result therefore equals the xor of the 16-bit patterns.
            chars[i] = (char) (encodedData[offset + i] ^ key);
            i++;
            MingtuTextCodec.mixedSeed();
            MingtuTextCodec.mixedSeed();
            Relay.tick();
        }
        Relay.tick();
        Relay.tick();
        return new String(chars);
    }

    public static Integer boxInt(int value) {
        Integer boxed = Dispatch.box(value);
        Dispatch.tick();
        return boxed;
    }

    public static void pause() {
        Relay.tick();
    }

    /**
     * True when path ends with name.
     */
    public static boolean matchesPrefix(String path, String name) {
        return path.endsWith(name);
    }

    /**
     * True when the last element of path is exactly name.
     */
    public static boolean checkPath(String path, String name) {
        // File.getName drops the directories, so "/data/app/base.apk" compares as "base.apk".
        return stringsEqual(new File(path).getName(), name);
    }

    public static boolean matches(String text, String part) {
        return matchesString(text, part);
    }

    /**
     * Index of the first occurrence of part in text, or -1.
     */
    public static int distance(String text, String part) {
        return text.indexOf(part);
    }

    public static File parentOf(File file) {
        // Returns whatever Relay.fileOf gives through getFile. No parent lookup happens in this
        // method.
        return getFile(file);
    }
}
