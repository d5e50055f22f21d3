/*
 * Adapts NativeTextToSpeechPlugin.matchesChineseVoice to a java.util.function.Predicate, so the
 * check can be passed wherever a Predicate is expected. Each test call casts its argument to an
 * Android Voice and returns the plugin's answer. Like its sibling wrappers, it refuses to be built
 * after a fixed date.
 */
package com.priradex.mingtu

import android.speech.tts.Voice
import java.util.Date
import java.util.function.Predicate

class ExternalSyntheticLambda1 : Predicate<Any?> {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567dcbeL xor 0x10beL))) {
            // The message comes from MingtuTextCodec.decodeShorts over all 21 entries from offset
            // 0, using this class's own key.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1124))
        }
    }

    /**
     * A null argument or one that is not a Voice makes the cast throw before the plugin is
     * consulted.
     */
    override fun test(obj: Any?): Boolean {
        return NativeTextToSpeechPlugin.matchesChineseVoice(voice = obj as Voice)
    }

    companion object {
        /**
         * Filled once in the companion init, so it is ready before any instance's init reads it.
         */
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19038.toShort()
            encodedShorts[1] = (-28074).toShort()
            encodedShorts[2] = 28422.toShort()
            encodedShorts[3] = 21622.toShort()
            encodedShorts[4] = 22322.toShort()
            encodedShorts[5] = (-28799).toShort()
            encodedShorts[6] = 30252.toShort()
            encodedShorts[7] = 25416.toShort()
            encodedShorts[8] = 22934.toShort()
            encodedShorts[9] = 22100.toShort()
            encodedShorts[10] = 25467.toShort()
            encodedShorts[11] = (-1176).toShort()
            encodedShorts[12] = (-28781).toShort()
            encodedShorts[13] = 22212.toShort()
            encodedShorts[14] = 21761.toShort()
            encodedShorts[15] = (-25355).toShort()
            encodedShorts[16] = (-27593).toShort()
            encodedShorts[17] = (-30765).toShort()
            encodedShorts[18] = 22450.toShort()
            encodedShorts[19] = 25044.toShort()
            encodedShorts[20] = 30252.toShort()
        }
    }
}
