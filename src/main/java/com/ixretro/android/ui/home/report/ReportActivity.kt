/*
 * Builds the reports screen. A ReportViewModel made from this activity, the user data and the
 * translation helper is bound to the container layout. Its dialogEvent updates go to a
 * ReportDialogShowAction that holds this activity. Two radio buttons get translated labels and
 * separate listener objects, one for pay and one for deals. Every resume logs a Reports screen
 * view with the partner name and the user-settings name.
 */
package com.ixretro.android.ui.home.report

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.SpinnerFormBinding
import app.inject.Injectable
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import app.ui.report.listeners.ReportCheckedOffListener
import app.ui.report.listeners.ReportCheckedOnListener
import app.ui.report.listeners.ReportDialogShowAction
import app.ui.report.listeners.ReportViewModel
import com.ixretro.android.R
import javax.inject.Inject

class ReportActivity : BaseToolbarActivity(), Injectable {
    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var reportViewModel: ReportViewModel

    override val layoutResId = R.layout.activity_report

    override val screenName: String = ReportActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.home_reports))
        // The !! throws if no action bar has been set by this point.
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_dark)
        reportViewModel = ReportViewModel(this, userDataManager,stringProvider)
        val binding = DataBindingUtil.bind<SpinnerFormBinding>(findViewById<FrameLayout>(R.id.container))
        // The model is assigned before dialogEvent is observed, so the binding and the observer
        // work on the same ReportViewModel instance.
        binding!!.model = reportViewModel
        reportViewModel.dialogEvent.observe(this, ReportDialogShowAction(this))

        // Labels come from TranslationHelper rather than from the layout, so they follow the
        // translated strings.
        findViewById<RadioButton>(R.id.radio_pay).setText(stringProvider.getFormattedString(R.string.common_pay))
        findViewById<RadioButton>(R.id.radio_deal).setText(stringProvider.getFormattedString(R.string.services_deals))

        // Each button gets its own listener class, and both listeners hold this activity. Which
        // one runs depends on which radio button changes its checked state.
        findViewById<RadioButton>(R.id.radio_pay).setOnCheckedChangeListener(ReportCheckedOnListener(this))
        findViewById<RadioButton>(R.id.radio_deal).setOnCheckedChangeListener(ReportCheckedOffListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume so every return logs a view.
        analyticTracker.logScreen(ScreenName.Reports, userDataManager.getUserProfile().get().partnerName, userDataManager.getUserSettings().get().name)
    }
}
