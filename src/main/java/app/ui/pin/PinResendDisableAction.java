/*
 * Runs when the countdown subscribes. It disables the resend text, dims it to black_with_alpha_30,
 * and shows the countdown text and its description.
 */
package app.ui.pin;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixretro.android.R;
import com.ixretro.android.widget.pin.PinExtraView;

import p.p.c.Intrinsics;

public final class PinResendDisableAction implements t.o.a {
    public final PinExtraView pinExtraView;

    public PinResendDisableAction(PinExtraView pinExtraView) {
        this.pinExtraView = pinExtraView;
    }

    @Override
    public final void call() {
        PinExtraView pinExtraView = this.pinExtraView;
        int i = PinExtraView.UNSET;
        Intrinsics.e(pinExtraView, "this$0");
        // Views are checked in the order tvResend, tvCountDown, tvCountDownDesc. The first unset
        // one throws an uninitialized-property exception, and changes made before it stay applied.
        // For example, an unset tvCountDown leaves resend already disabled and dimmed.
        TextView textView = pinExtraView.tvResend;
        if (textView != null) {
            textView.setEnabled(false);
            // tvResend is read from the field a second time, and that read is null-checked
            // separately.
            TextView textView2 = pinExtraView.tvResend;
            if (textView2 != null) {
                textView2.setTextColor(ContextCompat.getColor(pinExtraView.getContext(), R.color.black_with_alpha_30));
                TextView textView3 = pinExtraView.tvCountDown;
                if (textView3 != null) {
                    // 0 is View.VISIBLE.
                    textView3.setVisibility(0);
                    TextView textView4 = pinExtraView.tvCountDownDesc;
                    if (textView4 != null) {
                        // The description is shown only after the countdown text, so both appear
                        // together unless tvCountDownDesc is unset.
                        textView4.setVisibility(0);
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
