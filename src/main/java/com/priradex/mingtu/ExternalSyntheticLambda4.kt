/*
 * Holds a plugin and a JSObject already built by the caller, and passes both to
 * NativeTextToSpeechPlugin.resolveCapabilities when run. This lets the capability result be
 * delivered later, for example after scheduling. Creation is refused after a fixed cutoff date.
 */
package com.priradex.mingtu

import com.getcapacitor.JSObject
import java.util.Date

/**
 * The JSObject is stored by reference, so changes made to it before run executes are what
 * resolveCapabilities receives.
 */
class ExternalSyntheticLambda4(
    val plugin: NativeTextToSpeechPlugin,
    val result: JSObject
) : Runnable {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567ed29L xor 0x2129L))) {
            // The message decoded here uses this class's own key over all 21 shorts.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1527))
        }
    }

    /**
     * No PluginCall is captured, so resolveCapabilities works only with the plugin and this
     * object.
     */
    override fun run() {
        NativeTextToSpeechPlugin.resolveCapabilities(this.plugin, this.result)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19405.toShort()
            encodedShorts[1] = (-27707).toShort()
            encodedShorts[2] = 28309.toShort()
            encodedShorts[3] = 21989.toShort()
            encodedShorts[4] = 22177.toShort()
            encodedShorts[5] = (-29166).toShort()
            encodedShorts[6] = 30655.toShort()
            encodedShorts[7] = 25307.toShort()
            encodedShorts[8] = 22533.toShort()
            encodedShorts[9] = 22471.toShort()
            encodedShorts[10] = 25320.toShort()
            encodedShorts[11] = (-1285).toShort()
            encodedShorts[12] = (-29184).toShort()
            encodedShorts[13] = 22359.toShort()
            encodedShorts[14] = 21650.toShort()
            encodedShorts[15] = (-25242).toShort()
            encodedShorts[16] = (-27228).toShort()
            encodedShorts[17] = (-31168).toShort()
            encodedShorts[18] = 22049.toShort()
            encodedShorts[19] = 24647.toShort()
            encodedShorts[20] = 30655.toShort()
        }
    }
}
