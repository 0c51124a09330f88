/*
 * Consumer for typed email text that sets the send view model's sendingState to whether the text
 * is a valid email, evaluated again on every emission.
 */
package app.paymenthistory;

import app.analytics.tracker.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class TextChangeAction implements Consumer<String> {

    public final SendViewModel fragment;

    public TextChangeAction(SendViewModel sendViewModel) {
        this.fragment = sendViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(String text) {
        SendViewModel sendViewModel = this.fragment;
        Intrinsics.checkNotNullParameter(sendViewModel, "this$0");
        sendViewModel.sendingState.set(AppUtils.Helpers.isValidEmail(text));
    }
}
