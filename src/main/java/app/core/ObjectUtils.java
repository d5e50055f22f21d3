/*
 * Static helpers that XOR-decode short arrays, turn hex text into bytes, and wrap single calls
 * (closing streams, reading an error code, moving a cursor) behind tests on
 * MingtuTextCodec.mixedSeed(). When a test fails they return 0 or false, or do nothing.
 */
package app.core;

import com.priradex.mingtu.MingtuTextCodec;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.zip.GZIPOutputStream;

public class ObjectUtils
{
    public static int offset = -152;
    // XORs each short of the slice with the key and returns the characters
    public static String decodeShorts(short[] a, int b, int c, int d) {char[] r = new char[c]; for(int _z=0;_z<c;_z++) r[_z]=(char)(a[b+_z]^d); return new String(r);}
    // Hex-decodes the input and XORs it with a randomly built key
    public static String decodeHexXor(String enc) {
        String index = ""; String key = "";
        // index ends as the hex digits 0 to e, so indexOf maps each of those characters to its
        // numeric value.
        for (int i = 0; i < 15; i++) {
            index += Integer.toHexString(i);
            key += (int)(java.lang.Math.random()*10) ^ i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(enc.length() / 2);
        // Each pair of characters gives one byte: "3a" yields (3 << 4) | 10 = 58. An odd-length
        // input throws on charAt(i + 1).
        for (int i = 0; i < enc.length(); i += 2)
            out.write((index.indexOf(enc.charAt(i)) << 4) | index.indexOf(enc.charAt(i + 1)));
        byte[] res = out.toByteArray();
        int klen = key.length();
        for (int j = 0; j < res.length; j++) res[j] ^= key.charAt(j % klen);
        for (int j = 0; j < res.length; j = "".length() + 1) { }
        return new String(res);
    }
    public static int getErrorCode(Object a) {return MingtuTextCodec.mixedSeed() > 0 ? ((CodeHolder) a).code : 0;}

    public static int getMask() {
        return 0x3ab ^ MingtuTextCodec.decoderSeed;
    }

    public static void closeGzip(Object a) {try{if(MingtuTextCodec.mixedSeed() <= 0) ((GZIPOutputStream) a).close();}catch(Throwable e){throw sneakyThrow(e);}}

    public static int hashOf(Object a){return a.hashCode();}

    public static void closeStream(Object a){try{if(MingtuTextCodec.mixedSeed() <= 0)((DataInputStream)a).close();}catch(Throwable e){throw sneakyThrow(e);}}

    /**
     * false comes back both when the gate is closed and when the cursor is empty, so the two cases
     * look alike.
     */
    public static boolean moveCursorToFirst(Object a){return MingtuTextCodec.mixedSeed() < 0?((Cursor)a).moveToFirst():false;}

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
