package app.hash;

import android.content.Context;
import android.util.Log;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.File;
import java.security.MessageDigest;

/**
 * Each helper casts its Object arguments to the type it needs, so an argument of another type
 * throws ClassCastException.
 */
public class HashUtil {

	public static int seed = 6;

	// Encoded values; entries 21..29 hold the parameters read by digestString.
	private static final short[] PARAMETER_CODES = {20412, -26700, 27364, 20884, 21200, -30109, 29646, 26282, 23668, 21430,
			26265, -374, -30095, 21286, 20707, -26345, -28203, -32207, 21072, 25654, 29646, 3349, 3364, 3370, 109, 85,
			109, 260, 307, 260};
	// Encoded digest algorithm name.
	private static final short[] ALGORITHM_CODES = {3301, 3308, 3229};

	/**
	 * Two lowercase hex characters per byte; for example, byte -1 becomes 255 and then "ff". An
	 * empty array returns "".
	 */
	public static String bytesToHex(byte[] in) {
		if (in.length <= 0) {
			return "";
		}
		// This sets only the starting capacity; the builder grows to fit the two characters per
		// byte.
		final StringBuilder builder = new StringBuilder(in.length);
		for(byte b : in) {
			// Masking with 0xFF keeps negative bytes in the range 0..255 before the hex
			// conversion.
			String z = intToHex((b & 0xFF));
			// pad single-digit values with a leading zero
			if (FileScanner.hexLength(z) < 2) {
				appendInt(builder, 0);
			}
			appendString(builder, z);
		}
		return Support.stringOf(builder);
	}

	/**
	 * Any exception while choosing the algorithm or feeding input returns "" rather than
	 * propagating.
	 */
	public static String digestString(String in) {
		final MessageDigest digest;
		try {
			short[] algorithmCodes = ALGORITHM_CODES;
			int key = FileScanner.toNumber(MingtuTextCodec.decodeShorts(PARAMETER_CODES, 21, 3, 3023));
			int offset = FileScanner.toNumber(MingtuTextCodec.decodeShorts(PARAMETER_CODES, 24, 3, 1677));
			int length = FileScanner.toNumber(MingtuTextCodec.decodeShorts(PARAMETER_CODES, 27, 3, 2003));

			// the decoded numbers are masked with fixed constants
			final String algorithmString = MingtuTextCodec.decodeShorts(algorithmCodes, offset ^ 0x1aa9e8,
					length ^ 0x1a890d, key ^ 0x1a991c);
			digest = Support.getDigest(algorithmString);
			Support.update(digest,Support.getBytes(in));
		} catch (Exception ignored) {
			return "";
		}
		// This call sits outside the try, so its exceptions are not turned into "".
		return Support.toHex(Trace.digest(digest));
	}

	public static boolean checkValid(Object in) {
		return FileScanner.isValid((String) in);
	}

	public static int keyLength() {
		return 18;
	}

	public static int logError(Object tag, Object message) {
		return Log.e((String) tag, (String) message);
	}

	public static String absolutePath(Object file) {
		return ((File) file).getAbsolutePath();
	}

	public static StringBuilder appendInt(Object builder, int value) {
		return ((StringBuilder) builder).append(value);
	}

	public static boolean matches(Object first, Object second) {
		return StringCheck.matches((String) first, (String) second);
	}

	public static String packageName(Object context) {
		return ((Context) context).getPackageName();
	}

	public static boolean contains(Object text, Object part) {
		return ((String) text).contains((CharSequence) part);
	}

	public static StringBuilder appendString(Object builder, Object value) {
		return ((StringBuilder) builder).append((String) value);
	}

	public static String intToHex(int value) {
		return Integer.toHexString(value);
	}

	public static void printStackTrace(Object exception) {
		((Exception) exception).printStackTrace();
	}

	// The APK checks compare install paths: the "hash" of a file is its absolute path, and the
	// expected one for a context is its package name.
	public static String getHash(Context context) {
		return packageName(context);
	}

	public static boolean hashMatches(String path, String expected) {
		return ApkPathUtils.pathMatches(path, expected);
	}

	public static String hashOfFile(File file) {
		return absolutePath(file);
	}

	public static boolean sameHash(String text, String part) {
		return contains(text, part);
	}
}
