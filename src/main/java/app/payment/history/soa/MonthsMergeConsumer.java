/*
 * Takes a further PaymentHistoryResponse page, folds its statements into the activity's
 * monthItems, refreshes the selection for the current mode and then redraws the whole list. Items
 * are matched on month and year. A matching statement's details are appended to the existing
 * item's statement, so earlier statement objects change in place. An empty page is treated as the
 * end: a country-specific legacy month may follow the last item, and the scroll listener passed in
 * is removed from the month list.
 */
package app.payment.history.soa;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.android.R;
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.analytics.tracker.AppUtils;
import app.model.Country;
import kotlin.collections.CollectionsKt;
import payment.history.PaymentHistoryResponse;
import payment.history.Statement;

/**
 * Merges a further page of statements into the loaded months, combining entries of the same
 * month and year. When a page comes back empty, a legacy statement item may be appended
 * depending on the country and the scroll listener is removed.
 */
public final class MonthsMergeConsumer implements t.o.b {
    public final PaymentHistoryV2Activity activity;
    public final V2ScrollListener scrollListener;

    public MonthsMergeConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity, V2ScrollListener v2ScrollListener) {
        this.activity = paymentHistoryV2Activity;
        this.scrollListener = v2ScrollListener;
    }

    @Override
    public final void e(Object obj) {
        PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
        V2ScrollListener v2ScrollListener = this.scrollListener;
        PaymentHistoryResponse paymentHistoryResponse = (PaymentHistoryResponse) obj;
        // With nothing loaded yet, each statement becomes its own item in page order, and no
        // matching is done.
        if (paymentHistoryV2Activity.monthItems.size() == 0) {
            for (Statement statement : paymentHistoryResponse.getStatements()) {
                paymentHistoryV2Activity.monthItems.add(new MonthStatementItem(statement));
            }
        } else {
            // Each statement scans all items linearly and merges into the first one with the same
            // month and year. For example, items Mar 2021 and Feb 2021 plus a page with Feb 2021
            // and Jan 2021 add the new Feb details to the existing Feb item and put a new Jan item
            // at the end.
            for (Statement statement : paymentHistoryResponse.getStatements()) {
                Iterator<StatementItem> it = paymentHistoryV2Activity.monthItems.iterator();
                boolean merged;
                while (true) {
                    if (!it.hasNext()) {
                        merged = false;
                        break;
                    }
                    StatementItem next = it.next();
                    if (statement.getMonth() == next.getStatement().getMonth() && statement.getYear() == next.getStatement().getYear()) {
                        next.getStatement().getDetails().addAll(statement.getDetails());
                        merged = true;
                        break;
                    }
                }
                if (!merged) {
                    paymentHistoryV2Activity.monthItems.add(new MonthStatementItem(statement));
                }
            }
        }
        // Runs after the merge so newly added items are included: outside select mode everything
        // is selected, and in select mode the selection is reset.
        if (!paymentHistoryV2Activity.isSelectMode) {
            paymentHistoryV2Activity.selectAllItems();
        } else {
            paymentHistoryV2Activity.resetSelection();
        }
        if (paymentHistoryResponse.getStatements().isEmpty()) {
            // For MY or SG, when the last item is month 1 of 2020, a legacy item for month
            // 12 of the previous year is appended, with no details.
            if (!paymentHistoryV2Activity.monthItems.isEmpty() && (AppUtils.Helpers.cityToCountry(paymentHistoryV2Activity.getUserDataManager()) == Country.MY || AppUtils.Helpers.cityToCountry(paymentHistoryV2Activity.getUserDataManager()) == Country.SG) && paymentHistoryV2Activity.monthItems.get(CollectionsKt.getLastIndex(paymentHistoryV2Activity.monthItems)).getStatement().getMonth() == 1 && paymentHistoryV2Activity.monthItems.get(CollectionsKt.getLastIndex(paymentHistoryV2Activity.monthItems)).getStatement().getYear() == 2020) {
                // With Country.SG and a last item of January 2020, this appends December 2019
                // (2020 - 1) with an empty detail list; the isEmpty check before it keeps
                // getLastIndex from reading an empty list.
                ObservableArrayList<StatementItem> observableList = paymentHistoryV2Activity.monthItems;
                observableList.add(new LegacyStatementItem(new Statement(12, observableList.get(CollectionsKt.getLastIndex(observableList)).getStatement().getYear() - 1, new ArrayList())));
            } else if (!paymentHistoryV2Activity.monthItems.isEmpty() && AppUtils.Helpers.cityToCountry(paymentHistoryV2Activity.getUserDataManager()) == Country.ID && paymentHistoryV2Activity.monthItems.get(CollectionsKt.getLastIndex(paymentHistoryV2Activity.monthItems)).getStatement().getMonth() == 4 && paymentHistoryV2Activity.monthItems.get(CollectionsKt.getLastIndex(paymentHistoryV2Activity.monthItems)).getStatement().getYear() == 2020) {
                // For Country.ID the trigger is April 2020, and the appended legacy item is March
                // of the same year, again without details; at most one of the two branches runs
                // per page.
                ObservableArrayList<StatementItem> observableList = paymentHistoryV2Activity.monthItems;
                observableList.add(new LegacyStatementItem(new Statement(3, observableList.get(CollectionsKt.getLastIndex(observableList)).getStatement().getYear(), new ArrayList())));
            }
            // Skipped by RecyclerView when it holds no scroll listeners.
            ((RecyclerView) paymentHistoryV2Activity.findViewById(R.id.rv_payment_month)).removeOnScrollListener(v2ScrollListener);
        }
        // A full notifyDataSetChanged is used because merges change existing items in place as
        // well as adding new ones; it also runs for empty pages, so any legacy item appears.
        RecyclerView.Adapter adapter = paymentHistoryV2Activity.paymentAdapter;
        adapter.notifyDataSetChanged();
    }
}
