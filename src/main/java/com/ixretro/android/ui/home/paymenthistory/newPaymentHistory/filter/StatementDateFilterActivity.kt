/*
 * Shows a calendar for choosing a statement date, limited to dates from a country-dependent
 * earliest day up to today. It passes the calendar view and the journal-selection flag from the
 * launching intent to a CalendarBinder, which becomes the data-binding model. Page turns and day
 * taps go to separate listener objects, and each of them receives this activity.
 * showDateRestrictionDialog opens a StatementDateFilterDialog when the calendar shows January 2020
 * for MY or SG users, or April 2020 for everyone else. The injected UserDataManager decides the
 * country both for the minimum date and for that check.
 */
package com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.filter

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.databinding.CalendarBinding
import app.inject.Injectable
import app.model.Country
import app.printing.BaseToolbarActivity
import app.paymenthistory.datefilter.CalendarBinder
import app.paymenthistory.datefilter.DateSelectListener
import app.paymenthistory.datefilter.DelayedDismissListener
import app.paymenthistory.datefilter.OnConfirmListener
import app.paymenthistory.datefilter.StatementDateFilterDialog
import com.applandeo.materialcalendarview.CalendarView
import com.ixretro.android.R
import java.util.Calendar
import javax.inject.Inject

class StatementDateFilterActivity : BaseToolbarActivity(), Injectable {

    lateinit var viewModel: CalendarBinder
    @JvmField var isJournalIdsSelected = false

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    override val layoutResId = R.layout.activity_statement_date_filter

    override val screenName: String = StatementDateFilterActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle =intent
        // If the extra is absent, this reads as false.
        val journalIdsSelected = bundle.getBooleanExtra("EXTRA_JOURNAL_IDS_SELECTED", false)
        val calView = findViewById<com.applandeo.materialcalendarview.CalendarView>(R.id.calendar_view)
        // CalendarBinder must exist before the binding below, because the binding takes it as its
        // model.
        viewModel = CalendarBinder(this, calView,journalIdsSelected,userDataManager,analyticTracker)
        val binding = DataBindingUtil.bind<CalendarBinding>(findViewById<RelativeLayout>(R.id.rl_container))
        binding!!.setCalendarModel(viewModel)

        val today = Calendar.getInstance()
        findViewById<CalendarView>(R.id.calendar_view).setMaximumDate(today)
        val jan1Date = Calendar.getInstance()
        // java.util.Calendar is lenient, so day 0 rolls back to the last day of the previous
        // month. (2020, 0, 0) becomes 31 December 2019 for MY and SG, and (2020, 3, 0) becomes 31
        // March 2020 elsewhere. The time of day stays at the current time.
        if (AppUtils.cityToCountry(userDataManager) == Country.MY || AppUtils.cityToCountry(userDataManager) == Country.SG)
            jan1Date.set(2020, 0, 0)
        else
            jan1Date.set(2020, 3, 0)
        findViewById<CalendarView>(R.id.calendar_view).setMinimumDate(jan1Date)

        findViewById<CalendarView>(R.id.calendar_view).setOnPreviousPageChangeListener(OnConfirmListener(this))
        findViewById<CalendarView>(R.id.calendar_view).setOnForwardPageChangeListener (DelayedDismissListener(this))
        findViewById<CalendarView>(R.id.calendar_view).setOnDayClickListener (DateSelectListener(this))
    }
    fun showDateRestrictionDialog() {
        val cal = findViewById<CalendarView>(R.id.calendar_view).currentPageDate

        if (AppUtils.cityToCountry(userDataManager) == Country.MY || AppUtils.cityToCountry(userDataManager) == Country.SG) {
            // Calendar.MONTH is compared with the JANUARY constant here and with APRIL in the else
            // branch, and the year must be 2020 in both cases.
            if (cal.get(Calendar.MONTH) == Calendar.JANUARY && cal.get(Calendar.YEAR) == 2020) {
                val disclaimerFragment = StatementDateFilterDialog()
                // show throws IllegalStateException once the activity's state has been saved. The
                // dialog is then simply not shown.
                try {
                    disclaimerFragment.show(supportFragmentManager, screenName)
                } catch (ignored: IllegalStateException) {

                }
            }
        } else {
            if (cal.get(Calendar.MONTH) == Calendar.APRIL && cal.get(Calendar.YEAR) == 2020) {
                val disclaimerFragment = StatementDateFilterDialog()
                try {
                    disclaimerFragment.show(supportFragmentManager, screenName)
                } catch (ignored: IllegalStateException) {

                }
            }
        }
    }
}
