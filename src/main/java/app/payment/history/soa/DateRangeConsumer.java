/*
 * Applies a DateRange on its d callback. It writes the dates into the activity's view model,
 * resets the paging, search and empty flags, formats the header text, and enters select mode with
 * a fresh selection. It ends by loading the first page. The dates are formatted after they are
 * stored because the formatting reads them back from the view model, so a parse failure leaves the
 * earlier writes in place.
 */
package app.payment.history.soa;

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.model.DateRange;

/**
 * Applies a chosen date range: stores it, shows it as the dates header and reloads the first page.
 */
public final class DateRangeConsumer implements i.q.p_2 {
    public final PaymentHistoryV2Activity activity;

    public DateRangeConsumer(PaymentHistoryV2Activity paymentHistoryV2Activity) {
        this.activity = paymentHistoryV2Activity;
    }

    @Override
    public final void d(Object obj) {
        try {
            PaymentHistoryV2Activity paymentHistoryV2Activity = this.activity;
            DateRange dateRange = (DateRange) obj;
            paymentHistoryV2Activity.getPaymentHistoryViewModel().startDate = dateRange.getStartDate();
            paymentHistoryV2Activity.getPaymentHistoryViewModel().endDate = dateRange.getEndDate();
            paymentHistoryV2Activity.getPaymentHistoryViewModel().getCanLoadMoreFlag().set(true);
            paymentHistoryV2Activity.getPaymentHistoryViewModel().getSearchingFlag().set(true);
            // Stored dates must be yyyy-MM-dd; for example 2021-03-05 and 2021-03-31 become the
            // header "5 Mar 21 to 31 Mar 21", with month names following the default locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat displayFormat = new SimpleDateFormat("d MMM yy");
            StringBuilder sb = new StringBuilder();
            Date start = inputFormat.parse(paymentHistoryV2Activity.getPaymentHistoryViewModel().startDate);
            sb.append(displayFormat.format(start));
            sb.append(" to ");
            Date end = inputFormat.parse(paymentHistoryV2Activity.getPaymentHistoryViewModel().endDate);
            sb.append(displayFormat.format(end));
            paymentHistoryV2Activity.getPaymentHistoryViewModel().getDatesHeader().set(sb.toString());
            paymentHistoryV2Activity.getPaymentHistoryViewModel().getEmptyFlag().set(false);
            paymentHistoryV2Activity.isSelectMode = true;
            paymentHistoryV2Activity.resetSelection();
            paymentHistoryV2Activity.invalidateOptionsMenu();
            // Runs last, so the first page is requested with the new range and all flags already
            // in place.
            paymentHistoryV2Activity.loadFirstPage();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T erases to Throwable, the original exception, checked or not, is thrown
        // unchanged; the method never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
