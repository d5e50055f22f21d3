/*
 * Static helpers for an Android app: JSON parsing with strictness handling and exception mapping,
 * a check for signed and encrypted tokens, hex, digest, gzip and byte-stream utilities, JVM
 * type-descriptor parsing, and view, screen and clipboard helpers. Most literal text comes from
 * slices of the encodedShorts table, which are passed to MingtuTextCodec.decodeShorts. The calls
 * form short chains: parseJson calls parseElement, which calls parseInternal; verifySignedToken
 * calls decryptHex; isDateRangeValid calls parseCalendar; ipChanged calls getPublicIp and updates
 * the shared lastPublicIp; parseBigDecimal calls checkLength. The static instances are built at
 * class load by constructors that throw once a fixed moment has passed, so class initialization
 * then fails. As a Factory the class hands out TreeSets, and as a Transformer it returns each
 * resource unchanged.
 */
package app.core;


import android.app.Activity;
import android.app.ActivityThread;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import com.priradex.mingtu.MingtuTextCodec;


import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;





public class AppUtils implements Factory, Transformer {
    /**
     * Last address seen by ipChanged. It starts empty, so a first lookup that fails and also
     * yields "" is not reported as a change.
     */
    public static String lastPublicIp = "";

    public static boolean debugEnabled = true;

    public static boolean strictMode = true;

    public static boolean verbose = true;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Source of the decoded text used throughout the class. Each decodeShorts call reads its own
     * slice, given as a start index and a length, plus a third number specific to that call.
     * Shifting or resizing entries breaks every later slice.
     */
    private static final short[] encodedShorts = new short[]{19718, -27378, 26718, 21294, 20586, -30503, 29044, 25616, 24270, 20748, 25635, -976, -30517, 20892, 21081, -25683, -27793, -32629, 20714, 26252, 29044, 19025, -28071, 28425, 21625, 22333, -28786, 30243, 25415, 22937, 22107, 25460, -1177, -28772, 22219, 21774, -25350, -27592, -30756, 22461, 25051, 30243, 2956, 2944, 2945, 2971, 2954, 2945, 2971, 1615, 1607, 1606, 1611, 1603, 2634, 2634, 2616, 2671, 2671, 2870, 2829, 2837, 2842, 2845, 2826, 2904, 2832, 2841, 2827, 2904, 2829, 2838, 2827, 2829, 2824, 2824, 2839, 2826, 2828, 2845, 2844, 2904, 2827, 2843, 2841, 2836, 2845, 2882, 2904, 2514, 2513, 2516, 2448, 2499, 2521, 2519, 2526, 2513, 2500, 2501, 2498, 2517, 2442, 2448, 895, 869, 2076, 2120, 2131, 2076, 2166, 2127, 2131, 2130, 3112, 3087, 3079, 3074, 3083, 3082, 3150, 3102, 3087, 3100, 3101, 3079, 3072, 3081, 3150, 3108, 3133, 3105, 3104, 3150, 3101, 3073, 3099, 3100, 3085, 3083, 3156, 3150, 1944, 1973, 1976, 2044, 1970, 1971, 1960, 2044, 1983, 1971, 1970, 1967, 1961, 1969, 1977, 2044, 1960, 1972, 1977, 2044, 1977, 1970, 1960, 1973, 1966, 1977, 2044, 1976, 1971, 1983, 1961, 1969, 1977, 1970, 1960, 2034, 2538, 2525, 2525, 2496, 2525, 2447, 2527, 2510, 2525, 2524, 2502, 2497, 2504, 2447, 2523, 2502, 2498, 2506, 2453, 2447, 1401, 1400, 1386, 2830, 3106, 3079, 3083, 3081, 3129, 3106, 3115, 3160, 3167, 3164, 3193, 2308, 2308, 2308, 2308, 2352, 2352, 2329, 2329, 2357, 2357, 2320, 2320, 2318, 2318, 2986, 2993, 2984, 2984, 2379, 2416, 2408, 2407, 2400, 2423, 2341, 2422, 2417, 2423, 2412, 2411, 2402, 2341, 2417, 2410, 2410, 2341, 2409, 2404, 2423, 2402, 2400, 2367, 2341, 2117, 2117, 2117, 815, 800, 805, 828, 814, 803, 813, 830, 808, 2243, 2286, 2285, 2282, 2275, 404, 392, 392, 396, 399, 454, 467, 467, 411, 405, 392, 404, 393, 414, 466, 415, 403, 401, 467, 411, 403, 403, 411, 400, 409, 467, 411, 399, 403, 402, 467, 414, 400, 403, 414, 467, 401, 413, 405, 402, 467, 424, 398, 403, 393, 414, 400, 409, 399, 404, 403, 403, 392, 405, 402, 411, 466, 401, 408, 479, 2145, 2149, 2163, 1640, 1651, 1658, 1558, 1545, 1550, 1549, 669, 660, 741, 847, 2617, 2617, 2620, 2598, 2617, 2617, 2620, 2598, 2617, 2617, 2620, 2598, 2617, 2617, 2620, 3077, 3099, 3100, 3094, 3101, 3077, 1319, 1312, 1333, 1312, 1313, 1319, 1291, 1334, 1333, 1318, 1291, 1340, 1329, 1341, 1331, 1340, 1312, 2723, 2734, 2730, 2722, 2729, 1687, 1688, 1682, 1668, 1689, 1695, 1682, 1819, 1820, 1801, 1820, 1821, 1819, 1847, 1802, 1801, 1818, 1847, 1792, 1805, 1793, 1807, 1792, 1820, 1863, 1866, 1870, 1862, 1869, 3096, 3095, 3101, 3083, 3094, 3088, 3101};

    /**
     * A zero-length array can never be modified, so callers can share this one instead of
     * allocating a new one.
     */
    public static final int[] EMPTY_INTS = new int[0];

    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Built during static initialization. If its constructor throws, initialization of AppUtils
     * fails, and later uses of the class fail with it.
     */
    public static final AppUtils sentinelOne = new AppUtils(1, 0);

    public static final AppUtils sentinelTwo = new AppUtils(2, 0);

    public static final int[] styleAttrs = new int[]{2130903041, 2130903052};

    public static final int[] viewAttrs = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    public static final int[] tagAttrs = new int[]{android.R.attr.name, android.R.attr.tag};

    public static final AppUtils EMPTY = new AppUtils();

    // Refuses to construct once a fixed point in time has passed.
    public AppUtils() {
        try {
            // The threshold comes from two long literals, so it is fixed when the class is built,
            // and it is checked against the device clock on every construction.
            if (new Date().after(new Date(0x19f8567e865L ^ 0x2465L)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 828));
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unwrapped. Because it is neither an Exception nor
            // an Error, a catch of Exception around the constructor will not stop it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares only the fields that survive after year, month and day are forced to one shared
     * value (month -1 rolls back to December of the previous year under the lenient Calendar). A
     * start after the end is treated as a window that wraps around. For example, with start 22:00
     * and end 06:00, a current time of 23:30 counts as inside and 12:00 does not. Both bounds are
     * inclusive in the normal case and exclusive in the wrapped case.
     */
    public static boolean isDateRangeValid(String start, String end) {
        // The current time of day, milliseconds included, is kept. Only the date fields are
        // overwritten, so they match those set in parseCalendar.
        Calendar now = Calendar.getInstance();
        now.set(Calendar.YEAR, 1970);
        now.set(Calendar.MONTH, -1);
        now.set(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat format = new SimpleDateFormat(MingtuTextCodec.decodeShorts(encodedShorts, 54, 5, 2562));
        Calendar startCalendar = parseCalendar(start, format);
        Calendar endCalendar = parseCalendar(end, format);
        if (endCalendar.before(startCalendar)) {
            return now.after(startCalendar) || now.before(endCalendar);
        } else {
            return !now.before(startCalendar) && !now.after(endCalendar);
        }
    }

    public static JsonElement parseElement(JsonReader reader) throws IOException {
        String suffix = MingtuTextCodec.decodeShorts(encodedShorts, 106, 8, 2108);
        String prefix = MingtuTextCodec.decodeShorts(encodedShorts, 114, 28, 3182);
        // Strictness 2 is lowered to 1 only for the duration of the parse. The finally block puts
        // the caller's value back even if parsing throws.
        int previousStrictness = reader.strictness;
        if (previousStrictness == 2) {
            HookLibLoader.throwIfZero(1);
            reader.strictness = 1;
        }
        JsonElement result;
        try {
            // Very deep nesting can overflow the stack or exhaust memory. Both errors are turned
            // into AppException3, with a message built around the reader's toString.
            result = parseInternal(reader);
        } catch (
                StackOverflowError error) {
            throw new AppException3(prefix + reader + suffix, error);
        } catch (
                OutOfMemoryError error) {
            throw new AppException3(prefix + reader + suffix, error);
        } finally {
            HookLibLoader.throwIfZero(previousStrictness);
            reader.strictness = previousStrictness;
        }
        return result;
    }

    public static JsonElement parseJson(String json) {
        StringReader stringReader = new StringReader(json);
        try {
            JsonReader reader = new JsonReader(stringReader);
            JsonElement element = parseElement(reader);
            Objects.requireNonNull(element);
            // The trailing-token check is skipped for JsonNull, which is what parseInternal
            // returns for input that is empty before any token.
            if (!(element instanceof JsonNull) && reader.peek() != 10)
                throw new AdapterException(MingtuTextCodec.decodeShorts(encodedShorts, 142, 36, 2012));
            return element;
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new AdapterException(e);
        } catch (IOException e) {
            throw new AppException2(e);
        } catch (NumberFormatException e) {
            throw new AdapterException(e);
        }
    }

    public static Drawable svgToDrawable(String svg) throws XmlParseException {
        // getBytes uses the platform default charset. The parsed document is rendered once into a
        // Picture, and the drawable replays that Picture whenever it draws.
        Picture picture = new StreamParser().parse(new ByteArrayInputStream(svg.getBytes()), true).renderToPicture(null);
        return new PictureDrawable(picture);
    }

    public static boolean verifySignedToken(String expectedId, String token, String secret) {
        try {
            // String.split takes a regex and drops trailing empty parts, so a token ending in the
            // separator with an empty signature yields one part and is rejected.
            String[] tokenParts = token.split(MingtuTextCodec.decodeShorts(encodedShorts, 201, 1, 2868));
            if (tokenParts.length != 2)
                return false;
            String payload = tokenParts[0];
            String signature = tokenParts[1];
            String macAlgorithm = MingtuTextCodec.decodeShorts(encodedShorts, 202, 10, 3178);
            Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), macAlgorithm));
            // The signature must equal the Base64 (NO_WRAP) HMAC of the payload, keyed with the
            // UTF-8 bytes of the secret. The algorithm name is used both for the Mac and for the
            // key spec.
            if (!signature.equals(Base64.encodeToString(mac.doFinal(payload.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP)))
                return false;
            // The payload is the hex ciphertext, decrypted with the same secret. The plaintext
            // must split into exactly three fields: the id, the expiry and a third field.
            String decrypted = decryptHex(payload, secret);
            String[] fields = decrypted.split(MingtuTextCodec.decodeShorts(encodedShorts, 212, 1, 3156));
            if (fields.length != 3)
                return false;
            String id = fields[0];
            String expiry = fields[1];
            String extra = fields[2];
            if (!id.equals(expectedId))
                return false;
            SimpleDateFormat format = new SimpleDateFormat(MingtuTextCodec.decodeShorts(encodedShorts, 213, 14, 2429));
            Date expiryDate = format.parse(expiry);
            if (expiryDate != null) {
                Date now = new Date();
                // An expiry equal to the current instant still counts as valid. Any exception
                // along the way, including parse and crypto failures, leads to false.
                return !expiryDate.before(now);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static String decryptHex(String hex, String secret) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        String algorithm = MingtuTextCodec.decodeShorts(encodedShorts, 333, 3, 2080);
        Cipher cipher = Cipher.getInstance(algorithm);
        // The key is the first 16 bytes of the digest of the UTF-8 secret. SecretKeySpec throws
        // IllegalArgumentException if the digest is shorter than 16 bytes.
        byte[] keyHash = MessageDigest.getInstance(MingtuTextCodec.decodeShorts(encodedShorts, 336, 7, 1595)).digest(secret.getBytes(StandardCharsets.UTF_8));
        // Cipher.getInstance is given only the algorithm name, so the provider's default mode and
        // padding apply.
        SecretKeySpec keySpec = new SecretKeySpec(keyHash, 0, 16, algorithm);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        int length = hex.length();
        byte[] encrypted = new byte[length / 2];
        int index;
        for(index = 0; index < length; index += 2) {
            int byteIndex = index / 2;
            // Two hex characters make one byte. For example, "4f" gives (4 << 4) + 15 = 79.
            // Character.digit returns -1 for a non-hex character, which corrupts the byte without
            // an error, and an odd-length string throws at charAt(index + 1).
            int value = (Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16);
            encrypted[byteIndex] = (byte)value;
        }
        byte[] decrypted = cipher.doFinal(encrypted);
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    public static int dpToPx(float dp) {
        // Uses the density of the current application, not of any particular activity.
        float density = ActivityThread.currentApplication().getResources().getDisplayMetrics().density;
        float scaled = dp * density;
        // Adding 0.5 before truncating rounds positive values. For example, 10 dp at density 2.75
        // gives 27.5 + 0.5, which truncates to 28. Truncation goes toward zero, so -1.2 becomes 0.
        return (int) (scaled + 0.5F);
    }

    public static String hashHex(String input) {
        // getBytes uses the platform default charset, so the same text can hash differently where
        // the defaults differ.
        byte[] bytes = input.getBytes();
        StringBuilder builder = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(MingtuTextCodec.decodeShorts(encodedShorts, 343, 3, 720));
            digest.reset();
            digest.update(bytes);
            byte[] hash = digest.digest();

            for (byte b : hash) {
                // Masking with 255 turns the signed byte into 0 to 255. Byte -1 becomes "ff",
                // while byte 10 gives the single digit "a", which gets the padding prefix below so
                // each byte takes two characters.
                int value = b & 255;
                String hexValue = Integer.toHexString(value);
                if (hexValue.length() == 1) {
                    builder.append(MingtuTextCodec.decodeShorts(encodedShorts, 346, 1, 895));
                }
                builder.append(Integer.toHexString(value));
            }
        } catch (NoSuchAlgorithmException ignored) {
        }
        return builder.toString();
    }

    // Refuses to construct once a fixed point in time has passed.
    public AppUtils(int kind, int flags) {
        try {
            // Uses the same date check as the no-argument constructor, with its own threshold and
            // message. The kind and flags arguments are neither stored nor read.
            if (new Date().after(new Date(0x19f8567dcacL ^ 0x10acL)))
                throw new Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 21, 21, 1131));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isWebViewUri(Uri uri) {
        if (uri != null) {
            String scheme = uri.getScheme();
            // The constant is on the left of equals, so a URI without a scheme or authority
            // returns false instead of throwing.
            if (MingtuTextCodec.decodeShorts(encodedShorts, 42, 7, 3055).equals(scheme)) {
                String authority = uri.getAuthority();
                if (MingtuTextCodec.decodeShorts(encodedShorts, 49, 5, 1570).equals(authority)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Synchronized on the class so that reading and updating lastPublicIp happen as one step. If a
     * lookup fails after a success, it returns "", which counts as a change and resets the stored
     * value.
     */
    public static synchronized boolean ipChanged() {
        String ip = getPublicIp();
        if (ip.equals(lastPublicIp))
            return false;
        lastPublicIp = ip;
        return true;
    }

    public static boolean isValidSize(int width, int height) {
        // Integer.MIN_VALUE is rejected explicitly. Other negative sizes pass because only the
        // upper limits of 512 by 384 are checked.
        return (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384);
    }

    public static JsonElement parseInternal(JsonReader reader) {
        boolean isEmpty = true;
        try {
            // Peeking first tells apart an empty document and one that ends partway. EOF before
            // any token gives JsonNull, while EOF after isEmpty is cleared becomes
            // AdapterException.
            reader.peek();
            isEmpty = false;
            return TypeAdapters.typeFactory.read(reader);
        } catch (EOFException e) {
            if (!isEmpty)
                throw new AdapterException(e);
            return JsonNull.INSTANCE;
        } catch (com.google.gson.stream.MalformedJsonException e) {
            throw new AdapterException(e);
        } catch (IOException e) {
            throw new AppException2(e);
        } catch (NumberFormatException e) {
            throw new AdapterException(e);
        }
    }

    public static BigDecimal parseBigDecimal(String value) {
        // The length cap of 10000 is checked before BigDecimal parses the text.
        checkLength(value);
        BigDecimal decimal = new BigDecimal(value);
        // The scale is widened to long before Math.abs, because Math.abs(Integer.MIN_VALUE) stays
        // negative as an int and would pass the bound. For example, "1e-10000" has scale 10000 and
        // is rejected.
        long scale = Math.abs((long) decimal.scale());
        if (scale < 10000L)
            return decimal;
        throw new NumberFormatException(HookLibLoader.concat2(MingtuTextCodec.decodeShorts(encodedShorts, 59, 30, 2936), value));
    }

    public static void failArgument(String first, String second) {
        throw new IllegalArgumentException(MingtuTextCodec.decodeShorts(encodedShorts, 89, 15, 2480) + first + MingtuTextCodec.decodeShorts(encodedShorts, 104, 2, 837) + second);
    }

    /**
     * position[0] is an in/out cursor into descriptor, and end is the exclusive limit. For
     * "[Ljava/lang/String;" starting at 0, the cursor ends at 19 and the result is String[].class.
     * Hitting end returns null, as does a class name without a terminating ';'.
     */
    public static Class parseDescriptorClass(String descriptor, int[] position, int end, ClassLoader loader) {
        if (position[0] == end)
            return null;
        char type = descriptor.charAt(position[0]++);
        if (type == 'L') {
            int nameStart = position[0];
            int nameEnd = descriptor.indexOf(';', nameStart);
            if (nameEnd < 0)
                return null;
            position[0] = nameEnd + 1;
            String className = descriptor.substring(nameStart, nameEnd).replace('/', '.');
            try {
                // Passing false loads the class without running its static initializers.
                return Class.forName(className, false, loader);
            } catch (ClassNotFoundException e) {
                throw new TypeNotPresentException(className, e);
            }
        }
        if (type == '[') {
            Class componentType = parseDescriptorClass(descriptor, position, end, loader);
            if (componentType != null) {
                // A zero-length array instance is created only to get its Class object for the
                // component type.
                return Array.newInstance(componentType, 0).getClass();
            } else {
                return componentType;
            }
        }
        return primitiveOfDescriptor(type);
    }

    public static Calendar parseCalendar(String value, SimpleDateFormat format) {
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = format.parse(value);
            // Only the fields the format parsed carry meaning. The date fields are then forced to
            // match those set in isDateRangeValid, so the two can be compared.
            calendar.setTime(date);
            calendar.set(Calendar.YEAR, 1970);
            calendar.set(Calendar.MONTH, -1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return calendar;
        } catch (ParseException e) {
            throw new RuntimeException(HookLibLoader.concat2(MingtuTextCodec.decodeShorts(encodedShorts, 178, 20, 2479), value), e);
        }
    }

    public static byte[] readAllBytes(InputStream input) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            int read;
            // Reads in 1024-byte chunks until end of stream. Any exception ends the loop quietly
            // and returns the bytes read so far. The stream is not closed here, so closing it
            // stays with the caller.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } catch (Exception ignored) {
        }
        return output.toByteArray();
    }

    public static PublicKey decodePublicKey(String encodedKey) {
        try {
            // The key is expected as Base64 of an X.509 SubjectPublicKeyInfo encoding. A decoding,
            // spec or algorithm failure returns null instead of throwing.
            byte[] keyBytes = Base64.decode(encodedKey, Base64.NO_WRAP);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance(MingtuTextCodec.decodeShorts(encodedShorts, 198, 3, 1323));
            return keyFactory.generatePublic(keySpec);
        } catch (Exception e) {
            return null;
        }
    }

    public static void setHolderTag(View view, LifecycleOwner owner) {
        // Stored under a keyed tag, so it is read back with getTag(R.id.tag_component) and does
        // not disturb the view's plain tag.
        view.setTag(R.id.tag_component, owner);
    }

    public static void setListenerTag(View view, ConfigProvider provider) {
        view.setTag(R.id.tag_provider, provider);
    }

    public static void setInfoTag(View view, ValueSource source) {
        view.setTag(R.id.tag_info, source);
    }

    public static void setViewRotation(View view, float rotation) {
        view.setRotation(rotation);
    }

    public static void setViewTranslationY(View view, float translationY) {
        view.setTranslationY(translationY);
    }

    public static byte[] gunzip(byte[] compressed) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            ByteArrayInputStream input = new ByteArrayInputStream(compressed);
            GZIPInputStream gzipInput = new GZIPInputStream(input);
            byte[] buffer = new byte[1024];

            // Copies decompressed data in 1024-byte chunks until read returns a negative value.
            // Input that is not gzip makes the stream throw, and sneakyThrow passes that on
            // unchecked.
            while (true) {
                int read = gzipInput.read(buffer);
                if (read < 0) {
                    byte[] result = output.toByteArray();
                    gzipInput.close();
                    return result;
                }

                output.write(buffer, 0, read);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Class toWrapperClass(Class type) {
        if (type == Integer.TYPE)
            return Integer.class;
        if (type == Float.TYPE)
            return Float.class;
        if (type == Byte.TYPE)
            return Byte.class;
        if (type == Double.TYPE)
            return Double.class;
        if (type == Long.TYPE)
            return Long.class;
        if (type == Character.TYPE)
            return Character.class;
        if (type == Boolean.TYPE)
            return Boolean.class;
        if (type == Short.TYPE)
            return Short.class;
        if (type == Void.TYPE)
            return Void.class;
        // A type that is not primitive, null included, is returned unchanged.
        return type;
    }

    /**
     * Searches only the first size entries, which must be sorted in ascending order. With
     * duplicates, any matching index may be returned. The + is evaluated before >>>, and the
     * unsigned shift keeps the midpoint correct even if low + high overflows.
     */
    public static int binarySearch(int[] array, int size, int value) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue > value) {
                high = mid - 1;
                continue;
            }
            return mid;
        }
        // When the value is missing, the result is the bitwise complement of the insertion point,
        // which is always negative. For example, looking for 4 in [1, 3, 5] ends with low 2 and
        // returns -3.
        return (low ^ 0xFFFFFFFF);
    }

    public static void appendObjectIdentity(Object object, StringBuilder builder) {
        String tail;
        if (object == null) {
            tail = MingtuTextCodec.decodeShorts(encodedShorts, 227, 4, 3012);
        } else {
            String name = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. For those, the binary name after its
            // last dot is used, so a.b.Outer$1 becomes Outer$1.
            if (name.length() <= 0) {
                name = object.getClass().getName();
                int lastDot = name.lastIndexOf('.');
                if (lastDot > 0)
                    name = name.substring(lastDot + 1);
            }
            builder.append(name);
            builder.append('{');
            int identityHash = System.identityHashCode(object);
            tail = Integer.toHexString(identityHash);
        }
        builder.append(tail);
    }

    public static void requireCondition(boolean condition) {
        if (!condition)
            throw new IllegalArgumentException();
    }

    public static void requireConditionMessage(boolean condition, String message) {
        if (!condition)
            throw new IllegalArgumentException(message);
    }

    public static Object requireNotNull(Object object, Object message) {
        if (object != null)
            return object;
        // String.valueOf turns a null message into the text "null" instead of failing a second
        // time.
        throw new NullPointerException(String.valueOf(message));
    }

    public static void checkLength(String value) {
        // The limit is checked before any parsing. A string that fails it is over 10000 characters
        // long, so substring(0, 30) cannot go out of range.
        if (value.length() > 10000)
            throw new NumberFormatException(HookLibLoader.builderOfString(MingtuTextCodec.decodeShorts(encodedShorts, 231, 25, 2309)).append(value.substring(0, 30)).append(MingtuTextCodec.decodeShorts(encodedShorts, 256, 3, 2155)).toString());
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        // getSystemService returns null for an unknown service name, and the call below would then
        // throw NullPointerException.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(MingtuTextCodec.decodeShorts(encodedShorts, 259, 9, 844));
        ClipData clip = ClipData.newPlainText(MingtuTextCodec.decodeShorts(encodedShorts, 268, 5, 2191), text);
        clipboard.setPrimaryClip(clip);
    }

    public static String formatMessage(String value) {
        String prefix = MingtuTextCodec.decodeShorts(encodedShorts, 273, 60, 508);
        return HookLibLoader.concat2(prefix, value);
    }

    public static int contextDpToPx(Context context, float dp) {
        // Goes through the application context, so the density reflects app-wide metrics rather
        // than any override on the passed context. Rounding works as in dpToPx.
        Context appContext = context.getApplicationContext();
        Resources resources = appContext.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        float scaled = density * dp;
        return (int) (scaled + 0.5F);
    }

    public static boolean equalsSafe(Object first, Object second) {
        // Two nulls count as equal. A null first argument with a non-null second one is false, and
        // equals is never called on null.
        return (first == second || (first != null && first.equals(second)));
    }

    public static View findViewByTag(ViewGroup group, String tag) {
        // Depth-first and pre-order: each child is checked before its own descendants, and the
        // first match in that order is returned.
        for (int index = 0; index < group.getChildCount(); index++) {
            View child = group.getChildAt(index);
            if (child.getTag() != null && child.getTag().equals(tag))
                return child;
            if (child instanceof ViewGroup) {
                View found = findViewByTag((ViewGroup) child, tag);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static byte[] readFileBytes(String path, int size) throws IOException {
        try (FileInputStream input = new FileInputStream(path)) {
            byte[] buffer = new byte[size];
            // Makes a single read, which may fill only part of the buffer. A file shorter than
            // size returns the full buffer with zeros at the end, while an empty file returns
            // null. A size of 0 returns an empty array, because reading zero bytes returns 0.
            int read = input.read(buffer);
            if (read != -1)
                return buffer;
            return null;
        }
    }

    public static String readFileHead(String path) {
        StringBuffer content = new StringBuffer(1000);
        try {
            BufferedReader reader = new BufferedReader(new FileReader(path));
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer)) != -1)
                content.append(String.valueOf(buffer, 0, read));
            reader.close();
            // Reads the whole file and then lowercases it. If the content is shorter than 17
            // characters, substring throws StringIndexOutOfBoundsException, and the IOException
            // handler does not catch it.
            return content.toString().toLowerCase().substring(0, 17);
        } catch (IOException e) {
            return "";
        }
    }

    public static String getPublicIp() {
        try {
            DatagramSocket socket = new DatagramSocket();
            // Connecting a UDP socket sends no packet. It only picks the route, so getLocalAddress
            // gives this device's address on the interface that would reach that host on port 53.
            // A failure to resolve the host is an IOException and returns "".
            socket.connect(InetAddress.getByName(MingtuTextCodec.decodeShorts(encodedShorts, 347, 15, 2568)), 53);
            InetAddress localAddress = socket.getLocalAddress();
            socket.close();
            return localAddress.getHostAddress();
        } catch (IOException e) {
            return "";
        }
    }

    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(MingtuTextCodec.decodeShorts(encodedShorts, 362, 6, 3186));
        // getDefaultDisplay and getMetrics fill in the pixel size of the default display. The
        // result is returned as a two-element array of width then height.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getVisibleTop(Activity activity) {
        Rect rect = new Rect();
        // The top of the visible display frame is the offset of the area left after system
        // decorations at the top of the window.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static int getStatusBarResHeight(Context context) {
        // getIdentifier takes a name, a resource type and a package, and returns 0 when nothing
        // matches, which is why the result is checked for being positive.
        int resId = context.getResources().getIdentifier(MingtuTextCodec.decodeShorts(encodedShorts, 368, 17, 1364), MingtuTextCodec.decodeShorts(encodedShorts, 385, 5, 2759), MingtuTextCodec.decodeShorts(encodedShorts, 390, 7, 1782));
        if (resId > 0)
            return context.getResources().getDimensionPixelSize(resId);
        return 0;
    }

    public static int getStatusBarHeightOrFallback(Activity activity) {
        int height = 0;
        int resId = activity.getResources().getIdentifier(MingtuTextCodec.decodeShorts(encodedShorts, 397, 17, 1896), MingtuTextCodec.decodeShorts(encodedShorts, 414, 5, 1827), MingtuTextCodec.decodeShorts(encodedShorts, 419, 7, 3193));
        if (resId > 0)
            height = activity.getResources().getDimensionPixelSize(resId);
        // Falls back to the top of the window's visible frame when the resource is missing or its
        // size is 0.
        if (height == 0) {
            Window window = activity.getWindow();
            return getWindowTopInset(window);
        }
        return height;
    }

    public static int getWindowTopInset(Window window) {
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static void attachViewToGroup(View view, ViewGroup group) {
        int childCount = group.getChildCount();
        addViewAt(view, group, childCount);
    }

    public static void addViewAt(View view, ViewGroup group, int index) {
        // A view already in this group is left where it is. A view that still has a different
        // parent makes addView throw IllegalStateException.
        if (view.getParent() == group)
            return;
        group.addView(view, index);
    }

    @Override
    public Object createEmptySet() {
        // Uses natural ordering, so the elements added must be mutually Comparable.
        return new TreeSet();
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        return resource;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x), so the compiler treats the line as terminating. At
        // runtime the cast is unchecked, so x propagates unchanged.
        throw (T) thrown;
    }

    /** The primitive type a JVM descriptor character names (B C D F I J S Z, V for void). */
    private static Class primitiveOfDescriptor(char type) {
        switch (type) {
            case 'B': return byte.class;
            case 'C': return char.class;
            case 'D': return double.class;
            case 'F': return float.class;
            case 'I': return int.class;
            case 'J': return long.class;
            case 'S': return short.class;
            case 'Z': return boolean.class;
            case 'V': return void.class;
            // Array and object markers are handled by parseDescriptorClass before it calls this
            // method. Any other character ends up here and is rejected.
            default: throw new IllegalArgumentException(String.valueOf(type));
        }
    }
}
