/*
 * Handles a click on one journal row. It flips the selected flag of the adapter's statement at the
 * position captured when the listener was built and swaps the row background to match. It then
 * posts a JournalStatement with that journal id, the new state and the adapter's month item to the
 * UPDATE_JOURNAL_ID_EVENT live data.
 */
package app.payment.history.soa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import app.common.LiveDataStore;
import app.databinding.CheckBoxRowBinding;
import app.model.JournalStatement;

/**
 * Toggles the selection of a journal row, updates its background and publishes the change.
 */
public final class RowToggleClickListener implements View.OnClickListener {
    public final PaymentV2Adapter adapter;
    public final CheckBoxRowBinding binding;
    /**
     * Index into adapter.statements, fixed at construction; it must still point at the same row
     * when the click arrives.
     */
    public final int position;

    public RowToggleClickListener(PaymentV2Adapter paymentV2Adapter, int position, CheckBoxRowBinding checkBoxRowBinding) {
        this.adapter = paymentV2Adapter;
        this.position = position;
        this.binding = checkBoxRowBinding;
    }

    @Override
    public final void onClick(View view) {
        PaymentV2Adapter paymentV2Adapter = this.adapter;
        int index = this.position;
        CheckBoxRowBinding checkBoxRowBinding = this.binding;
        paymentV2Adapter.statements.get(index).setSelected(!paymentV2Adapter.statements.get(index).getSelected());
        // Selected rows take the month item's card background and deselected rows its button
        // background, both built from the row container's context.
        if (paymentV2Adapter.statements.get(index).getSelected()) {
            LinearLayout linearLayout = checkBoxRowBinding.container;
            StatementItem statementItem = paymentV2Adapter.month;
            Context context = linearLayout.getContext();
            linearLayout.setBackground(statementItem.getCardBackground(context));
        } else {
            LinearLayout linearLayout = checkBoxRowBinding.container;
            StatementItem statementItem = paymentV2Adapter.month;
            Context context = linearLayout.getContext();
            linearLayout.setBackground(statementItem.getButtonBackground(context));
        }
        // setValue is a MutableLiveData call that must run on the main thread, which holds for
        // onClick.
        LiveDataStore instance = LiveDataStore.getInstance();
        LiveDataStore.LiveDataKey eventLiveData = instance.getLiveData("UPDATE_JOURNAL_ID_EVENT");
        JournalStatement journalStatement = new JournalStatement(paymentV2Adapter.statements.get(index).getJournalID(), paymentV2Adapter.statements.get(index).getSelected(), paymentV2Adapter.month);
        ((MutableLiveData) eventLiveData).setValue(journalStatement);
    }
}
