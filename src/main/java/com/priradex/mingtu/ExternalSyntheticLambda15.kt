/*
 * Captures a plugin, a token and the engine holder array, and runs
 * NativeTextToSpeechPlugin.checkEngineCreated with them. Because the three values are stored as
 * fields, the check can be scheduled to run after creation was requested. It shares the date
 * cutoff of its sibling wrappers.
 */
package com.priradex.mingtu

import android.speech.tts.TextToSpeech
import java.util.Date

/**
 * The same holder array object is shared with whoever created it, so a later change to its
 * contents is visible when run executes.
 */
class ExternalSyntheticLambda15(
    val plugin: NativeTextToSpeechPlugin,
    val token: Long,
    val engineHolder: Array<TextToSpeech?>
) : Runnable {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567c068L xor 0xc68L))) {
            // The message comes from the 21 stored shorts, decoded from offset 0 with this class's
            // own key.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2116))
        }
    }

    /**
     * Nothing is computed here, and the captured values are forwarded in order.
     */
    override fun run() {
        NativeTextToSpeechPlugin.checkEngineCreated(this.plugin, this.token, this.engineHolder)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18046.toShort()
            encodedShorts[1] = (-24970).toShort()
            encodedShorts[2] = 25382.toShort()
            encodedShorts[3] = 22614.toShort()
            encodedShorts[4] = 23314.toShort()
            encodedShorts[5] = (-31839).toShort()
            encodedShorts[6] = 31244.toShort()
            encodedShorts[7] = 28520.toShort()
            encodedShorts[8] = 21942.toShort()
            encodedShorts[9] = 23156.toShort()
            encodedShorts[10] = 28507.toShort()
            encodedShorts[11] = (-2232).toShort()
            encodedShorts[12] = (-31821).toShort()
            encodedShorts[13] = 23268.toShort()
            encodedShorts[14] = 22817.toShort()
            encodedShorts[15] = (-28459).toShort()
            encodedShorts[16] = (-26601).toShort()
            encodedShorts[17] = (-29709).toShort()
            encodedShorts[18] = 23442.toShort()
            encodedShorts[19] = 28148.toShort()
            encodedShorts[20] = 31244.toShort()
        }
    }
}
