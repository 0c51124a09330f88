/*
 * Handles a tap on resend. It runs the supplied action first. Then, only in the one-time-PIN or
 * email-PIN verification stage, it starts a 60-second countdown. The chain maps ticks through
 * PinCountdownMapper, disables resend on subscribe, restores it on termination and shows each
 * value through PinCountdownTextAction. The subscription is kept in the view's disposables.
 */
package app.ui.pin;

import android.view.View;

import com.ixretro.android.widget.pin.PinExtraView;
import com.ixretro.android.widget.pin.PinView;

import java.util.concurrent.TimeUnit;

import p.p.c.Intrinsics;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class PinResendClickListener implements View.OnClickListener {
    public final Runnable onTapAction;
    public final PinExtraView pinExtraView;

    public PinResendClickListener(Runnable runnable, PinExtraView pinExtraView) {
        this.onTapAction = runnable;
        this.pinExtraView = pinExtraView;
    }

    @Override
    public final void onClick(View view) {
        Runnable runnable = this.onTapAction;
        PinExtraView pinExtraView = this.pinExtraView;
        int i = PinExtraView.UNSET;
        Intrinsics.e(runnable, "$onTapAction");
        Intrinsics.e(pinExtraView, "this$0");
        // The action runs for every stage. Only the countdown depends on the stage.
        runnable.run();
        PinView.PinStage pinStage = pinExtraView.stage;
        // Any other stage, or a null stage, skips the countdown, so the resend control stays
        // enabled.
        if (pinStage == PinView.PinStage.VERIFY_ONE_TIME_PIN || pinStage == PinView.PinStage.VERIFY_EMAIL_PIN) {
            // One tick per second for 60 seconds, driving the resend countdown
            pinExtraView.disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).take(60).map(PinCountdownMapper.INSTANCE).doOnSubscribe(new PinResendDisableAction(pinExtraView)).doOnTerminate(new PinResendResetAction(pinExtraView)).subscribe(new PinCountdownTextAction(pinExtraView)));
        }
    }
}
