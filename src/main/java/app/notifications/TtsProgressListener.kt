package app.notifications

import android.speech.tts.UtteranceProgressListener

class TtsProgressListener(private val service: IxreTroFCMService): UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {

    }

    /**
     * Shuts the engine down only when nothing is still speaking and speech was started.
     */
    override fun onDone(utteranceId: String) {
        if(!service.mTextToSpeech.isSpeaking) {
            if(service.ttsStarted) {
                service.mTextToSpeech.shutdown()
            }
        }
    }

    override fun onError(utteranceId: String) {

    }
}
