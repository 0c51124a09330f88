/*
 * Runs when the countdown terminates and undoes PinResendDisableAction. It re-enables resend,
 * recolours it fave_blue, and hides the countdown text and its description.
 */
package app.ui.pin;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixretro.android.R;
import com.ixretro.android.widget.pin.PinExtraView;

import p.p.c.Intrinsics;

public final class PinResendResetAction implements t.o.a {
    public final PinExtraView pinExtraView;

    public PinResendResetAction(PinExtraView pinExtraView) {
        this.pinExtraView = pinExtraView;
    }

    @Override
    public final void call() {
        PinExtraView pinExtraView = this.pinExtraView;
        int i = PinExtraView.UNSET;
        Intrinsics.e(pinExtraView, "this$0");
        // Uses the same check order as the disable action: tvResend, then tvCountDown, then
        // tvCountDownDesc. The first unset view throws, after the earlier changes are already
        // made.
        TextView textView = pinExtraView.tvResend;
        if (textView != null) {
            // doOnTerminate fires on both completion and error. In RxJava 1 it does not fire on
            // unsubscription, so clearing the disposables early skips this reset.
            textView.setEnabled(true);
            TextView textView2 = pinExtraView.tvResend;
            if (textView2 != null) {
                textView2.setTextColor(ContextCompat.getColor(pinExtraView.getContext(), R.color.fave_blue));
                TextView textView3 = pinExtraView.tvCountDown;
                if (textView3 != null) {
                    // 8 is View.GONE, so the hidden views also free their layout space.
                    textView3.setVisibility(8);
                    TextView textView4 = pinExtraView.tvCountDownDesc;
                    if (textView4 != null) {
                        textView4.setVisibility(8);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCountDownDesc");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCountDown");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvResend");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvResend");
            throw null;
        }
    }
}
