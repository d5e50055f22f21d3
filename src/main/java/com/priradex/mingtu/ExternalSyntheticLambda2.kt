/*
 * Scores one Android Voice against a fixed target Locale through
 * NativeTextToSpeechPlugin.scoreVoice, packaged as a ToIntFunction. The plugin and the locale are
 * captured once, so every voice passed in is scored against the same locale. As with the other
 * wrappers, it cannot be constructed once a fixed date has passed.
 */
package com.priradex.mingtu

import android.speech.tts.Voice
import java.util.Date
import java.util.Locale
import java.util.function.ToIntFunction
/**
 * The locale is fixed per instance, so scoring against a different locale needs a new instance.
 */
class ExternalSyntheticLambda2(
    val plugin: NativeTextToSpeechPlugin,
    val locale: Locale
) : ToIntFunction<Any?> {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567d54fL xor 0x194fL))) {
            // It throws a Throwable, not an Exception.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 750))
        }
    }

    /**
     * A null argument or one that is not a Voice fails at the cast, and the int returned comes
     * directly from scoreVoice.
     */
    override fun applyAsInt(obj: Any?): Int {
        return NativeTextToSpeechPlugin.scoreVoice(this.plugin, this.locale, obj as Voice)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19668.toShort()
            encodedShorts[1] = (-27428).toShort()
            encodedShorts[2] = 27020.toShort()
            encodedShorts[3] = 21244.toShort()
            encodedShorts[4] = 20920.toShort()
            encodedShorts[5] = (-30453).toShort()
            encodedShorts[6] = 28838.toShort()
            encodedShorts[7] = 26050.toShort()
            encodedShorts[8] = 24348.toShort()
            encodedShorts[9] = 20702.toShort()
            encodedShorts[10] = 26097.toShort()
            encodedShorts[11] = (-542).toShort()
            encodedShorts[12] = (-30439).toShort()
            encodedShorts[13] = 20558.toShort()
            encodedShorts[14] = 21387.toShort()
            encodedShorts[15] = (-25985).toShort()
            encodedShorts[16] = (-27971).toShort()
            encodedShorts[17] = (-32423).toShort()
            encodedShorts[18] = 20792.toShort()
            encodedShorts[19] = 26462.toShort()
            encodedShorts[20] = 28838.toShort()
        }
    }
}
