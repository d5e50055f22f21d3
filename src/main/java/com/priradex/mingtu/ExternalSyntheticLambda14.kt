/*
 * Acts as the TextToSpeech.OnInitListener for an engine being created. When the engine reports its
 * init status, this listener forwards the status, the plugin, a token and a holder array to
 * NativeTextToSpeechPlugin.onEngineInitCallback. The token and holder are fixed when the listener
 * is built, so the callback sees the values from that moment. The constructor throws after a fixed
 * cutoff date.
 */
package com.priradex.mingtu

import android.speech.tts.TextToSpeech
import java.util.Date
/**
 * The engine is held in an Array<TextToSpeech?> rather than a plain field, which lets the holder
 * be read after onInit fires.
 */
class ExternalSyntheticLambda14(
    val plugin: NativeTextToSpeechPlugin,
    val token: Long,
    val engineHolder: Array<TextToSpeech?>
) : TextToSpeech.OnInitListener {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567d3b1L xor 0x1fb1L))) {
            // Thrown as a Throwable, so a surrounding catch of Exception will not intercept it.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2113))
        }
    }

    /**
     * The status is passed through untouched, and interpreting it is left to onEngineInitCallback.
     */
    override fun onInit(status: Int) {
        NativeTextToSpeechPlugin.onEngineInitCallback(this.plugin, this.token, this.engineHolder, status)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18043.toShort()
            encodedShorts[1] = (-24973).toShort()
            encodedShorts[2] = 25379.toShort()
            encodedShorts[3] = 22611.toShort()
            encodedShorts[4] = 23319.toShort()
            encodedShorts[5] = (-31836).toShort()
            encodedShorts[6] = 31241.toShort()
            encodedShorts[7] = 28525.toShort()
            encodedShorts[8] = 21939.toShort()
            encodedShorts[9] = 23153.toShort()
            encodedShorts[10] = 28510.toShort()
            encodedShorts[11] = (-2227).toShort()
            encodedShorts[12] = (-31818).toShort()
            encodedShorts[13] = 23265.toShort()
            encodedShorts[14] = 22820.toShort()
            encodedShorts[15] = (-28464).toShort()
            encodedShorts[16] = (-26606).toShort()
            encodedShorts[17] = (-29706).toShort()
            encodedShorts[18] = 23447.toShort()
            encodedShorts[19] = 28145.toShort()
            encodedShorts[20] = 31241.toShort()
        }
    }
}
