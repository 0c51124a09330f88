/*
 * On each day click, posts a CalendarSelectionUpdater for the activity to the main looper to run
 * 300 ms later.
 */
package app.paymenthistory.datefilter

import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity

class DateSelectListener(
        private val activity: StatementDateFilterActivity
    ) : OnDayClickListener {

        override fun onDayClick(eventDay: EventDay) {
            // A new Handler is made on each click and nothing is cancelled, so quick clicks queue
            // one update each.
            val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())
            val myRunnable = CalendarSelectionUpdater(activity)
            mainHandler.postDelayed(myRunnable, 300)
        }
    }
