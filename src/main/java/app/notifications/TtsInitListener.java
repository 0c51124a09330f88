/*
 * Finishes text-to-speech setup for the FCM service and speaks one notification text. When the
 * engine reports success, it records ttsStarted, picks a locale from the stored user language,
 * records in ttsReady whether that locale is usable, and attaches a TtsProgressListener. A usable
 * locale leads to speaking the captured text. An unusable one opens the system screen for
 * installing voice data instead, and the text is not spoken. The service's textToSpeech and
 * applicationDataManager must be initialized first, or a Kotlin uninitialized-property exception
 * is thrown.
 */
package app.notifications;

import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.ixretro.android.notifications.IxreTroFCMService;

import java.util.Locale;

import app.data.AppDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final /* synthetic */ String $text;
    public final /* synthetic */ IxreTroFCMService this$0;

    public TtsInitListener(IxreTroFCMService ixreTroFCMService, String str) {
        this.this$0 = ixreTroFCMService;
        this.$text = str;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        boolean text;
        IxreTroFCMService ixreTroFCMService = this.this$0;
        String str = this.$text;
        int i2 = IxreTroFCMService.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(ixreTroFCMService, "this$0");
        Intrinsics.checkNotNullParameter(str, "$text");
        boolean z = false;
        // Status 0 is TextToSpeech.SUCCESS; any other status leaves ttsStarted false and goes to
        // the final branch.
        if (i == 0) {
            z = true;
        }
        ixreTroFCMService.ttsStarted = z;
        if (z) {
            AppDataSource appDataSource = ixreTroFCMService.applicationDataManager;
            if (appDataSource != null) {
                String str2 = appDataSource.getUserLanguage().get();
                // Only "en-US" and "zh-HK" are matched; any other tag, null included, falls
                // through to the US locale below.
                if (Intrinsics.areEqual(str2, "en-US")) {
                    TextToSpeech textToSpeech = ixreTroFCMService.textToSpeech;
                    if (textToSpeech != null) {
                        // setLanguage returns a negative code for missing data or an unsupported
                        // language, so ttsReady is true only for a result of zero or above.
                        text = textToSpeech.setLanguage(Locale.US) >= 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTextToSpeech");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(str2, "zh-HK")) {
                    TextToSpeech textToSpeech2 = ixreTroFCMService.textToSpeech;
                    if (textToSpeech2 != null) {
                        // zh-HK maps to the general Chinese locale, not a Hong Kong one.
                        text = textToSpeech2.setLanguage(Locale.CHINESE) >= 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTextToSpeech");
                        throw null;
                    }
                } else {
                    TextToSpeech textToSpeech3 = ixreTroFCMService.textToSpeech;
                    if (textToSpeech3 != null) {
                        text = textToSpeech3.setLanguage(Locale.US) >= 0;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTextToSpeech");
                        throw null;
                    }
                }
                ixreTroFCMService.ttsReady = text;
                TextToSpeech textToSpeech4 = ixreTroFCMService.textToSpeech;
                if (textToSpeech4 != null) {
                    // The progress listener is attached before either the install screen or speak,
                    // so it is in place for the utterance.
                    textToSpeech4.setOnUtteranceProgressListener(new TtsProgressListener(ixreTroFCMService));
                    if (!ixreTroFCMService.ttsReady) {
                        Intent intent = new Intent();
                        intent.setAction("android.speech.tts.engine.INSTALL_TTS_DATA");
                        // Started from a service, so it needs a task of its own.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ixreTroFCMService.startActivity(intent);
                        return;
                    }
                    TextToSpeech textToSpeech5 = ixreTroFCMService.textToSpeech;
                    if (textToSpeech5 != null) {
                        // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued; the text
                        // itself is the utterance id that the progress listener receives.
                        textToSpeech5.speak(str, 0, null, str);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mTextToSpeech");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mTextToSpeech");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("applicationDataManager");
                throw null;
            }
        } else {
            // On failure ttsStarted stays false, and neither speech nor the install screen is
            // attempted.
            String simpleName = IxreTroFCMService.class.getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "IxreTroFCMService::class.java.simpleName");
            Intrinsics.checkNotNullParameter(simpleName, "tag");
            Intrinsics.checkNotNullParameter("Text-to-Speech failed to initialize", "msg");
        }
    }
}
