/*
 * Runs NativeTextToSpeechPlugin.releaseOnDestroy for one captured plugin instance, giving the
 * release step a Runnable form. Holding just the plugin means it can be posted to run later. The
 * constructor compares the device clock to a fixed cutoff and throws once the cutoff has passed.
 */
package com.priradex.mingtu

import java.util.Date

class ExternalSyntheticLambda3(
    val plugin: NativeTextToSpeechPlugin
) : Runnable {
    /**
     * The check repeats on each construction, with no caching of the result.
     */
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567cc8bL xor 0x8bL))) {
            // A Throwable escapes Exception handlers around the constructor.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 918))
        }
    }

    /**
     * This takes no call object, so no caller is answered from here.
     */
    override fun run() {
        NativeTextToSpeechPlugin.releaseOnDestroy(this.plugin)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19884.toShort()
            encodedShorts[1] = (-27228).toShort()
            encodedShorts[2] = 26868.toShort()
            encodedShorts[3] = 21380.toShort()
            encodedShorts[4] = 20672.toShort()
            encodedShorts[5] = (-30605).toShort()
            encodedShorts[6] = 29150.toShort()
            encodedShorts[7] = 25786.toShort()
            encodedShorts[8] = 24164.toShort()
            encodedShorts[9] = 20902.toShort()
            encodedShorts[10] = 25737.toShort()
            encodedShorts[11] = (-870).toShort()
            encodedShorts[12] = (-30623).toShort()
            encodedShorts[13] = 20790.toShort()
            encodedShorts[14] = 21235.toShort()
            encodedShorts[15] = (-25849).toShort()
            encodedShorts[16] = (-27707).toShort()
            encodedShorts[17] = (-32735).toShort()
            encodedShorts[18] = 20544.toShort()
            encodedShorts[19] = 26150.toShort()
            encodedShorts[20] = 29150.toShort()
        }
    }
}
