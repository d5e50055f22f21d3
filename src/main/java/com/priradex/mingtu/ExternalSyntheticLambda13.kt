/*
 * Packages a plugin and the PluginCall that asked it to stop, so the stop can be run as a
 * Runnable. When run, it hands both to NativeTextToSpeechPlugin.handleStop. Creation is refused
 * with a thrown Throwable once the device clock is past a fixed cutoff.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall
import java.util.Date

class ExternalSyntheticLambda13(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall
) : Runnable {
    /**
     * The cutoff is rebuilt from the xor of two Long constants each time, and only the comparison
     * with the current clock decides the outcome.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567e90aL xor 0x250aL))) {
            // The thrown message is decoded from encodedShorts using this class's own key.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1472))
        }
    }

    /**
     * Keeping the call lets handleStop answer the caller that requested the stop.
     */
    override fun run() {
        NativeTextToSpeechPlugin.handleStop(this.plugin, this.call)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19450.toShort()
            encodedShorts[1] = (-27662).toShort()
            encodedShorts[2] = 28322.toShort()
            encodedShorts[3] = 21970.toShort()
            encodedShorts[4] = 22166.toShort()
            encodedShorts[5] = (-29147).toShort()
            encodedShorts[6] = 30600.toShort()
            encodedShorts[7] = 25324.toShort()
            encodedShorts[8] = 22578.toShort()
            encodedShorts[9] = 22512.toShort()
            encodedShorts[10] = 25311.toShort()
            encodedShorts[11] = (-1332).toShort()
            encodedShorts[12] = (-29129).toShort()
            encodedShorts[13] = 22368.toShort()
            encodedShorts[14] = 21669.toShort()
            encodedShorts[15] = (-25263).toShort()
            encodedShorts[16] = (-27245).toShort()
            encodedShorts[17] = (-31113).toShort()
            encodedShorts[18] = 22038.toShort()
            encodedShorts[19] = 24688.toShort()
            encodedShorts[20] = 30600.toShort()
        }
    }
}
