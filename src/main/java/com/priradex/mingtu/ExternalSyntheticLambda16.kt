/*
 * Stores an engine init status along with the plugin, token and engine holder, so that handling of
 * that status can run later as a Runnable. When run, it calls
 * NativeTextToSpeechPlugin.handleEngineInit with all four values. Construction fails once the
 * device clock passes a fixed cutoff.
 */
package com.priradex.mingtu

import android.speech.tts.TextToSpeech
import java.util.Date

/**
 * Status is an Int captured by value, unlike the holder array, which is shared by reference.
 */
class ExternalSyntheticLambda16(
    val plugin: NativeTextToSpeechPlugin,
    val status: Int,
    val token: Long,
    val engineHolder: Array<TextToSpeech?>
) : Runnable {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567d61dL xor 0x1a1dL))) {
            // A Throwable will not be caught by Exception handlers in the code that builds this
            // object.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 548))
        }
    }

    override fun run() {
        // The argument order here is status, token, holder, and it must match handleEngineInit's
        // signature.
        NativeTextToSpeechPlugin.handleEngineInit(this.plugin, this.status, this.token, this.engineHolder)
    }

    companion object {
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 19486.toShort()
            encodedShorts[1] = (-27626).toShort()
            encodedShorts[2] = 26950.toShort()
            encodedShorts[3] = 21046.toShort()
            encodedShorts[4] = 20850.toShort()
            encodedShorts[5] = (-30271).toShort()
            encodedShorts[6] = 28780.toShort()
            encodedShorts[7] = 25864.toShort()
            encodedShorts[8] = 24534.toShort()
            encodedShorts[9] = 20500.toShort()
            encodedShorts[10] = 25915.toShort()
            encodedShorts[11] = (-728).toShort()
            encodedShorts[12] = (-30253).toShort()
            encodedShorts[13] = 20612.toShort()
            encodedShorts[14] = 21313.toShort()
            encodedShorts[15] = (-25931).toShort()
            encodedShorts[16] = (-28041).toShort()
            encodedShorts[17] = (-32365).toShort()
            encodedShorts[18] = 20978.toShort()
            encodedShorts[19] = 26516.toShort()
            encodedShorts[20] = 28780.toShort()
        }
    }
}
