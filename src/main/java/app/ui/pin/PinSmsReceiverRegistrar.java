/*
 * Success callback that registers the PIN view's SMS broadcast receiver for the SMS_RETRIEVED
 * action once the task succeeds.
 */
package app.ui.pin;

import android.content.Context;
import android.content.IntentFilter;

import com.ixretro.android.widget.pin.PinView;
import com.google.android.gms.tasks.OnSuccessListener;

import p.p.c.Intrinsics;

public final class PinSmsReceiverRegistrar implements OnSuccessListener {
    public final Context context;
    public final PinView pinView;

    public PinSmsReceiverRegistrar(Context context, PinView pinView) {
        this.context = context;
        this.pinView = pinView;
    }

    @Override
    public final void onSuccess(Object obj) {
        Context context = this.context;
        PinView pinView = this.pinView;
        int i = PinView.UNSET;
        Intrinsics.e(context, "$context");
        Intrinsics.e(pinView, "this$0");
        // Only senders holding the SEND permission reach the receiver. The null handler means
        // broadcasts arrive on the main thread. The task's result is ignored, and each success
        // registers the receiver again.
        context.registerReceiver(pinView.getSmsBroadcastReceiver(), new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
}
