package org.intellij.lang.annotations;

import com.priradex.mingtu.MingtuTextCodec;

import java.io.ByteArrayOutputStream;

public class _u6e3u6e2u6e2u6df {
	/**
	 * Takes len entries starting at off and XORs each with key. If off+len is past a.length, this
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static String _ۧۧۢۦ(short[] a, int off, int len, int key) {
		char[] out = new char[len];

		for (int i = 0; i < len; i++) {
			out[i] = (char) (a[off + i] ^ key);
		}

		return new String(out);
	}

	public static int _ۤۢۡ۠ = 461;

	public static int _ۣ۟ۨ۠() {
		return 0x180 ^ MingtuTextCodec.decoderSeed;
	}

	public static int _ۨۡۡۤ(Object o) {
		return o.hashCode();
	}

	public static String _ۨۡۧۡ(String h) {
		String digits = "";
		String key = "";

		// digits holds "0" to "e". key draws on Math.random, so it varies per call.
		for (int i = 0; i < 15; ++i) {
			digits += Integer.toHexString(i);
			key += i ^ ((int)(Math.random() * 10));
		}

		// digits is never empty here, so this loop never ends
		while (digits.length()>0) {

		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream(h.length() / 2);
		// Each pair of characters forms one byte, high nibble first. An odd length throws at
		// charAt(i + 1).
		for (int i = 0; i < h.length(); i += 2) {
			baos.write((digits.indexOf(h.charAt(i)) << 4 | digits.indexOf(h.charAt(i + 1))));
		}

		byte[] in = baos.toByteArray();

		int len = in.length;
		int kLen = key.length();

		for (int i = 0; i < len; ++i) {
			in[i] ^= key.charAt(i % kLen);
		}
		return new String(in);
	}
}
