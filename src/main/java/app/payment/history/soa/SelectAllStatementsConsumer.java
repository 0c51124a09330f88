/*
 * Selects every journal of a Statement by adding each detail's journal id to the view model's
 * selectedIds, then shows or hides the footer card and rewrites its selected count.
 */
package app.payment.history.soa;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

import payment.history.Detail;
import payment.history.Statement;

/**
 * Adds all journal ids of a statement to the selection and updates the footer.
 */
public final class SelectAllStatementsConsumer implements i.q.p_2 {
    public final PaymentHistoryV2Activity activity;

    public SelectAllStatementsConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void d(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        Statement statement = (Statement) obj;
        for (Detail journalDetail : statement.getDetails()) {
            // The contains check keeps each id at most once, so selecting a month twice does not
            // inflate the count; ids are narrowed to int before both the check and the add.
            if (!paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.contains((int) journalDetail.getJournalID())) {
                paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.add(Integer.valueOf((int) journalDetail.getJournalID()));
            }
        }
        MaterialCardView cardViewFooter = (MaterialCardView) paymentHistoryV2Activity.findViewById(R.id.card_view_footer);
        // 0 is View.VISIBLE and 8 is View.GONE, so the footer shows only with at least one id
        // selected and isSelectMode false.
        cardViewFooter.setVisibility(!paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.isEmpty() && !paymentHistoryV2Activity.isSelectMode ? 0 : 8);
        LgTextView tvStatementSelectedNumber = (LgTextView) paymentHistoryV2Activity.findViewById(R.id.tv_statement_selected_number);
        // The count spans all months; for example, two ids already chosen plus three new ones from
        // this statement shows 5.
        tvStatementSelectedNumber.setText(paymentHistoryV2Activity.getStringProvider().getString(R.string.statements_selected, Integer.valueOf(paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.size())));
    }
}
