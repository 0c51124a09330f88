/*
 * Deselects every journal of a Statement by removing each detail's journal id from selectedIds,
 * then updates the footer visibility and the selected count the same way the select consumers do.
 */
package app.payment.history.soa;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

import payment.history.Detail;
import payment.history.Statement;

/**
 * Removes the journal ids of a statement from the selection and updates the footer.
 */
public final class StatementDeselectConsumer implements i.q.p_2 {
    public final PaymentHistoryV2Activity activity;

    public StatementDeselectConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void d(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        Statement statement = (Statement) obj;
        for (Detail journalDetail : statement.getDetails()) {
            // Boxing with Integer.valueOf makes this remove the id value itself, which on a List
            // avoids remove(int) taking the id as an index; ids that are not present are ignored.
            paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.remove(Integer.valueOf((int) journalDetail.getJournalID()));
        }
        MaterialCardView cardViewFooter = (MaterialCardView) paymentHistoryV2Activity.findViewById(R.id.card_view_footer);
        // The footer stays visible (0) only while some id is still selected and isSelectMode is
        // false; otherwise it is gone (8).
        cardViewFooter.setVisibility(!paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.isEmpty() && !paymentHistoryV2Activity.isSelectMode ? 0 : 8);
        LgTextView tvStatementSelectedNumber = (LgTextView) paymentHistoryV2Activity.findViewById(R.id.tv_statement_selected_number);
        // The count covers what stays selected in the other months.
        tvStatementSelectedNumber.setText(paymentHistoryV2Activity.getStringProvider().getString(R.string.statements_selected, Integer.valueOf(paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.size())));
    }
}
