/*
 * On each calendar page change, shows the activity's date-restriction dialog and then sets its
 * isJournalIdsSelected flag to true.
 */
package app.paymenthistory.datefilter

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity

class OnConfirmListener(
        private val activity: StatementDateFilterActivity
    ) : OnCalendarPageChangeListener {
        override fun onChange() {
            activity.showDateRestrictionDialog()
            // Set after the dialog call returns, and set again on every change even if it is
            // already true.
            activity.isJournalIdsSelected = true
        }
    }
