/*
 * Applies a single journal selection change from a JournalStatement. It adds or removes the id in
 * selectedIds, updates footer visibility, and rewrites the selected count. When all of the owning
 * month item's details agree, it also adjusts that item's loading and expanded state. The month
 * check reads each Detail's own selected flag, not selectedIds.
 */
package app.payment.history.soa;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;
import com.ixretro.android.widget.LgTextView;
import com.google.android.material.card.MaterialCardView;

import app.model.JournalStatement;
import payment.history.Detail;

/**
 * Adds or removes a single journal id from the selection and updates the footer and the month's state.
 */
public final class StatementSelectConsumer implements i.q.p_2 {
    public final PaymentHistoryV2Activity activity;

    public StatementSelectConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void d(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        JournalStatement journalStatement = (JournalStatement) obj;
        // Adding an id that is already present changes nothing, so the collection holds each id
        // once; a removal runs whether or not the id is there.
        if (journalStatement.isAdded() && !paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.contains((int) journalStatement.getJournalId())) {
            paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.add(Integer.valueOf((int) journalStatement.getJournalId()));
        } else if (!journalStatement.isAdded()) {
            paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.remove(Integer.valueOf((int) journalStatement.getJournalId()));
        }
        MaterialCardView cardViewFooter = (MaterialCardView) paymentHistoryV2Activity.findViewById(R.id.card_view_footer);
        cardViewFooter.setVisibility(!paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.isEmpty() && !paymentHistoryV2Activity.isSelectMode ? 0 : 8);
        StatementItem statementItem = journalStatement.getStatement();
        // The month's state only changes when all of its journals share the first journal's selection
        boolean allSame = false;
        // For details selected true, true, false, the loop breaks at the third and the month is
        // left as it is. For true, true it gets loading false and expanded true, and for false,
        // false it gets loading true and expanded false. An empty detail list leaves allSame
        // false, so get(0) below is never reached.
        for (Detail journalDetail : statementItem.getStatement().getDetails()) {
            if (journalDetail.getSelected() != statementItem.getStatement().getDetails().get(0).getSelected()) {
                allSame = false;
                break;
            }
            allSame = true;
        }
        if (allSame) {
            if (statementItem.getStatement().getDetails().get(0).getSelected()) {
                statementItem.setLoading(false);
                statementItem.setExpanded(true);
            } else {
                statementItem.setLoading(true);
                statementItem.setExpanded(false);
            }
        }
        // The count is taken after the add or remove and covers all months.
        LgTextView tvStatementSelectedNumber = (LgTextView) paymentHistoryV2Activity.findViewById(R.id.tv_statement_selected_number);
        tvStatementSelectedNumber.setText(paymentHistoryV2Activity.getStringProvider().getString(R.string.statements_selected, Integer.valueOf(paymentHistoryV2Activity.getPaymentHistoryViewModel().selectedIds.size())));
    }
}
