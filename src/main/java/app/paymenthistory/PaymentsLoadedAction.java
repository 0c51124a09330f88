/*
 * Appends the statements from a response to the activity's item list, redraws the whole adapter
 * and invalidates the options menu so that it is prepared again against the new items.
 */
package app.paymenthistory;

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import app.model.StatementResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class PaymentsLoadedAction implements Action1<Object> {

    public final PaymentHistoryActivity activity;

    public PaymentsLoadedAction(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        StatementResponse statementResponse = (StatementResponse) obj;
        int i = PaymentHistoryActivity.initialValue;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        // Items are appended, never replaced, so each call adds to what earlier calls loaded;
        // statements keep their own selected and visibility values.
        paymentHistoryActivity.getItems().addAll(statementResponse.getStatements());
        paymentHistoryActivity.getAdapter().notifyDataSetChanged();
        paymentHistoryActivity.invalidateOptionsMenu();
    }
}
