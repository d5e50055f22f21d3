/*
 * Wraps a plugin and a Capacitor PluginCall in a Runnable so that the pair can be handed to any
 * Runnable executor. When run, it passes both to NativeTextToSpeechPlugin.handleCall. Construction
 * first checks the device clock against a fixed cutoff and throws once that cutoff has passed.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall
import java.util.Date

class ExternalSyntheticLambda0(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall
) : Runnable {
    /**
     * The cutoff is the xor of two Long constants, and Date() reads the device clock, so moving
     * that clock changes whether construction succeeds.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567cdf6L xor 0x1f6L))) {
            // This throws Throwable rather than Exception, so a catch of Exception around the
            // constructor will not stop it.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2759))
        }
    }

    /**
     * The two captured values are forwarded unchanged on every run.
     */
    override fun run() {
        NativeTextToSpeechPlugin.handleCall(this.plugin, this.call)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 17661.toShort()
            encodedShorts[1] = (-25355).toShort()
            encodedShorts[2] = 24997.toShort()
            encodedShorts[3] = 23253.toShort()
            encodedShorts[4] = 22929.toShort()
            encodedShorts[5] = (-32478).toShort()
            encodedShorts[6] = 30863.toShort()
            encodedShorts[7] = 28139.toShort()
            encodedShorts[8] = 22325.toShort()
            encodedShorts[9] = 22775.toShort()
            encodedShorts[10] = 28120.toShort()
            encodedShorts[11] = (-2613).toShort()
            encodedShorts[12] = (-32464).toShort()
            encodedShorts[13] = 22631.toShort()
            encodedShorts[14] = 23458.toShort()
            encodedShorts[15] = (-28074).toShort()
            encodedShorts[16] = (-25964).toShort()
            encodedShorts[17] = (-30352).toShort()
            encodedShorts[18] = 22801.toShort()
            encodedShorts[19] = 28535.toShort()
            encodedShorts[20] = 30863.toShort()
        }
    }
}
