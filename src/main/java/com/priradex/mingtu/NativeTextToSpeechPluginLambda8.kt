/*
 * Defers NativeTextToSpeechPlugin.runCallLambda for one plugin call until the Runnable is run.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall

import java.util.Date

// Runnable that passes its captured arguments on to NativeTextToSpeechPlugin
class NativeTextToSpeechPluginLambda8(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall
) : Runnable {
    init {
        // Once the current time passes the instant given by the XOR of the two constants,
        // construction throws.
        if (Date().after(java.util.Date(0x19f8567d4e0L xor 0x18e0L))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 2789))
        }
    }
    override fun run() {
        // Every run repeats the call with the same captured plugin and call.
        NativeTextToSpeechPlugin.runCallLambda(plugin, call)
    }

    private companion object {
        private val encodedStrings = shortArrayOf(
            17631, -25385, 24967, 23287, 22963, -32512, 30893, 28105, 22295, 22741,
            28154, -2583, -32494, 22597, 23424, -28044, -25930, -30382, 22835, 28501, 30893
        )
    }
}
