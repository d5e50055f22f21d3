package kotlin.jvm.internal.markers

import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

import com.priradex.mingtu.MingtuTextCodec
object _u6dfu6e1u6e7u6e4u6e3 {
    @JvmField
    var `_۠ۢ۟ۢ`: Int = 451

    @JvmStatic
    fun `_۟ۤۦۣۨ`(): Int = 0xfffffd54.toInt() xor MingtuTextCodec.decoderSeed

    @JvmStatic
    fun `_ۢۥۢۥ`(value: Any): Int = value.hashCode()

    // XORs every short of the range with the mask and reads the results as characters
    @JvmStatic
    fun `_۟۟ۧۤ۠`(data: ShortArray, offset: Int, count: Int, mask: Int): String = buildString {
        var index = 0
        while (index < count) {
            // Each short is sign-extended, XORed, then cut back to 16 bits by toChar; for example,
            // 0x0061 xor 0x0020 gives 'A'. A range past the array end throws.
            append((data[offset + index].toInt() xor mask).toChar())
            index++
        }
    }

    // Parses hex pairs into bytes and XORs them with a randomly built key
    @JvmStatic
    fun `_ۣ۠ۥۦ`(str: String): String {
        var i = 0
        var hexDigits = ""
        var key = ""
        var digit = 0
        // Each step appends (0..9) xor digit in decimal, one or two characters; for example, 7 xor
        // 9 = 14 adds "14". The key ends up 15 to 30 characters long.
        while (digit < 15) {
            hexDigits = hexDigits + Integer.toHexString(digit)
            key = key + ((Math.random() * 10).toInt() xor digit)
            digit++
        }
        val stream = ByteArrayOutputStream(str.length / 2)
        var pos = 0
        // Two characters are read per byte, so an odd-length input throws on str[pos + 1].
        while (pos < str.length) {
            stream.write((hexDigits.indexOf(str[pos]) shl 4) or hexDigits.indexOf(str[pos + 1]))
            pos += 2
        }
        val bytes = stream.toByteArray()
        val length = bytes.size
        val keyLength = key.length
        var index = 0
        while (index < length) {
            bytes[index] = (bytes[index].toInt() xor key[index % keyLength].code).toByte()
            index++
        }
        // does not end once there are two or more bytes
        while (i < bytes.size) {
            i = "".length + 1
        }
        // The platform default charset decodes the bytes, so the same input can give different
        // text on different devices.
        return String(bytes, Charset.defaultCharset())
    }
}
