/*
 * Wraps a single NativeTextToSpeechPlugin in a Runnable whose run calls runRetryInit on it.
 * Holding only the plugin lets the retry be queued or posted for later. As in the other wrappers,
 * the constructor compares the device clock to a fixed cutoff and throws once the cutoff has
 * passed.
 */
package com.priradex.mingtu

import java.util.Date

class ExternalSyntheticLambda12(
    val plugin: NativeTextToSpeechPlugin
) : Runnable {
    /**
     * The check runs for every instance, so posting many retries repeats it each time.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567cf7aL xor 0x37aL))) {
            // A Throwable escapes Exception handlers at the point where the object is built.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 1583))
        }
    }

    /**
     * It passes no extra arguments, so runRetryInit works only from the plugin's own state.
     */
    override fun run() {
        NativeTextToSpeechPlugin.runRetryInit(this.plugin)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18453.toShort()
            encodedShorts[1] = (-28643).toShort()
            encodedShorts[2] = 27981.toShort()
            encodedShorts[3] = 22077.toShort()
            encodedShorts[4] = 21881.toShort()
            encodedShorts[5] = (-29238).toShort()
            encodedShorts[6] = 29799.toShort()
            encodedShorts[7] = 24835.toShort()
            encodedShorts[8] = 23517.toShort()
            encodedShorts[9] = 21535.toShort()
            encodedShorts[10] = 24880.toShort()
            encodedShorts[11] = (-1757).toShort()
            encodedShorts[12] = (-29224).toShort()
            encodedShorts[13] = 21647.toShort()
            encodedShorts[14] = 22346.toShort()
            encodedShorts[15] = (-24898).toShort()
            encodedShorts[16] = (-27012).toShort()
            encodedShorts[17] = (-31336).toShort()
            encodedShorts[18] = 22009.toShort()
            encodedShorts[19] = 25503.toShort()
            encodedShorts[20] = 29799.toShort()
        }
    }
}
