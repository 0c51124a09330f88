/*
 * Watches the service's text-to-speech progress. When an utterance ends, nothing else is speaking
 * and ttsStarted is set, it shuts the engine down.
 */
package app.notifications

import android.speech.tts.UtteranceProgressListener
import com.ixretro.android.notifications.IxreTroFCMService

class TtsProgressListener(private val service: IxreTroFCMService): UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {

    }

    override fun onDone(utteranceId: String) {
        // Each !! throws if the service's textToSpeech is null when a callback arrives.
        if(!service.textToSpeech!!.isSpeaking) {
            if(service.ttsStarted) {
                service.textToSpeech!!.shutdown()
            }
        }
    }

    override fun onError(utteranceId: String) {

    }
}
