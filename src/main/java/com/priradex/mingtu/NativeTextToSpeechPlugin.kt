/*
 * Exposes Android's TextToSpeech engine to a Capacitor web layer through initialize, getStatus,
 * speak, stop and shutdown calls, each of which moves onto the main thread before touching engine
 * state. The engine is created lazily: ensureInitialized queues callbacks, builds one engine, arms
 * a seven-second timeout and tags the attempt with a generation number, so finishInitialization
 * and the timeout ignore results from superseded attempts. After a successful start the plugin
 * picks a Chinese locale and voice by score, then records flags and a reason string that
 * createStatus reports. speak resolves at once with an accepted flag and an utterance id, and
 * progress arrives later as events sent through notifyListeners. shutdownEngine is the shared
 * teardown for shutdown, speak failures, timeouts and destroy, and it always releases the queued
 * waiters.
 */
package com.priradex.mingtu

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import java.util.Comparator
import java.util.Date
import java.util.Locale
import java.util.UUID
@CapacitorPlugin(name = "NativeTextToSpeech")
class NativeTextToSpeechPlugin : Plugin() {
    /**
     * Bound to the main looper. Init results and the timeout are posted here so they run on the
     * same thread as the plugin calls that read and write the engine fields.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Callbacks waiting for the current initialization attempt. drainInitializationWaiters runs
     * them after a successful start and on every shutdownEngine, so a queued call is never left
     * unresolved when an attempt fails or times out.
     */
    private val initializationWaiters = mutableListOf<Runnable>()

    private var textToSpeech: TextToSpeech? = null
    /**
     * True only while an engine is being created and its callback has not yet been handled. It
     * lets extra ensureInitialized calls join the queue instead of creating a second engine.
     */
    private var initializing = false
    private var initialized = false
    /**
     * Starts true and drops to false after a failed start or a timeout. ensureInitialized and
     * shutdownEngine(resetSupport = true) set it back to true.
     */
    private var engineSupported = true
    private var languageAvailable = false
    private var selectedLanguage: String? = null
    private var selectedVoice: String? = null
    private var engineName: String? = null
    /**
     * The reason is non-null from the start, so a status read before any initialize already
     * carries a reason entry.
     */
    private var reason: String? = MingtuTextCodec.decodeShorts(encodedStrings, 26, 15, 1840)
    /**
     * The id of the last utterance passed to the engine. It is cleared by progress callbacks for
     * the same id, by a failed speak and by stopCurrentUtterance.
     */
    private var currentUtteranceId: String? = null
    /**
     * Marks an utterance that stopCurrentUtterance has already reported, so the engine's own
     * onStop for that id does not produce a second stop event.
     */
    private var manuallyStoppedUtteranceId: String? = null
    /**
     * Only handleOnDestroy sets this, and it is never set back to false. Once set,
     * ensureInitialized stops creating engines and createStatus reports the engine as unsupported.
     */
    private var destroyed = false
    /**
     * Raised for each new attempt and again by every shutdownEngine. An init callback or timeout
     * carrying an older value is treated as stale.
     */
    private var initializationGeneration = 0L
    /**
     * The pending timeout task, kept so that finishInitialization or shutdownEngine can remove it
     * from mainHandler.
     */
    private var initializationTimeout: Runnable? = null

    init {
        // Refuses to construct once the fixed date has passed.
        if (Date().after(Date(0x19f8567ce3dL xor 0x23dL))) {
            throw Throwable(MingtuTextCodec.decodeShorts(encodedStrings, 41, 21, 2400))
        }
    }

    @PluginMethod
    fun initialize(call: PluginCall) {
        // The status is resolved only after init succeeds, fails or times out, because each of
        // those outcomes drains the waiter queue.
        runOnMainThread {
            ensureInitialized {
                call.resolve(createStatus())
            }
        }
    }

    @PluginMethod
    fun getStatus(call: PluginCall) {
        runOnMainThread {
            // Reports the current flags as they stand and never starts the engine.
            call.resolve(createStatus())
        }
    }

    @PluginMethod
    fun speak(call: PluginCall) {
        // A missing text argument falls back to an empty string, which speakOnMainThread then
        // rejects as blank.
        val text = call.getString(
            MingtuTextCodec.decodeShorts(encodedStrings, 780, 4, 2458),
            "",
        )
        // Missing volume, rate and pitch default to 1.0 each. Range handling is left to
        // NativeTtsValues further down.
        val volume = call.getDouble(MingtuTextCodec.decodeShorts(encodedStrings, 784, 6, 3130)).valueOrDefault(1.0)
        val rate = call.getDouble(MingtuTextCodec.decodeShorts(encodedStrings, 790, 4, 2029)).valueOrDefault(1.0)
        val pitch = call.getDouble(MingtuTextCodec.decodeShorts(encodedStrings, 794, 5, 2084)).valueOrDefault(1.0)
        // Comparing with true turns a null result into false, so only an explicit or defaulted
        // true selects queue flushing.
        val flush = call.getBoolean(
            MingtuTextCodec.decodeShorts(encodedStrings, 799, 5, 1167),
            true,
        ) == true
        val requestedUtteranceId =
            call.getString(MingtuTextCodec.decodeShorts(encodedStrings, 804, 11, 2377), "")

        // Arguments are read on the calling thread, and all validation and engine work happen
        // after the hop to the main thread.
        runOnMainThread { speakOnMainThread(call, text, volume, rate, pitch, flush, requestedUtteranceId) }
    }

    /** The part of speak that runs on the main thread, with the arguments read from the call. */
    private fun speakOnMainThread(
        call: PluginCall,
        text: String?,
        volume: Double,
        rate: Double,
        pitch: Double,
        flush: Boolean,
        requestedUtteranceId: String?,
    ) {
        // The label gives the two early rejections a target to return to, which ends this block
        // without touching the engine.
        run runOnMainThread@{
            // The id is resolved before validation, so even rejected results tell the caller which
            // id they refer to.
            val utteranceId = uniqueUtteranceId(requestedUtteranceId)
            // Null or whitespace-only text is rejected with accepted false and no speech event.
            // For example, "   " trims to empty and is refused here.
            if (text == null || text.trim().isEmpty()) {
                call.resolve(
                    createSpeakResult(
                        accepted = false,
                        utteranceId = utteranceId,
                        message = MingtuTextCodec.decodeShorts(encodedStrings, 508, 10, 1103),
                    ),
                )
                return@runOnMainThread
            }

            // A volume that clamps to zero or below is refused up front instead of being queued as
            // a silent utterance.
            if (NativeTtsValues.clampVolume(volume) <= 0f) {
                call.resolve(
                    createSpeakResult(
                        accepted = false,
                        utteranceId = utteranceId,
                        message = MingtuTextCodec.decodeShorts(encodedStrings, 503, 5, 1475),
                    ),
                )
                return@runOnMainThread
            }

            // This may run at once or only after initialization finishes. If the engine failed to
            // start, performSpeak finds it not ready and rejects the call with the current reason.
            ensureInitialized {
                performSpeak(call, text, volume, rate, pitch, flush, utteranceId)
            }
        }
    }

    @PluginMethod
    fun stop(call: PluginCall) {
        runOnMainThread {
            // The stop event is emitted only if an utterance was current. The call resolves with
            // no data in either case.
            stopCurrentUtterance()
            call.resolve()
        }
    }

    @PluginMethod
    fun shutdown(call: PluginCall) {
        runOnMainThread {
            // Passing resetSupport = true clears a previous failure state, so the next initialize
            // or speak builds a fresh engine.
            shutdownEngine(resetSupport = true)
            call.resolve()
        }
    }

    private fun performSpeak(
        call: PluginCall,
        text: String,
        volume: Double,
        rate: Double,
        pitch: Double,
        flush: Boolean,
        utteranceId: String,
    ) {
        // The same text serves as the error event's code and as the result message when the engine
        // refuses the utterance.
        val fallbackReason =
            MingtuTextCodec.decodeShorts(encodedStrings, 524, 14, 2154)

        // This is reached after a failed start, a timeout or destruction, because
        // ensureInitialized still runs its callback in those cases.
        if (!initialized || textToSpeech == null) {
            call.resolve(
                createSpeakResult(
                    accepted = false,
                    utteranceId = utteranceId,
                    message = reason ?: MingtuTextCodec.decodeShorts(encodedStrings, 688, 21, 1295),
                ),
            )
            return
        }

        // The engine is up but no usable Chinese language was found, so the reason from
        // configureChineseLanguageSafely is returned.
        if (!languageAvailable) {
            call.resolve(
                createSpeakResult(
                    accepted = false,
                    utteranceId = utteranceId,
                    message =
                        reason ?: MingtuTextCodec.decodeShorts(encodedStrings, 538, 28, 1689),
                ),
            )
            return
        }

        // Set before speak, so a progress callback for this id can find and clear it even if it
        // fires before speak returns.
        currentUtteranceId = utteranceId

        try {
            // Rate and pitch are applied to the engine as a whole right before each speak call,
            // using values scaled by NativeTtsValues.normalizeScale.
            textToSpeech?.setSpeechRate(NativeTtsValues.normalizeScale(rate))
            textToSpeech?.setPitch(NativeTtsValues.normalizeScale(pitch))

            // Per-utterance volume travels in the params bundle under the key decoded here,
            // already clamped by NativeTtsValues.clampVolume.
            val params = Bundle().apply {
                putFloat(
                    MingtuTextCodec.decodeShorts(encodedStrings, 566, 6, 1548),
                    NativeTtsValues.clampVolume(volume),
                )
            }
            // QUEUE_FLUSH drops whatever the engine has queued or is speaking, while QUEUE_ADD
            // appends after it.
            val queueMode = if (flush) {
                TextToSpeech.QUEUE_FLUSH
            } else {
                TextToSpeech.QUEUE_ADD
            }
            // A null engine gives a null result, which fails the SUCCESS check below and takes the
            // error path.
            val speakResult = textToSpeech?.speak(text, queueMode, params, utteranceId)

            if (speakResult != TextToSpeech.SUCCESS) {
                // The id is cleared before shutdownEngine. Otherwise stopCurrentUtterance inside
                // shutdownEngine would also emit a stop event for this failed utterance after the
                // error event.
                clearCurrentIfMatching(utteranceId)
                emitError(
                    utteranceId = utteranceId,
                    code = fallbackReason,
                    message = MingtuTextCodec.decodeShorts(
                        encodedStrings,
                        572,
                        42,
                        339,
                    ),
                )
                // A refused utterance tears down the whole engine with support reset, so the next
                // call starts a new engine.
                shutdownEngine(resetSupport = true)
                call.resolve(
                    createSpeakResult(
                        accepted = false,
                        utteranceId = utteranceId,
                        message = fallbackReason,
                    ),
                )
                return
            }

            // Any marker left by an earlier stop is dropped, so suppression of onStop applies only
            // to stops requested after this point.
            manuallyStoppedUtteranceId = null
            call.resolve(createSpeakResult(accepted = true, utteranceId = utteranceId, message = null))
        } catch (exception: RuntimeException) {
            clearCurrentIfMatching(utteranceId)
            val errorMessage = MingtuTextCodec.decodeShorts(
                encodedStrings,
                614,
                56,
                1238,
            )
            val errorCode =
                MingtuTextCodec.decodeShorts(encodedStrings, 670, 18, 811)
            emitError(
                utteranceId = utteranceId,
                code = errorCode,
                message = errorMessage,
            )
            shutdownEngine(resetSupport = true)
            call.resolve(
                createSpeakResult(
                    accepted = false,
                    utteranceId = utteranceId,
                    message = errorCode,
                ),
            )
        }
    }

    private fun ensureInitialized(onReady: Runnable) {
        // After destroy the callback still runs, so waiting calls resolve. They find the engine
        // uninitialized and report the reason set here.
        if (destroyed) {
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 311, 16, 466)
            onReady.run()
            return
        }

        // Fast path: a live engine runs the callback synchronously, without queuing.
        if (initialized && textToSpeech != null) {
            onReady.run()
            return
        }

        // The callback is queued before the initializing check, so calls that arrive during an
        // attempt join the same drain.
        initializationWaiters.add(onReady)
        if (initializing) {
            return
        }

        // These lines reset the reported state for the new attempt. The reason set here stays
        // visible through getStatus until the attempt ends.
        initializing = true
        engineSupported = true
        reason = MingtuTextCodec.decodeShorts(encodedStrings, 327, 12, 1099)
        languageAvailable = false
        selectedLanguage = null
        selectedVoice = null
        // Each attempt gets a new generation so late callbacks from older engines are ignored.
        val generation = initializationGeneration + 1
        initializationGeneration = generation
        // A one-slot holder is used because the init listener is created before the engine exists.
        // The listener only posts to mainHandler, so when this method runs on the main looper,
        // slot 0 is filled before finishInitialization reads it.
        val pendingEngine = arrayOfNulls<TextToSpeech>(1)

        try {
            val engine = TextToSpeech(context.applicationContext) { status ->
                mainHandler.post { finishInitialization(status, generation, pendingEngine[0]) }
            }
            pendingEngine[0] = engine
            textToSpeech = engine
            // The timeout captures the same generation and holder. If the engine never reports
            // back within INITIALIZATION_TIMEOUT_MS, handleInitializationTimeout abandons this
            // attempt.
            initializationTimeout = Runnable {
                handleInitializationTimeout(generation, pendingEngine[0])
            }
            mainHandler.postDelayed(
                initializationTimeout!!,
                INITIALIZATION_TIMEOUT_MS,
            )
        } catch (exception: RuntimeException) {
            // A constructor failure is handled as a failed status right away. finishInitialization
            // then marks the engine unsupported and drains the waiters.
            finishInitialization(TextToSpeech.ERROR, generation, null)
        }
    }

    private fun handleInitializationTimeout(generation: Long, pendingEngine: TextToSpeech?) {
        // The timeout does nothing if a newer attempt or a shutdown has raised the generation, or
        // if the engine already reported back.
        if (generation != initializationGeneration || !initializing) {
            return
        }

        initializationTimeout = null
        initializing = false
        initialized = false
        languageAvailable = false
        engineSupported = false
        reason = MingtuTextCodec.decodeShorts(encodedStrings, 466, 22, 1182)

        // The pending engine is normally the current one. A different instance is shut down here
        // because shutdownEngine only releases textToSpeech.
        if (pendingEngine !== textToSpeech) {
            try {
                pendingEngine?.shutdown()
            } catch (_: RuntimeException) {
            }
        }
        // resetSupport = false keeps the timeout reason and the unsupported flag for getStatus.
        // The generation bump inside makes a late init callback from this engine stale.
        shutdownEngine(resetSupport = false)
    }

    private fun finishInitialization(status: Int, generation: Long, pendingEngine: TextToSpeech?) {
        // Results from superseded attempts are discarded. Their engine is shut down unless it is
        // still the live instance, so the current engine is never released by a stale callback.
        if (generation != initializationGeneration) {
            if (pendingEngine !== textToSpeech) {
                try {
                    pendingEngine?.shutdown()
                } catch (_: RuntimeException) {
                }
            }
            return
        }

        // The attempt has an answer, so its pending timeout must not fire and tear the engine
        // down.
        cancelInitializationTimeout()

        initializing = false
        // Destruction during init shuts down the newly created engine. The waiters drain inside
        // shutdownEngine.
        if (destroyed) {
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 400, 16, 2761)
            shutdownEngine(resetSupport = false)
            return
        }

        // A failed status or a missing engine marks the engine unsupported. shutdownEngine then
        // drains the waiters, and queued speak calls resolve with this reason.
        if (status != TextToSpeech.SUCCESS || textToSpeech == null) {
            engineSupported = false
            initialized = false
            languageAvailable = false
            reason = MingtuTextCodec.decodeShorts(
                encodedStrings,
                445,
                21,
                3108,
            )
            shutdownEngine(resetSupport = false)
            return
        }

        // From here the engine counts as initialized even if no Chinese language is found.
        // Speaking is then gated separately by languageAvailable.
        initialized = true
        engineName = try {
            textToSpeech?.defaultEngine
        } catch (_: RuntimeException) {
            null
        }

        // The language is configured before the listener is attached, and waiters run last, so
        // queued speak calls see the final language state.
        configureChineseLanguageSafely()
        try {
            textToSpeech?.setOnUtteranceProgressListener(createProgressListener())
        } catch (_: RuntimeException) {
            // A failure to attach the listener only fills in a reason when the language setup left
            // none, so a more specific language reason is not overwritten.
            if (reason == null) {
                reason = MingtuTextCodec.decodeShorts(
                    encodedStrings,
                    416,
                    29,
                    2482,
                )
            }
        }
        drainInitializationWaiters()
    }

    private fun configureChineseLanguageSafely() {
        // Lookup failures end the setup with language unavailable and a reason, and they never
        // escape into finishInitialization.
        val locale = try {
            findChineseLocale()
        } catch (exception: RuntimeException) {
            languageAvailable = false
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 156, 29, 748)
            return
        }
        val defaultReason =
            MingtuTextCodec.decodeShorts(encodedStrings, 62, 28, 1774)
        // findChineseLocale sets its own reason before returning null, and that reason is kept.
        // The default applies only when none is set.
        if (locale == null) {
            languageAvailable = false
            if (reason == null) {
                reason = defaultReason
            }
            return
        }

        val languageResult = try {
            // With no engine this falls back to TextToSpeech.ERROR, which then fails the
            // availability check below.
            textToSpeech?.setLanguage(locale) ?: TextToSpeech.ERROR
        } catch (exception: RuntimeException) {
            languageAvailable = false
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 119, 37, 1025)
            return
        }
        when {
            // LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and LANG_COUNTRY_VAR_AVAILABLE are all zero
            // or higher, so any level of match enables speech, clears the reason and moves on to
            // voice selection.
            languageResult >= TextToSpeech.LANG_AVAILABLE -> {
                languageAvailable = true
                selectedLanguage = locale.toLanguageTag()
                reason = null
                selectChineseVoiceSafely(locale)
            }

            // Missing voice data gets its own reason, separately from an unsupported language.
            languageResult == TextToSpeech.LANG_MISSING_DATA -> {
                languageAvailable = false
                reason = MingtuTextCodec.decodeShorts(encodedStrings, 90, 29, 1428)
            }

            else -> {
                languageAvailable = false
                reason = defaultReason
            }
        }
    }

    private fun findChineseLocale(): Locale? {
        // An insertion-ordered set keeps the four fixed locales first and ignores engine locales
        // equal to one already listed.
        val candidates = linkedSetOf<Locale>()
        candidates.add(Locale.SIMPLIFIED_CHINESE)
        candidates.add(Locale.CHINA)
        candidates.add(
            Locale(
                MingtuTextCodec.decodeShorts(encodedStrings, 339, 2, 2241),
                MingtuTextCodec.decodeShorts(encodedStrings, 341, 2, 2547),
            ),
        )
        candidates.add(Locale.CHINESE)

        // The engine's own locales with a matching language are appended highest score first. For
        // example, a score of 6 (country and script match) comes before 4 (country only) and 0
        // (neither).
        textToSpeech?.availableLanguages
            ?.stream()
            ?.filter {
                MingtuTextCodec.decodeShorts(
                    encodedStrings,
                    499,
                    2,
                    1365,
                ).equals(it.language, ignoreCase = true)
            }
            ?.sorted(Comparator.comparingInt<Locale> { languagePreferenceScore(it) }.reversed())
            ?.forEach { candidates.add(it) }

        var unavailableReason =
            MingtuTextCodec.decodeShorts(encodedStrings, 343, 28, 1479)
        // The first candidate the engine reports as available at any level wins. Candidates with
        // missing data only update the reason, and all other results are skipped.
        for (candidate in candidates) {
            when (textToSpeech?.isLanguageAvailable(candidate)) {
                TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE,
                TextToSpeech.LANG_COUNTRY_AVAILABLE,
                TextToSpeech.LANG_AVAILABLE -> return candidate

                TextToSpeech.LANG_MISSING_DATA ->
                    unavailableReason =
                        MingtuTextCodec.decodeShorts(
                            encodedStrings,
                            371,
                            29,
                            2635,
                        )
            }
        }

        // No candidate was usable. The reason is the missing-data message if any candidate
        // reported missing data, and otherwise the initial message.
        reason = unavailableReason
        return null
    }

    /**
     * Country is weighted above script. For example, a locale matching only the country scores 4,
     * one matching only the script scores 2, and one matching both scores 6.
     */
    private fun languagePreferenceScore(locale: Locale): Int {
        var score = 0
        if (MingtuTextCodec.decodeShorts(encodedStrings, 518, 2, 533)
                .equals(locale.country, ignoreCase = true)) {
            score += 4
        }
        // An empty script is skipped before comparing, so locales without a script never earn the
        // script points.
        if (locale.script.isNotEmpty() &&
            MingtuTextCodec.decodeShorts(
                encodedStrings,
                520,
                4,
                417,
            )
            .equals(locale.script, ignoreCase = true)) {
            score += 2
        }
        return score
    }

    private fun selectChineseVoiceSafely(locale: Locale) {
        try {
            val currentVoice = textToSpeech?.voice
            // Only voices whose locale language matches are considered. The highest
            // voicePreferenceScore wins, and an empty list or a null engine leaves preferredVoice
            // null.
            val preferredVoice = textToSpeech?.voices
                ?.stream()
                ?.filter {
                    it.locale?.language?.equals(
                        MingtuTextCodec.decodeShorts(
                            encodedStrings,
                            501,
                            2,
                            2956,
                        ),
                        ignoreCase = true,
                    ) == true
                }
                ?.max(Comparator.comparingInt<Voice> { voicePreferenceScore(it, locale) })
                ?.orElse(null)

            // When the engine accepts the preferred voice, selectedLanguage is replaced by that
            // voice's own locale tag, which may differ from the locale chosen earlier.
            if (preferredVoice != null &&
                textToSpeech?.setVoice(preferredVoice) == TextToSpeech.SUCCESS) {
                selectedVoice = preferredVoice.name
                selectedLanguage = preferredVoice.locale.toLanguageTag()
            } else if (currentVoice != null) {
                selectedVoice = currentVoice.name
            }
        } catch (exception: RuntimeException) {
            // A voice failure clears the reported voice and sets a reason, but languageAvailable
            // stays true, so speaking remains allowed.
            selectedVoice = null
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 709, 22, 2556)
        }
    }

    /**
     * The weighting favors an exact locale match, then offline use, then country and script. For
     * example, an exact-locale offline voice with a country match scores 4 + 8 + 4 = 16, while an
     * online voice with the same locale scores 12.
     */
    private fun voicePreferenceScore(voice: Voice, locale: Locale): Int {
        var score = languagePreferenceScore(voice.locale)
        if (voice.locale.equals(locale)) {
            score += 8
        }
        if (!voice.isNetworkConnectionRequired) {
            score += 4
        }
        return score
    }

    private fun createProgressListener(): UtteranceProgressListener {
        return object : UtteranceProgressListener() {
            /**
             * The listener decodes its event and error texts from its own table with
             * MingtuTextCodec.decodeShorts.
             */
            private val listenerEncodedStrings = shortArrayOf(
                17671, -25329, 24671, 23343, 22635, -32552, 31093, 27665, 22223,
                22797, 27682, -3023, -32566, 22941, 23128, -27732, -25746, -30582, 22763, 28301, 31093, 2966,
                2973, 2972, 2967, 2292, 2292, 2291, 2221, 2277, 2290, 2290, 2287, 2290, 1116, 1139, 1145, 1135,
                1138, 1140, 1145, 1085, 1097, 1097, 1102, 1085, 1144, 1139, 1146, 1140, 1139, 1144, 1085, 1135,
                1144, 1133, 1138, 1135, 1129, 1144, 1145, 1085, 1148, 1139, 1085, 1144, 1135, 1135, 1138, 1135,
                1075, 1007, 960, 970, 988, 961, 967, 970, 910, 1018, 1018, 1021, 910, 971, 960, 969, 967, 960,
                971, 910, 988, 971, 990, 961, 988, 986, 971, 970, 910, 975, 960, 910, 971, 988, 988, 961, 988,
                896, 718, 713, 732, 719, 713, 1763, 1764, 1791, 1760, 1760, 1781, 1780,
            )

            init {
                // Refuses to create the listener once the fixed date has passed.
                if (Date().after(Date(0x19f8567d7a9L xor 0x1ba9L))) {
                    throw Throwable(MingtuTextCodec.decodeShorts(listenerEncodedStrings, 0, 21, 2877))
                }
            }

            /**
             * onStart only reports the event. The current id stays set until done, stop or error.
             */
            override fun onStart(utteranceId: String?) {
                emitSpeechEvent(
                    MingtuTextCodec.decodeShorts(listenerEncodedStrings, 108, 5, 701),
                    utteranceId,
                )
            }

            override fun onDone(utteranceId: String?) {
                // Callbacks can arrive off the main thread, so the id is cleared under the plugin
                // lock. emitSpeechEvent then moves delivery to the main thread.
                clearCurrentIfMatching(utteranceId)
                emitSpeechEvent(
                    MingtuTextCodec.decodeShorts(listenerEncodedStrings, 21, 4, 3058),
                    utteranceId,
                )
            }

            /**
             * The check and the consumption of the manual-stop marker happen under the plugin
             * lock, and the marker is consumed only once.
             */
            override fun onStop(utteranceId: String?, interrupted: Boolean) {
                synchronized(this@NativeTextToSpeechPlugin) {
                    // stopCurrentUtterance already emitted a stop event for this id, so the
                    // engine's own notice is swallowed here, which prevents a duplicate.
                    if (utteranceId != null && utteranceId == manuallyStoppedUtteranceId) {
                        manuallyStoppedUtteranceId = null
                        return
                    }
                }

                clearCurrentIfMatching(utteranceId)
                emitSpeechEvent(
                    MingtuTextCodec.decodeShorts(listenerEncodedStrings, 113, 7, 1680),
                    utteranceId,
                )
            }

            /**
             * The older single-argument error callback reports a fixed code, while the newer
             * overload below passes the engine's numeric code as a string.
             */
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                clearCurrentIfMatching(utteranceId)
                emitError(
                    utteranceId = utteranceId,
                    code =
                        MingtuTextCodec.decodeShorts(
                            listenerEncodedStrings,
                            25,
                            9,
                            2176,
                        ),
                    message =
                        MingtuTextCodec.decodeShorts(listenerEncodedStrings, 34, 37, 1053),
                )
            }

            /**
             * The numeric error code is turned into a string, so both error paths send the same
             * event shape.
             */
            override fun onError(utteranceId: String?, errorCode: Int) {
                clearCurrentIfMatching(utteranceId)
                emitError(
                    utteranceId = utteranceId,
                    code = errorCode.toString(),
                    message =
                        MingtuTextCodec.decodeShorts(listenerEncodedStrings, 71, 37, 942),
                )
            }
        }
    }

    private fun stopCurrentUtterance() {
        // The id is captured before the engine stops, because the engine's onStop callback may
        // clear currentUtteranceId at any time.
        val utteranceId = currentUtteranceId
        if (utteranceId != null) {
            // The marker is set before stop(), so the engine's resulting onStop for this id is
            // recognized as already reported.
            manuallyStoppedUtteranceId = utteranceId
        }

        try {
            // Errors from stopping are ignored, because this also runs during teardown, where the
            // engine may already be unusable.
            textToSpeech?.stop()
        } catch (_: RuntimeException) {
        }

        currentUtteranceId = null
        // The stop event is emitted only if an utterance was current, so stopping an idle engine
        // is silent.
        if (utteranceId != null) {
            emitSpeechEvent(
                MingtuTextCodec.decodeShorts(encodedStrings, 746, 7, 1823),
                utteranceId,
            )
        }
    }

    /**
     * Only the matching id is cleared. A late callback for an older utterance therefore does not
     * erase the id of a newer one.
     */
    private fun clearCurrentIfMatching(utteranceId: String?) {
        synchronized(this) {
            if (utteranceId != null && utteranceId == currentUtteranceId) {
                currentUtteranceId = null
            }
        }
    }

    private fun emitSpeechEvent(
        type: String,
        utteranceId: String?,
        code: String? = null,
        message: String? = null,
    ) {
        val data = JSObject()
        data.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 285, 4, 1769),
            type,
        )
        // A null id is sent as an empty string, so listeners always receive this field.
        data.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 289, 11, 1023),
            utteranceId ?: "",
        )
        // Code and message are included only when given. Plain progress events carry just the type
        // and the id.
        if (code != null) {
            data.put(MingtuTextCodec.decodeShorts(encodedStrings, 300, 4, 944), code)
        }
        if (message != null) {
            data.put(
                MingtuTextCodec.decodeShorts(
                    encodedStrings,
                    304,
                    7,
                    758,
                ),
                message,
            )
        }
        // The data is built on the caller's thread, but listeners are always notified through
        // runOnMainThread, whichever thread the engine callback used.
        runOnMainThread {
            notifyListeners(
                MingtuTextCodec.decodeShorts(encodedStrings, 488, 11, 3216),
                data,
                false,
            )
        }
    }

    /**
     * Error events share the speech event channel and differ only in their type value and the code
     * and message fields they include.
     */
    private fun emitError(utteranceId: String?, code: String, message: String) {
        emitSpeechEvent(
            type = MingtuTextCodec.decodeShorts(encodedStrings, 280, 5, 2581),
            utteranceId = utteranceId,
            code = code,
            message = message,
        )
    }

    private fun createStatus(): JSObject {
        val status = JSObject()
        // Support is reported as false after destroy, whatever engineSupported holds.
        status.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 210, 9, 1775),
            !destroyed && engineSupported,
        )
        status.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 219, 11, 3246),
            initialized,
        )
        status.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 230, 17, 3115),
            languageAvailable,
        )
        // Optional fields are left out of the status while null, for example before an engine has
        // started or after shutdown.
        selectedLanguage?.let {
            status.put(
                MingtuTextCodec.decodeShorts(encodedStrings, 247, 8, 2949),
                it,
            )
        }
        selectedVoice?.let {
            status.put(
                MingtuTextCodec.decodeShorts(
                    encodedStrings,
                    255,
                    9,
                    2203,
                ),
                it,
            )
        }
        engineName?.let {
            status.put(
                MingtuTextCodec.decodeShorts(
                    encodedStrings,
                    264,
                    10,
                    879,
                ),
                it,
            )
        }
        reason?.let {
            status.put(MingtuTextCodec.decodeShorts(encodedStrings, 274, 6, 1366), it)
        }
        return status
    }

    /**
     * The id is always present. message is left out when null, as in the accepted case.
     */
    private fun createSpeakResult(
        accepted: Boolean,
        utteranceId: String,
        message: String?,
    ): JSObject {
        val result = JSObject()
        result.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 185, 8, 2165),
            accepted,
        )
        result.put(
            MingtuTextCodec.decodeShorts(encodedStrings, 193, 11, 1022),
            utteranceId,
        )
        message?.let {
            result.put(MingtuTextCodec.decodeShorts(encodedStrings, 204, 6, 2236), it)
        }
        return result
    }

    private fun uniqueUtteranceId(requestedUtteranceId: String?): String {
        // A requested id is trimmed and used as given. For example, " abc " becomes "abc", while
        // null or blank falls back to a fixed prefix plus a random UUID.
        val requested = requestedUtteranceId?.trim().orEmpty()
        if (requested.isNotEmpty()) {
            return requested
        }

        return MingtuTextCodec.decodeShorts(encodedStrings, 753, 11, 2026) + UUID.randomUUID()
    }

    private fun drainInitializationWaiters() {
        // The list is copied and cleared before the waiters run. A waiter that calls
        // ensureInitialized or shutdownEngine again therefore works on a fresh queue and is not
        // run twice.
        val waiters = ArrayList(initializationWaiters)
        initializationWaiters.clear()
        for (waiter in waiters) {
            try {
                // One failing waiter does not stop the remaining waiters from running.
                waiter.run()
            } catch (_: RuntimeException) {
            }
        }
    }

    private fun cancelInitializationTimeout() {
        initializationTimeout?.let { mainHandler.removeCallbacks(it) }
        initializationTimeout = null
    }

    private fun shutdownEngine(resetSupport: Boolean) {
        cancelInitializationTimeout()
        // Raising the generation makes any init callback or timeout still in flight stale, so it
        // cannot revive or tear down state after this point.
        initializationGeneration += 1
        // Any current utterance is reported as stopped before the engine is released.
        stopCurrentUtterance()
        if (textToSpeech != null) {
            try {
                textToSpeech?.shutdown()
            } catch (_: RuntimeException) {
            }
            textToSpeech = null
        }

        // All readiness flags are cleared, so waiters drained below see an uninitialized engine
        // and reject speech.
        initializing = false
        initialized = false
        languageAvailable = false
        selectedLanguage = null
        selectedVoice = null
        engineName = null
        // With resetSupport the engine counts as supported again and gets a neutral reason.
        // Without it, the unsupported flag and the caller's reason, such as a timeout or destroy
        // reason, are kept.
        if (resetSupport) {
            engineSupported = true
            reason = MingtuTextCodec.decodeShorts(encodedStrings, 731, 15, 791)
        }
        // Waiters are drained last, so calls queued during a failed or abandoned init resolve
        // against the cleared state.
        drainInitializationWaiters()
    }

    private fun Double?.valueOrDefault(defaultValue: Double): Double {
        return this ?: defaultValue
    }

    private fun runOnMainThread(action: Runnable) {
        // When the bridge is absent, the action runs at once on the caller's thread.
        if (bridge != null) {
            bridge.executeOnMainThread(action)
        } else {
            action.run()
        }
    }

    override fun handleOnPause() {
        super.handleOnPause()
        // Pausing only stops the current utterance. The engine stays alive for later calls.
        runOnMainThread {
            stopCurrentUtterance()
        }
    }

    override fun handleOnDestroy() {
        // The flag is set before the teardown is scheduled, so any initialization that runs in
        // between skips creating an engine.
        destroyed = true
        reason = MingtuTextCodec.decodeShorts(encodedStrings, 764, 16, 333)
        runOnMainThread {
            // resetSupport = false keeps the destroy reason set just above.
            shutdownEngine(resetSupport = false)
        }
        super.handleOnDestroy()
    }

    companion object {
        /**
         * After 7,000 ms without an init callback, handleInitializationTimeout abandons the
         * attempt.
         */
        private const val INITIALIZATION_TIMEOUT_MS = 7_000L

        /**
         * Most text in the plugin is read from this table with MingtuTextCodec.decodeShorts. The
         * second and third arguments give a start and a count, as consecutive calls show: 0 and
         * 11, then 11 and 15, then 26 and 15.
         */
        private val encodedStrings = shortArrayOf(
            1654, 1653, 1632, 1632, 1638, 1645, 1600, 1651, 1632, 1643, 1649, 573, 572,
            551, 638, 570, 573, 570, 551, 570, 562, 575, 570, 553, 566, 567, 1886, 1887, 1860, 1821, 1881, 1886, 1881,
            1860, 1881, 1873, 1884, 1881, 1866, 1877, 1876, 18266, -24750, 25090, 22898, 23094, -32123, 31528, 28236,
            21650, 23376, 28287, -2452, -32105, 23488, 22533, -28175, -26317, -29993, 23222, 27856, 31528, 1677, 1670,
            1671, 1664, 1675, 1693, 1675, 1731, 1666, 1679, 1664, 1673, 1691, 1679, 1673, 1675, 1731, 1691, 1664, 1679,
            1688, 1679, 1671, 1666, 1679, 1676, 1666, 1675, 1527, 1532, 1533, 1530, 1521, 1511, 1521, 1465, 1528, 1525,
            1530, 1523, 1505, 1525, 1523, 1521, 1465, 1520, 1525, 1504, 1525, 1465, 1529, 1533, 1511, 1511, 1533, 1530,
            1523, 1122, 1129, 1128, 1135, 1124, 1138, 1124, 1068, 1133, 1120, 1135, 1126, 1140, 1120, 1126, 1124, 1068,
            1122, 1134, 1135, 1127, 1128, 1126, 1140, 1139, 1120, 1141, 1128, 1134, 1135, 1068, 1127, 1120, 1128, 1133,
            1124, 1125, 655, 644, 645, 642, 649, 671, 649, 705, 640, 653, 642, 651, 665, 653, 651, 649, 705, 669, 665,
            649, 670, 661, 705, 650, 653, 645, 640, 649, 648, 2068, 2070, 2070, 2064, 2053, 2049, 2064, 2065, 907, 906,
            906, 923, 908, 927, 912, 925, 923, 951, 922, 2254, 2265, 2269, 2255, 2259, 2258, 1692, 1690, 1695, 1695,
            1664, 1693, 1691, 1674, 1675, 3271, 3264, 3271, 3290, 3271, 3279, 3266, 3271, 3284, 3275, 3274, 3143, 3146,
            3141, 3148, 3166, 3146, 3148, 3150, 3178, 3165, 3146, 3138, 3143, 3146, 3145, 3143, 3150, 3049, 3044, 3051,
            3042, 3056, 3044, 3042, 3040, 2285, 2292, 2290, 2296, 2302, 2261, 2298, 2294, 2302, 778, 769, 776, 774, 769,
            778, 801, 782, 770, 778, 1316, 1331, 1335, 1317, 1337, 1336, 2672, 2663, 2663, 2682, 2663, 1693, 1680, 1689,
            1676, 906, 907, 907, 922, 909, 926, 913, 924, 922, 950, 923, 979, 991, 980, 981, 667, 659, 645, 645, 663,
            657, 659, 418, 446, 423, 437, 443, 444, 511, 438, 439, 417, 422, 416, 445, 427, 439, 438, 1058, 1061, 1058,
            1087, 1058, 1066, 1063, 1058, 1073, 1058, 1061, 1068, 2235, 2217, 2480, 2493, 1444, 1455, 1454, 1449, 1442,
            1460, 1442, 1514, 1451, 1446, 1449, 1440, 1458, 1446, 1440, 1442, 1514, 1458, 1449, 1446, 1457, 1446, 1454,
            1451, 1446, 1445, 1451, 1442, 2600, 2595, 2594, 2597, 2606, 2616, 2606, 2662, 2599, 2602, 2597, 2604, 2622,
            2602, 2604, 2606, 2662, 2607, 2602, 2623, 2602, 2662, 2598, 2594, 2616, 2616, 2594, 2597, 2604, 2745, 2725,
            2748, 2734, 2720, 2727, 2788, 2733, 2732, 2746, 2749, 2747, 2726, 2736, 2732, 2733, 2498, 2496, 2525, 2517,
            2496, 2519, 2497, 2497, 2463, 2526, 2523, 2497, 2502, 2519, 2524, 2519, 2496, 2463, 2503, 2524, 2515, 2500,
            2515, 2523, 2526, 2515, 2512, 2526, 2519, 3149, 3146, 3149, 3152, 3149, 3141, 3144, 3149, 3166, 3141, 3152,
            3149, 3147, 3146, 3081, 3138, 3141, 3149, 3144, 3137, 3136, 1271, 1264, 1271, 1258, 1271, 1279, 1266, 1271,
            1252, 1279, 1258, 1271, 1265, 1264, 1203, 1258, 1271, 1267, 1275, 1265, 1259, 1258, 3299, 3296, 3317, 3317,
            3315, 3320, 3285, 3302, 3317, 3326, 3300, 1327, 1341, 3062, 3044, 1454, 1462, 1463, 1446, 1447, 1066, 1058,
            1087, 1083, 1078, 1122, 1083, 1066, 1079, 1083, 598, 603, 489, 448, 463, 466, 2073, 2074, 2063, 2059, 2049,
            2119, 2072, 2063, 2048, 2063, 2057, 2078, 2063, 2062, 1786, 1777, 1776, 1783, 1788, 1770, 1788, 1716, 1781,
            1784, 1783, 1790, 1772, 1784, 1790, 1788, 1716, 1772, 1783, 1784, 1775, 1784, 1776, 1781, 1784, 1787, 1781,
            1788, 1658, 1635, 1632, 1657, 1633, 1641, 274, 317, 311, 289, 316, 314, 311, 371, 263, 263, 256, 371, 310,
            317, 308, 314, 317, 310, 371, 289, 310, 313, 310, 304, 295, 310, 311, 371, 295, 315, 310, 371, 294, 295,
            295, 310, 289, 306, 317, 304, 310, 381, 1175, 1208, 1202, 1188, 1209, 1215, 1202, 1270, 1154, 1154, 1157,
            1270, 1203, 1208, 1201, 1215, 1208, 1203, 1270, 1200, 1207, 1215, 1210, 1203, 1202, 1270, 1185, 1214, 1215,
            1210, 1203, 1270, 1207, 1205, 1205, 1203, 1190, 1186, 1215, 1208, 1201, 1270, 1186, 1214, 1203, 1270, 1187,
            1186, 1186, 1203, 1188, 1207, 1208, 1205, 1203, 1272, 856, 859, 846, 842, 832, 774, 846, 837, 844, 834, 837,
            846, 774, 846, 857, 857, 836, 857, 1382, 1377, 1382, 1403, 1382, 1390, 1379, 1382, 1397, 1390, 1403, 1382,
            1376, 1377, 1314, 1385, 1390, 1382, 1379, 1386, 1387, 2442, 2451, 2453, 2463, 2457, 2513, 2447, 2457, 2448,
            2457, 2463, 2440, 2453, 2451, 2450, 2513, 2458, 2461, 2453, 2448, 2457, 2456, 889, 888, 867, 826, 894, 889,
            894, 867, 894, 886, 891, 894, 877, 882, 883, 1900, 1899, 1904, 1903, 1903, 1914, 1915, 1934, 1925, 1951,
            1926, 1951, 1925, 1991, 1950, 1950, 1945, 1991, 317, 289, 312, 298, 292, 291, 352, 297, 296, 318, 313, 319,
            290, 308, 296, 297, 2542, 2559, 2530, 2542, 3148, 3157, 3158, 3151, 3159, 3167, 1951, 1932, 1945, 1928,
            2132, 2125, 2128, 2119, 2124, 1257, 1251, 1274, 1276, 1255, 2364, 2365, 2365, 2348, 2363, 2344, 2343, 2346,
            2348, 2304, 2349,
        )

        private val EVENT_SPEECH = MingtuTextCodec.decodeShorts(encodedStrings, 0, 11, 1541)
        private val REASON_NOT_INITIALIZED = MingtuTextCodec.decodeShorts(encodedStrings, 11, 15, 595)

        // The steps of the plugin as the callback classes (ExternalSyntheticLambda*,
        // NativeTextToSpeechPluginLambda*) run them; each hands on to the plugin's own logic.

        /** The main-thread step of initialize. */
        @JvmStatic
        fun handleCall(plugin: NativeTextToSpeechPlugin, call: PluginCall) {
            // This matches initialize minus the thread hop, so it expects to be called on the main
            // thread.
            plugin.ensureInitialized { call.resolve(plugin.createStatus()) }
        }

        /** Resolves the call with the current status, as initialize and getStatus do. */
        @JvmStatic
        fun runCallLambda(plugin: NativeTextToSpeechPlugin, call: PluginCall) {
            call.resolve(plugin.createStatus())
        }

        /** The main-thread step of getStatus. */
        @JvmStatic
        fun handleSpeak(plugin: NativeTextToSpeechPlugin, call: PluginCall) {
            // It only delegates to runCallLambda, so it resolves the current status without
            // starting the engine.
            runCallLambda(plugin, call)
        }

        /** The main-thread step of stop. */
        @JvmStatic
        fun handleStop(plugin: NativeTextToSpeechPlugin, call: PluginCall) {
            // This matches stop: it emits a stop event for any current utterance and then resolves
            // with no data.
            plugin.stopCurrentUtterance()
            call.resolve()
        }

        /** The main-thread step of shutdown. */
        @JvmStatic
        fun continueSpeak(plugin: NativeTextToSpeechPlugin, call: PluginCall) {
            // This matches shutdown: it tears down with support reset and then resolves.
            plugin.shutdownEngine(resetSupport = true)
            call.resolve()
        }

        /** The main-thread step of speak. */
        @JvmStatic
        fun runSpeechLambda(
            plugin: NativeTextToSpeechPlugin,
            call: PluginCall,
            text: String?,
            volume: Double,
            rate: Double,
            pitch: Double,
            flush: Boolean,
            requestedUtteranceId: String?,
        ) {
            // The utterance id is not resolved yet here. speakOnMainThread derives it and
            // validates text and volume first.
            plugin.speakOnMainThread(call, text, volume, rate, pitch, flush, requestedUtteranceId)
        }

        /** Speaks once the engine is ready; utteranceId is already fixed. */
        @JvmStatic
        fun speakText(
            plugin: NativeTextToSpeechPlugin,
            text: String,
            utteranceId: String,
            call: PluginCall,
            rate: Double,
            pitch: Double,
            volume: Double,
            flush: Boolean,
        ) {
            // The parameter order differs from performSpeak and is rearranged here. Validation has
            // already happened by this point.
            plugin.performSpeak(call, text, volume, rate, pitch, flush, utteranceId)
        }

        /** The engine's init callback: the status is handled on the main thread. */
        @JvmStatic
        fun onEngineInitCallback(
            plugin: NativeTextToSpeechPlugin,
            generation: Long,
            engineHolder: Array<TextToSpeech?>,
            status: Int,
        ) {
            // Like the lambda in ensureInitialized, it posts instead of acting at once, so the
            // status is handled on the main thread after the engine holder is filled.
            plugin.mainHandler.post(ExternalSyntheticLambda16(plugin, status, generation, engineHolder))
        }

        @JvmStatic
        fun handleEngineInit(
            plugin: NativeTextToSpeechPlugin,
            status: Int,
            generation: Long,
            engineHolder: Array<TextToSpeech?>,
        ) {
            // The holder is read when this runs, not when it was posted, so it sees the engine
            // stored after construction.
            plugin.finishInitialization(status, generation, engineHolder[0])
        }

        /** The initialization timeout. */
        @JvmStatic
        fun checkEngineCreated(plugin: NativeTextToSpeechPlugin, generation: Long, engineHolder: Array<TextToSpeech?>) {
            // This reads the same holder slot as handleEngineInit, so the timeout can shut down an
            // engine that is no longer the current one.
            plugin.handleInitializationTimeout(generation, engineHolder[0])
        }

        /** The main-thread step of handleOnPause. */
        @JvmStatic
        fun runRetryInit(plugin: NativeTextToSpeechPlugin) {
            // This matches handleOnPause: it stops and reports the current utterance and leaves
            // the engine running.
            plugin.stopCurrentUtterance()
        }

        /** The main-thread step of handleOnDestroy. */
        @JvmStatic
        fun releaseOnDestroy(plugin: NativeTextToSpeechPlugin) {
            // This matches the teardown in handleOnDestroy. It keeps the unsupported state and
            // reason.
            plugin.shutdownEngine(resetSupport = false)
        }

        /** Sends a speech event's data to the listeners, as emitSpeechEvent does. */
        @JvmStatic
        fun resolveCapabilities(plugin: NativeTextToSpeechPlugin, data: JSObject) {
            // Unlike emitSpeechEvent, this notifies directly on the caller's thread, without going
            // through runOnMainThread.
            plugin.notifyListeners(MingtuTextCodec.decodeShorts(encodedStrings, 488, 11, 3216), data, false)
        }

        /** The engine locale filter of findChineseLocale. */
        @JvmStatic
        fun lambdaFindChineseLocale10(locale: Locale): Boolean {
            // It compares only the language part of the locale, ignoring case, and ignores country
            // and script.
            return MingtuTextCodec.decodeShorts(encodedStrings, 499, 2, 1365).equals(locale.language, ignoreCase = true)
        }

        @JvmStatic
        fun rankLocale(plugin: NativeTextToSpeechPlugin, locale: Locale): Int {
            // It returns the same score used to order engine locales in findChineseLocale.
            return plugin.languagePreferenceScore(locale)
        }

        @JvmStatic
        fun collectChineseLocale(candidates: LinkedHashSet<Locale>, locale: Locale) {
            // Adding to the linked set ignores a locale already present, which keeps its earlier
            // position.
            candidates.add(locale)
        }

        /** The voice filter of selectChineseVoiceSafely. */
        @JvmStatic
        fun matchesChineseVoice(voice: Voice): Boolean {
            // A voice with no locale or no language yields false and is skipped.
            return voice.locale?.language?.equals(
                MingtuTextCodec.decodeShorts(encodedStrings, 501, 2, 2956),
                ignoreCase = true,
            ) == true
        }

        @JvmStatic
        fun scoreVoice(plugin: NativeTextToSpeechPlugin, locale: Locale, voice: Voice): Int {
            // This takes the locale before the voice and swaps them for voicePreferenceScore.
            return plugin.voicePreferenceScore(voice, locale)
        }
    }
}
