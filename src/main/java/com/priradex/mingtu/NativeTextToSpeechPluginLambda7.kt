/*
 * Captures a plugin call together with two optional strings, three doubles and a flag, so that
 * runSpeechLambda can run later with them in the same order. Construction throws once the current
 * time passes a fixed instant.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall

import java.util.Date

// Runnable that passes its captured arguments on to NativeTextToSpeechPlugin
class NativeTextToSpeechPluginLambda7(
    val plugin: NativeTextToSpeechPlugin,
    val call: PluginCall,
    val text: String?,
    val value1: Double,
    val value2: Double,
    val value3: Double,
    val flag: Boolean,
    val text2: String?
) : Runnable {
    init {
        if (Date().after(java.util.Date(0x19f8567d6d1L xor 0x1ad1L))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 0, 21, 3260))
        }
    }
    override fun run() {
        // Each run passes the same captured values, nulls included, and nothing is cleared
        // afterwards.
        NativeTextToSpeechPlugin.runSpeechLambda(plugin, call, text, value1, value2, value3, flag, text2)
    }

    private companion object {
        private val encodedStrings = shortArrayOf(
            17030, -25970, 26590, 23726, 24554, -30887, 32500, 27536, 20814, 24204,
            27555, -3152, -30901, 24092, 24025, -27603, -25361, -28917, 24426, 26892, 32500
        )
    }
}
