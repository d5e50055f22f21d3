/*
 * Feeds each Locale it receives into NativeTextToSpeechPlugin.collectChineseLocale, together with
 * one LinkedHashSet captured at construction. Every accept call works on the same set object that
 * the creator holds, so the creator can read whatever collectChineseLocale puts there once
 * iteration ends. Construction fails after a fixed cutoff date.
 */
package com.priradex.mingtu

import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.function.Consumer
/**
 * The set is held by reference, not copied, so it is shared across every accept call on this
 * instance.
 */
class ExternalSyntheticLambda11(
    val locales: LinkedHashSet<Locale>
) : Consumer<Any?> {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567ee2bL xor 0x222bL))) {
            // The key passed to decodeShorts differs from class to class, while the offset 0 and
            // length 21 match the array size.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2043))
        }
    }

    /**
     * Returns nothing, so any filtering happens inside collectChineseLocale.
     */
    override fun accept(obj: Any?) {
        NativeTextToSpeechPlugin.collectChineseLocale(this.locales, obj as Locale)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18881.toShort()
            encodedShorts[1] = (-28215).toShort()
            encodedShorts[2] = 27801.toShort()
            encodedShorts[3] = 22505.toShort()
            encodedShorts[4] = 21677.toShort()
            encodedShorts[5] = (-29666).toShort()
            encodedShorts[6] = 30131.toShort()
            encodedShorts[7] = 24791.toShort()
            encodedShorts[8] = 23049.toShort()
            encodedShorts[9] = 21963.toShort()
            encodedShorts[10] = 24804.toShort()
            encodedShorts[11] = (-1801).toShort()
            encodedShorts[12] = (-29684).toShort()
            encodedShorts[13] = 21851.toShort()
            encodedShorts[14] = 22174.toShort()
            encodedShorts[15] = (-24726).toShort()
            encodedShorts[16] = (-26712).toShort()
            encodedShorts[17] = (-31668).toShort()
            encodedShorts[18] = 21549.toShort()
            encodedShorts[19] = 25163.toShort()
            encodedShorts[20] = 30131.toShort()
        }
    }
}
