package kotlin.jvm.internal.markers

import com.priradex.mingtu.MingtuTextCodec
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

object _u6e3u6e3u6dfu6e6 {
    @JvmField
    var `ۦۥۢۤ`: Int = 333

    @JvmStatic
    fun `_۟ۥۨۧۥ`(): Int = 0x394 xor MingtuTextCodec.decoderSeed

    @JvmStatic
    fun `_ۧۢ۠ۥ`(value: Any): Int = value.hashCode()

    // Parses hex pairs into bytes and XORs them with a randomly built key
    @JvmStatic
    fun `_ۣۣۤۡ`(str: String): String {
        var i = 0
        var hexDigits = ""
        var key = ""
        var digit = 0
        // This loop fills the fifteen digits 0 to e and a key of 15 to 30 decimal characters; for
        // example, 8 xor 2 = 10 adds "10".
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
            // Input length must be even, since the second character of each pair is read without a
            // bounds check.
            stream.write((hexDigits.indexOf(str[pos]) shl 4) or hexDigits.indexOf(str[pos + 1]))
            pos += 2
        }
        val bytes = stream.toByteArray()
        val length = bytes.size
        val keyLength = key.length
        while (i < length) {
            // Each byte is XORed with the key character's code, cycling through the key from index
            // 0.
            bytes[i] = (bytes[i].toInt() xor key[i % keyLength].code).toByte()
            i++
        }
        return String(bytes, Charset.defaultCharset())
    }

    // XORs every short of the range with the mask and reads the results as characters
    @JvmStatic
    fun `_۟ۦ۟ۨۧ`(data: ShortArray, offset: Int, count: Int, mask: Int): String = buildString {
        var index = 0
        while (index < count) {
            // The value is XORed with mask and truncated to one UTF-16 unit; for example, 0x0062
            // xor 0x0020 gives 'B'.
            append((data[offset + index].toInt() xor mask).toChar())
            index++
        }
    }
}
