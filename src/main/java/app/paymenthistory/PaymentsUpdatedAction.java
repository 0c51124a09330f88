package app.paymenthistory;

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import app.model.StatementResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

/**
 * Appends statements and refreshes the list. Outside entry mode, each new statement is
 * first marked visible and given a selected state.
 */
public final class PaymentsUpdatedAction implements Action1<Object> {

    public final PaymentHistoryActivity activity;

    public PaymentsUpdatedAction(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        StatementResponse statementResponse = (StatementResponse) obj;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        if (!paymentHistoryActivity.getEntryMode()) {
            int i = 0;
            // lastIndex is -1 for an empty page, so no statement is marked.
            int lastIndex = statementResponse.getStatements().size() - 1;
            if (lastIndex >= 0) {
                while (true) {
                    int next = i + 1;
                    // The selected state is the inverse of selectAll: while the next select action
                    // would select all, new items arrive unselected, otherwise they arrive selected.
                    statementResponse.getStatements().get(i).setSelected(!paymentHistoryActivity.getSelectAll());
                    statementResponse.getStatements().get(i).setVisibility(true);
                    if (next > lastIndex) {
                        break;
                    }
                    i = next;
                }
            }
        }
        paymentHistoryActivity.getItems().addAll(statementResponse.getStatements());
        paymentHistoryActivity.getAdapter().notifyDataSetChanged();
    }
}
