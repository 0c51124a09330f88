/*
 * Sets the payment history model's emptyFlag from a statement response: true only when the stored
 * type is 1 and the response holds no statements, otherwise false.
 */
package app.paymenthistory;

import app.model.StatementResponse;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.Action1;

public final class EmptyPaymentsAction implements Action1<Object> {

    public final PaymentHistoryModel viewModel;
    public final int type;

    public EmptyPaymentsAction(PaymentHistoryModel paymentHistoryModel, int i) {
        this.viewModel = paymentHistoryModel;
        this.type = i;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        PaymentHistoryModel paymentHistoryModel = this.viewModel;
        int i = this.type;
        StatementResponse statementResponse = (StatementResponse) obj;
        Intrinsics.checkNotNullParameter(paymentHistoryModel, "this$0");
        // For example, type 2 with an empty list still yields false, and type 1 with one statement
        // also yields false.
        paymentHistoryModel.emptyFlag.set(i == 1 && statementResponse.getStatements().isEmpty());
    }
}
