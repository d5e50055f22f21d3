/*
 * Defers NativeTextToSpeechPlugin.continueSpeak for a given PluginCall by wrapping the plugin and
 * call in a Runnable. No work happens until run is called, and then both captured values go
 * straight to continueSpeak. The constructor throws after a fixed cutoff date.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall
import java.util.Date

class ExternalSyntheticLambda17(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall
) : Runnable {
    /**
     * The cutoff is the xor of two Long constants, and Date() takes the current device time for
     * the comparison.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567c608L xor 0xa08L))) {
            // This key, like the others, is specific to this class's encoded message.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 866))
        }
    }

    /**
     * Whatever continueSpeak does with the call, including resolving or rejecting it, happens
     * inside that method.
     */
    override fun run() {
        NativeTextToSpeechPlugin.continueSpeak(this.plugin, this.call)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19800.toShort()
            encodedShorts[1] = (-27312).toShort()
            encodedShorts[2] = 26624.toShort()
            encodedShorts[3] = 21360.toShort()
            encodedShorts[4] = 20532.toShort()
            encodedShorts[5] = (-30585).toShort()
            encodedShorts[6] = 28970.toShort()
            encodedShorts[7] = 25678.toShort()
            encodedShorts[8] = 24208.toShort()
            encodedShorts[9] = 20818.toShort()
            encodedShorts[10] = 25725.toShort()
            encodedShorts[11] = (-914).toShort()
            encodedShorts[12] = (-30571).toShort()
            encodedShorts[13] = 20930.toShort()
            encodedShorts[14] = 20999.toShort()
            encodedShorts[15] = (-25613).toShort()
            encodedShorts[16] = (-27855).toShort()
            encodedShorts[17] = (-32555).toShort()
            encodedShorts[18] = 20660.toShort()
            encodedShorts[19] = 26322.toShort()
            encodedShorts[20] = 28970.toShort()
        }
    }
}
