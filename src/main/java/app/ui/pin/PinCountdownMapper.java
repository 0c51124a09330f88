/*
 * Turns an elapsed tick count into the seconds left: tick 0 gives 59 and tick 59 gives 0.
 */
package app.ui.pin;

import com.ixretro.android.widget.pin.PinExtraView;

import p.p.c.Intrinsics;

public final class PinCountdownMapper implements t.o.d {
    public static final PinCountdownMapper INSTANCE = new PinCountdownMapper();

    @Override
    public final Object e(Object obj) {
        Long elapsed = (Long) obj;
        int i = PinExtraView.UNSET;
        Intrinsics.d(elapsed, "it");
        // Seconds left of the 60-second countdown
        return 60 - elapsed - 1L;
    }
}
