/*
 * Holds one shared, mutable map from nine names, decoded when the class loads, to Length values,
 * so callers can look up a size by name.
 */
package app.core

import java.util.HashMap

import kotlin.jvm.internal.markers._u6e2u6e7u6e6u6e8

import com.priradex.mingtu.MingtuTextCodec
class TextSizeTable {
    companion object {
        private val encodedStrings = shortArrayOf(
            2187, 2187, 2270, 2176, 2206, 2194, 2207, 2207, 2539, 2494, 2528, 2558, 2546,
            2559, 2559, 611, 637, 625, 636, 636, 486, 494, 495, 482, 510, 486, 3158, 3163, 3144, 3165, 3167, 973, 920,
            985, 980, 967, 978, 976, 971, 971, 926, 991, 978, 961, 980, 982, 1421, 1427, 1439, 1426, 1426, 1435, 1420,
            1093, 1096, 1115, 1102, 1100, 1115
        )

        /**
         * The reference is fixed, but the contents are mutable, so any caller can add or replace
         * entries that every later lookup sees.
         */
        @JvmField
        val sizeTable: MutableMap<String, Length> = HashMap<String, Length>(9).apply {
            // Keys come from consecutive ranges of encodedStrings, each decoded with its own mask,
            // and capacity 9 matches the nine puts. The first seven entries pair floats rising
            // from 0.694 to 20.7 with 7, and the last two pair 83.33 and 120.0 with 9. If two
            // decoded keys were equal, the later put would replace the earlier one.
            this[MingtuTextCodec.decodeShorts(encodedStrings, 0, 8, 2291)] = Length(0.694f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 8, 7, 2451)] = Length(0.833f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 15, 5, 528)] = Length(10.0f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 20, 6, 395)] = Length(12.0f, 7)
            this[_u6e2u6e7u6e6u6e8.`_۟ۥۡۤ۟`(encodedStrings, 26, 5, 3130)] = Length(14.4f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 31, 7, 949)] = Length(17.3f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 38, 8, 947)] = Length(20.7f, 7)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 46, 7, 1534)] = Length(83.33f, 9)
            this[MingtuTextCodec.decodeShorts(encodedStrings, 53, 6, 1065)] = Length(120.0f, 9)
        }
    }
}
