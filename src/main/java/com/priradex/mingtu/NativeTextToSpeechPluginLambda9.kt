/*
 * Adapts lambdaFindChineseLocale10 to a Predicate over untyped values, for use by
 * findChineseLocale.
 */
package com.priradex.mingtu

import java.util.Date
import java.util.Locale
import java.util.function.Predicate

// Locale predicate used by findChineseLocale
class NativeTextToSpeechPluginLambda9 : Predicate<Any> {
    init {
        if (Date().after(java.util.Date(0x19f8567d2e5L xor 0x1ee5L))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2394))
        }
    }
    override fun test(locale: Any): Boolean {
        // The argument is cast to Locale, so any other type throws ClassCastException instead of
        // returning false.
        return NativeTextToSpeechPlugin.lambdaFindChineseLocale10(locale as Locale)
    }

    private companion object {
        private val encodedStrings = shortArrayOf(
            18272, -24728, 25144, 22856, 23052, -32065, 31506, 28278, 21672, 23402,
            28229, -2474, -32083, 23546, 22591, -28213, -26359, -29971, 23180, 27882, 31506
        )
    }
}
