/*
 * On each calendar page change, posts a CalendarDelayedRefresh for the activity to the main looper
 * to run 100 ms later.
 */
package app.paymenthistory.datefilter

import com.applandeo.materialcalendarview.listeners.OnCalendarPageChangeListener
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter.StatementDateFilterActivity

class DelayedDismissListener(
        private val activity: StatementDateFilterActivity
) : OnCalendarPageChangeListener {
    override fun onChange() {
        val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

        val myRunnable = CalendarDelayedRefresh(activity)
        // Earlier posts are never removed, so rapid page flips each run their own refresh.
        mainHandler.postDelayed(myRunnable, 100)
    }
}
