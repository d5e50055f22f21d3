/*
 * Wraps a plugin and a speak request's PluginCall in a Runnable that calls
 * NativeTextToSpeechPlugin.handleSpeak. The call is carried unchanged, so handleSpeak reads its
 * parameters and answers it. Construction throws once the device clock passes a fixed cutoff.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall
import java.util.Date

class ExternalSyntheticLambda5(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall
) : Runnable {
    /**
     * Date() reads the device clock, so whether this succeeds depends on the device's time
     * setting.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567d143L xor 0x1d43L))) {
            // Because a Throwable is thrown, code that catches only Exception will let it
            // propagate.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1563))
        }
    }

    /**
     * Each run forwards the same plugin and call, so running this twice hands the same call to
     * handleSpeak twice.
     */
    override fun run() {
        NativeTextToSpeechPlugin.handleSpeak(this.plugin, this.call)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18465.toShort()
            encodedShorts[1] = (-28631).toShort()
            encodedShorts[2] = 28025.toShort()
            encodedShorts[3] = 22025.toShort()
            encodedShorts[4] = 21837.toShort()
            encodedShorts[5] = (-29186).toShort()
            encodedShorts[6] = 29779.toShort()
            encodedShorts[7] = 24887.toShort()
            encodedShorts[8] = 23529.toShort()
            encodedShorts[9] = 21547.toShort()
            encodedShorts[10] = 24836.toShort()
            encodedShorts[11] = (-1769).toShort()
            encodedShorts[12] = (-29204).toShort()
            encodedShorts[13] = 21691.toShort()
            encodedShorts[14] = 22398.toShort()
            encodedShorts[15] = (-24950).toShort()
            encodedShorts[16] = (-27064).toShort()
            encodedShorts[17] = (-31316).toShort()
            encodedShorts[18] = 21965.toShort()
            encodedShorts[19] = 25515.toShort()
            encodedShorts[20] = 29779.toShort()
        }
    }
}
