/*
 * On each change it observes, gathers the selected statements from the payment history activity
 * and, if any are selected, opens a SendStatementFragment dialog carrying their ids. The emitted
 * value is ignored; only the activity's current items and their selected flags matter.
 */
package app.paymenthistory;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.ixretro.android.ui.home.paymenthistory.PaymentHistoryActivity;

import java.util.ArrayList;

import app.model.Statement;
import app.request.StatementID;
import kotlin.jvm.internal.Intrinsics;

public final class OpenStatementDialogAction implements Observer<Object> {

    public final PaymentHistoryActivity activity;

    public OpenStatementDialogAction(PaymentHistoryActivity paymentHistoryActivity) {
        this.activity = paymentHistoryActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PaymentHistoryActivity paymentHistoryActivity = this.activity;
        int i = PaymentHistoryActivity.initialValue;
        Intrinsics.checkNotNullParameter(paymentHistoryActivity, "this$0");
        ArrayList statementIds = new ArrayList();
        for (Statement statement : paymentHistoryActivity.getItems()) {
            if (statement.getSelected()) {
                // Each id is paired with that statement's journal flag, and ids keep the order of
                // getItems().
                statementIds.add(new StatementID(statement.getId(), statement.isJournalEnabled()));
            }
        }
        // With no selection nothing is shown; for example, three unselected items leave the list
        // empty and the method returns.
        if (statementIds.size() > 0) {
            SendStatementFragment none = SendStatementFragment.NONE;
            Intrinsics.checkNotNullParameter(statementIds, "statementIds");
            SendStatementFragment sendStatementFragment = new SendStatementFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(SendStatementFragment.EXTRA_IDS_KEY, statementIds);
            sendStatementFragment.setArguments(bundle);
            // show() throws IllegalStateException once the fragment manager has saved its state;
            // the exception is caught, so the dialog is simply not shown.
            try {
                FragmentManager supportFragmentManager = paymentHistoryActivity.getSupportFragmentManager();
                SendStatementFragment noneForTag = SendStatementFragment.NONE;
                sendStatementFragment.show(supportFragmentManager, SendStatementFragment.TAG);
            } catch (IllegalStateException ignored) {
            }
        }
    }
}
