package app.paymenthistory.datefilter

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity

class OnConfirmListener(
        private val activity: StatementDateFilterActivity
    ) : k.d.a.k.c {
        /**
         * The restriction dialog is shown first, and the journal-ID flag is set afterwards.
         */
        override fun a() {
            activity.showDateRestrictionDialog()
            activity.isJournalIdsSelected = true
        }
    }
