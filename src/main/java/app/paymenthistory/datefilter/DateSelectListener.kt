package app.paymenthistory.datefilter

import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity

class DateSelectListener(
        private val activity: StatementDateFilterActivity
    ) : k.d.a.k.d {

        /**
         * eventDay is ignored. Each selection posts one CalendarSelectionUpdater to the main
         * thread, 300 ms later.
         */
        override fun a(eventDay: k.d.a.f_2) {
            val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
            val myRunnable = CalendarSelectionUpdater(activity)
            mainHandler.postDelayed(myRunnable, 300)
        }
    }
