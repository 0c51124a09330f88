/*
 * Completion handler for WebFragment's media playback. When playback ends and the
 * continuous-buzzer preference is on, it posts a ReloadRunnable on the fragment's handler to run
 * five seconds later, which runs the ringing check again. With the preference off, nothing further
 * happens.
 */
package app.orders.ui;

import android.media.MediaPlayer;
import android.os.Handler;

import app.printer.bluetooth.AcceptPrintPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionReloadListener implements MediaPlayer.OnCompletionListener {
    public final /* synthetic */ WebFragment this$0;

    public CompletionReloadListener(WebFragment webFragment) {
        this.this$0 = webFragment;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        WebFragment webFragment = this.this$0;
        WebFragment.Factory factory = WebFragment.Factory;
        Intrinsics.checkNotNullParameter(webFragment, "this$0");
        AcceptPrintPreferences acceptPrintPreferences = webFragment.helper;
        if (acceptPrintPreferences != null) {
            // The preference defaults to false when it has never been stored, so repetition is off
            // until it is set.
            if (acceptPrintPreferences.getSharedPreferences().getBoolean(acceptPrintPreferences.getContinuousBuzzerKey(), false)) {
                Handler handler = webFragment.handler;
                if (handler != null) {
                    // 5000 ms is the pause between one playback ending and the next ringing check.
                    handler.postDelayed(new ReloadRunnable(webFragment), 5000L);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ordersSettingsHelper");
            throw null;
        }
    }
}
