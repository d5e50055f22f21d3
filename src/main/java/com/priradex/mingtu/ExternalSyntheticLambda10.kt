/*
 * Turns a Locale into an int through NativeTextToSpeechPlugin.rankLocale, exposing that ranking as
 * a ToIntFunction bound to one plugin instance. The plugin is captured at construction and passed
 * along with each locale. The number comes entirely from rankLocale, and this class only adapts
 * the call shape.
 */
package com.priradex.mingtu

import java.util.Date
import java.util.Locale
import java.util.function.ToIntFunction
class ExternalSyntheticLambda10(
    val plugin: NativeTextToSpeechPlugin
) : ToIntFunction<Any?> {
    /**
     * Date() reads the current clock on every construction, so each new instance repeats the
     * comparison against the xor-derived cutoff.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567c169L xor 0xd69L))) {
            // A Throwable escapes catch blocks written for Exception.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1388))
        }
    }

    /**
     * A null argument or a non-Locale argument makes the cast throw, so no rank is produced for
     * it.
     */
    override fun applyAsInt(obj: Any?): Int {
        return NativeTextToSpeechPlugin.rankLocale(this.plugin, obj as Locale)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19286.toShort()
            encodedShorts[1] = (-27810).toShort()
            encodedShorts[2] = 28174.toShort()
            encodedShorts[3] = 21886.toShort()
            encodedShorts[4] = 22074.toShort()
            encodedShorts[5] = (-29047).toShort()
            encodedShorts[6] = 30500.toShort()
            encodedShorts[7] = 25152.toShort()
            encodedShorts[8] = 22686.toShort()
            encodedShorts[9] = 22364.toShort()
            encodedShorts[10] = 25203.toShort()
            encodedShorts[11] = (-1440).toShort()
            encodedShorts[12] = (-29029).toShort()
            encodedShorts[13] = 22476.toShort()
            encodedShorts[14] = 21513.toShort()
            encodedShorts[15] = (-25091).toShort()
            encodedShorts[16] = (-27329).toShort()
            encodedShorts[17] = (-31013).toShort()
            encodedShorts[18] = 22202.toShort()
            encodedShorts[19] = 24796.toShort()
            encodedShorts[20] = 30500.toShort()
        }
    }
}
