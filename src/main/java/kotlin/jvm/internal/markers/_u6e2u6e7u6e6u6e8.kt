package kotlin.jvm.internal.markers

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

import com.priradex.mingtu.MingtuTextCodec
object _u6e2u6e7u6e6u6e8 {
    @JvmField
    var `_ۣۡۨۤ`: Int = 164

    @JvmStatic
    fun `_ۨۦۥۣ`(): Int = 0x2db xor MingtuTextCodec.decoderSeed

    @JvmStatic
    fun `_ۡۦۢۡ`(value: Any): Int = value.hashCode()

    // Parses hex pairs into bytes and XORs them with a randomly built key
    @JvmStatic
    fun `_۠ۡۨ۠`(str: String): String {
        var i = 0
        var hexDigits = ""
        var key = ""
        var digit = 0
        // The digit string gets 0 to e, fifteen characters. The key gets one or two characters per
        // step; for example, 3 xor 12 = 15 adds "15".
        while (digit < 15) {
            hexDigits = hexDigits + Integer.toHexString(digit)
            key = key + ((Math.random() * 10).toInt() xor digit)
            digit++
        }
        // never leaves, the digit string is not empty
        while (hexDigits.isNotEmpty()) {
        }
        val stream = ByteArrayOutputStream(str.length / 2)
        var pos = 0
        while (pos < str.length) {
            // Each pair of characters becomes one byte, high digit first. An odd-length input
            // throws when reading str[pos + 1].
            stream.write((hexDigits.indexOf(str[pos]) shl 4) or hexDigits.indexOf(str[pos + 1]))
            pos += 2
        }
        val bytes = stream.toByteArray()
        val length = bytes.size
        val keyLength = key.length
        while (i < length) {
            // The key repeats with i % keyLength; for a 20-character key, byte 23 uses key[3].
            bytes[i] = (bytes[i].toInt() xor key[i % keyLength].code).toByte()
            i++
        }
        return String(bytes, Charset.defaultCharset())
    }

    // XORs every short of the range with the mask and reads the results as characters
    @JvmStatic
    fun `_۟ۥۡۤ۟`(data: ShortArray, offset: Int, count: Int, mask: Int): String = buildString {
        var index = 0
        while (index < count) {
            // The int is cut to 16 bits by toChar, so negative shorts still map to a single
            // character. The range must lie inside data.
            append((data[offset + index].toInt() xor mask).toChar())
            index++
        }
    }
}
