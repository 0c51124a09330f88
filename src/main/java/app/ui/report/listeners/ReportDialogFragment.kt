/*
 * getLayoutResId names the dialog's layout for BaseDialogFragment. onStart widens the window.
 * onViewCreated sets the toolbar and hint, reads the arguments into an EmailReportViewModel and
 * binds it to the view. The injected fields must be set before onViewCreated, which reads
 * stringProvider and passes the rest to the view model.
 */
package app.ui.report.listeners

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.EmailEntryBinding
import app.inject.Injectable
import app.ixretro.api.ReportService
import app.printing.BaseDialogFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputLayout
import com.ixretro.android.R
import javax.inject.Inject

/**
 * Full-screen dialog that asks for the address the report is e-mailed to. Its arguments carry
 * the report type (0 FavePay payments, 1 Deals), the outlet ids and the start and end dates
 * (dd-MM-yyyy).
 */
class ReportDialogFragment : BaseDialogFragment(), Injectable {

    companion object {
        /**
         * Simple class name, for use as the fragment tag.
         */
        @JvmField
        val TAG: String = ReportDialogFragment::class.java.simpleName

        /**
         * The class name is used as a prefix so the argument keys cannot clash with other extras.
         */
        private val PREFIX: String = ReportDialogFragment::class.java.name + "."

        /**
         * Int: 0 selects FAVEPAY and any other value DEALS. A missing key reads as 0, so it also
         * gives FAVEPAY.
         */
        @JvmField
        val ARG_REPORT_TYPE = PREFIX + "ARG_REPORT_TYPE"
        /**
         * Integer ArrayList of outlet ids; required, since onViewCreated asserts it non-null.
         */
        @JvmField
        val ARG_OUTLET_IDS = PREFIX + "ARG_OUTLET_IDS"
        /**
         * Both dates are required strings; onViewCreated throws when either is missing.
         */
        @JvmField
        val ARG_START_DATE = PREFIX + "ARG_START_DATE"
        @JvmField
        val ARG_END_DATE = PREFIX + "ARG_END_DATE"
    }

    /**
     * Only two kinds; onViewCreated maps the int argument onto them.
     */
    enum class Type {
        FAVEPAY,
        DEALS
    }

    /**
     * Set by injection before onViewCreated uses them.
     */
    @Inject lateinit var userDataManager: UserDataManager
    @Inject lateinit var reportService: ReportService
    @Inject lateinit var analyticTracker: CompositeAnalyticTracker
    @Inject lateinit var stringProvider: TranslationHelper

    /**
     * Kept so that a retry after a failed request can send the report again.
     */
    lateinit var binding: EmailEntryBinding

    override fun getLayoutResId(): Int {
        return R.layout.dialog_send_report
    }

    /**
     * The dialog window exists only after super.onStart; a clear background and match_parent make
     * the dialog fill the screen.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar views are looked up inside the app bar, so their ids only need to be unique
        // within it.
        view.findViewById<AppBarLayout>(R.id.tool_bar).apply {
            findViewById<TextView>(R.id.toolbar_title_v2).text = stringProvider.getFormattedString(R.string.home_reports)
            findViewById<Toolbar>(R.id.toolbar).apply {
                setNavigationIcon(R.drawable.ic_arrow_back_dark)
                // The toolbar back arrow closes this dialog.
                setNavigationOnClickListener(DialogDismissClickListener(this@ReportDialogFragment))
            }
        }
        view.findViewById<TextInputLayout>(R.id.view_email).hint = stringProvider.getFormattedString(R.string.reports_email_hint)

        // requireArguments throws when the fragment was created without arguments, so every caller
        // must set them.
        val args = requireArguments()
        // Built again each time the view is created, so a recreated view starts over from the
        // user's own address.
        val viewModel = EmailReportViewModel(
            this, view, userDataManager, reportService, analyticTracker,
            if (args.getInt(ARG_REPORT_TYPE) == 0) Type.FAVEPAY else Type.DEALS,
            args.getIntegerArrayList(ARG_OUTLET_IDS)!!,
            args.getString(ARG_START_DATE)!!,
            args.getString(ARG_END_DATE)!!)
        // bind rather than inflate, because the view already exists. The non-null assertion
        // requires the layout to be a data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        // After setData the bound views read the view model's fields, including the send button's
        // enabled state.
        binding.setData(viewModel)
    }
}
