/*
 * Carries everything one speech request needs (text, language, the PluginCall, rate, pitch, volume
 * and a completion flag) and runs NativeTextToSpeechPlugin.speakText with those values. All eight
 * values are fixed at construction, so the request can run later with exactly the values captured
 * then. As in the other wrappers, a date check in the constructor throws once a fixed cutoff has
 * passed.
 */
package com.priradex.mingtu

import com.getcapacitor.PluginCall
import java.util.Date

/**
 * Rate, pitch and volume are passed to speakText as given, with no range check in this class.
 */
class ExternalSyntheticLambda6(
    val plugin: NativeTextToSpeechPlugin,
    val text: String,
    val language: String,
    val call: PluginCall,
    val rate: Double,
    val pitch: Double,
    val volume: Double,
    val completeOnAvailable: Boolean
) : Runnable {
    init {
        // Refuses to be created once a fixed date has passed.
        if (Date().after(Date(0x19f8567e935L xor 0x2535L))) {
            // A Throwable bypasses catch blocks written for Exception.
            throw Throwable(MingtuTextCodec.decodeShorts(encodedShorts, 0, 21, 2023))
        }
    }

    /**
     * The argument order must match speakText's parameters exactly, because rate, pitch and volume
     * are all Double and a swap would still compile.
     */
    override fun run() {
        NativeTextToSpeechPlugin.speakText(this.plugin,
            this.text,
            this.language,
            this.call,
            this.rate,
            this.pitch,
            this.volume,
            this.completeOnAvailable
        )
    }

    companion object {
        /**
         * Initialized once per class load in the companion, before any instance checks the date.
         */
        private val encodedShorts: ShortArray
        init {
            encodedShorts = ShortArray(21)
            encodedShorts[0] = 18909.toShort()
            encodedShorts[1] = (-28203).toShort()
            encodedShorts[2] = 27781.toShort()
            encodedShorts[3] = 22517.toShort()
            encodedShorts[4] = 21681.toShort()
            encodedShorts[5] = (-29694).toShort()
            encodedShorts[6] = 30127.toShort()
            encodedShorts[7] = 24779.toShort()
            encodedShorts[8] = 23061.toShort()
            encodedShorts[9] = 21975.toShort()
            encodedShorts[10] = 24824.toShort()
            encodedShorts[11] = (-1813).toShort()
            encodedShorts[12] = (-29680).toShort()
            encodedShorts[13] = 21831.toShort()
            encodedShorts[14] = 22146.toShort()
            encodedShorts[15] = (-24714).toShort()
            encodedShorts[16] = (-26700).toShort()
            encodedShorts[17] = (-31664).toShort()
            encodedShorts[18] = 21553.toShort()
            encodedShorts[19] = 25175.toShort()
            encodedShorts[20] = 30127.toShort()
        }
    }
}
