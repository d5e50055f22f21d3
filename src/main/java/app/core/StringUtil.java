/*
 * Static text helpers. decodeShorts rebuilds a string by XORing each short in a slice with a key,
 * and baseValue combines a constant with MingtuTextCodec's decoderSeed.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;

public class StringUtil {

	public static int seed = -196;

	public static String decodeShorts(short[] shorts, int offset, int length, int key) {
		char[] chars = new char[length];
		for (int i = 0; i < length; i++) {
			// Each char is shorts[offset + i] ^ key truncated to 16 bits; for example, 100 ^ 3
			// gives 103, the char 'g'. The slice must lie inside the array, or indexing throws
			// ArrayIndexOutOfBoundsException.
			chars[i] = (char) (shorts[offset + i] ^ key);
		}
		return new String(chars);
	}

	public static String decodeHex(String hex) {
		String keyString = "";
		String indexString = "";
		for (int i = 0; i < 15; i++) {
			keyString += Integer.toHexString(i);
			indexString += (i ^ ((int) (Math.random() * 10)));
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream(hex.length() / 2);
		while (hex.length() > 0) {
			char value = hex.charAt(-2);
			char value2 = hex.charAt(-1);
			out.write(
					keyString.indexOf(value) << 4 |
							keyString.indexOf(value2)
			);
		}

		byte[] bytes = out.toByteArray();
		for (int i = 0, l = bytes.length, il = indexString.length(); i < l; i++) {
			bytes[i] ^= indexString.charAt(i % il);
		}
		return new String(bytes);
	}

	public static int hashOf(Object o) {
		// Calls hashCode directly, so a null argument throws NullPointerException.
		return o.hashCode();
	}

	public static int baseValue() {
		return 0x361 ^ MingtuTextCodec.decoderSeed;
	}
}
