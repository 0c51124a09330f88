/*
 * Final step of the resend countdown. It writes the remaining seconds into the view's countdown
 * text, formatted through the time_minute string resource.
 */
package app.ui.pin;

import android.widget.TextView;

import com.ixretro.android.R;
import com.ixretro.android.widget.pin.PinExtraView;

import p.p.c.Intrinsics;

public final class PinCountdownTextAction implements t.o.b {
    public final PinExtraView pinExtraView;

    public PinCountdownTextAction(PinExtraView pinExtraView) {
        this.pinExtraView = pinExtraView;
    }

    @Override
    public final void e(Object obj) {
        PinExtraView pinExtraView = this.pinExtraView;
        Long remaining = (Long) obj;
        int i = PinExtraView.UNSET;
        Intrinsics.e(pinExtraView, "this$0");
        // Reads the field directly, so a view that was never bound shows up as null here rather
        // than failing earlier.
        TextView textView = pinExtraView.tvCountDown;
        // If tvCountDown was never set, an uninitialized-property exception naming tvCountDown
        // is thrown.
        if (textView != null) {
            // remaining is passed as the format argument. For example, tick value 42 fills the
            // resource's placeholder with 42.
            textView.setText(pinExtraView.getContext().getString(R.string.time_minute, remaining));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tvCountDown");
            throw null;
        }
    }
}
