/*
 * inputEmail starts from the signed-in user's address, or empty, and buttonEnabled starts false.
 * The init subscription passes every value of inputEmail to ReportMessageAction, which receives
 * this view model. host, contextView and the report parameters are kept for the send click.
 */
package app.ui.report.listeners

import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.UserDataManager
import app.ixretro.api.ReportService
import com.ixretro.android.R

/**
 * State of the report e-mail dialog: the address, prefilled with the user's own, and what the
 * report covers ([source], the outlet ids in [types], and the dates [fromDate] to [toDate]).
 * The send button is enabled while the address is valid; its click (EmailEntryBinding) asks
 * [reportService] for the report.
 */
class EmailReportViewModel(
    @JvmField val host: ReportDialogFragment,
    @JvmField val contextView: View,
    @JvmField val dataManager: UserDataManager,
    @JvmField val reportService: ReportService,
    @JvmField val analyticTracker: CompositeAnalyticTracker,
    @JvmField val source: ReportDialogFragment.Type,
    @JvmField val types: List<Int>,
    @JvmField val fromDate: String,
    @JvmField val toDate: String
) {
    /**
     * Never null at construction, since the prefill falls back to an empty string; the startWith
     * in init asserts this.
     */
    @JvmField val inputEmail = ObservableField(dataManager.getCurrentUser()?.get()?.email ?: "")
    @JvmField val buttonEnabled = ObservableBoolean(false)
    @JvmField val labelRes = R.string.cta_send
    /**
     * Built once per view model from DrawableFactory.
     */
    @JvmField val buttonBackground: Drawable = AppUtils.buildBorderDrawable(DrawableFactory)

    init {
        // Checked from the start, so a prefilled valid address can be sent at once.
        AppUtils.observeStringField(inputEmail).startWith(inputEmail.get()!!)
            .subscribe(ReportMessageAction(this))
    }
}
