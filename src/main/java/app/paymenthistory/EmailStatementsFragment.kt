/*
 * Shows the email-statement form as a dialog pinned to the bottom of the screen, full width and
 * 380 dp high, over a transparent window background. It needs a list of journal IDs under
 * EXTRA_JOURNAL_IDS in its arguments. It passes those IDs, together with the injected services, to
 * a new EmailStatementViewModel and binds that model to the form layout.
 */
package app.paymenthistory

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.StatementService
import app.inject.Injectable
import androidx.databinding.DataBindingUtil
import app.printing.BaseDialogFragment
import app.databinding.EmailFormBindingBase
import com.ixretro.android.R
import javax.inject.Inject

class EmailStatementsFragment : BaseDialogFragment(), Injectable {
    @Inject
    internal lateinit var userDataManager: UserDataManager

    @Inject
    internal lateinit var statementAPI: StatementService

    @Inject
    internal lateinit var stringProvider: TranslationHelper

    @Inject
    internal lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var emailStatementViewModel: EmailStatementViewModel
    private val layoutId = R.layout.fragment_email_statements
    override fun getLayoutResId(): Int = layoutId

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        val activity = activity
        // Sizing happens only once both the dialog and the activity exist. The 380 dp height is
        // converted to pixels and rounded, e.g. density 2.0 gives 380 * 2.0 + 0.5 = 760.5, which
        // is stored as 760.
        if (dialog != null && activity != null) {
            val heightDp = 380
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = (heightDp * context!!.resources.displayMetrics.density + 0.5f).toInt()
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(width, height)

            val params = dialog.window!!.attributes as WindowManager.LayoutParams
            params.gravity = Gravity.BOTTOM
            dialog.window!!.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or missing ID list throws here, so callers must set
        // EXTRA_JOURNAL_IDS.
        val journalIds = arguments?.getIntegerArrayList(EXTRA_JOURNAL_IDS)!!

        emailStatementViewModel = EmailStatementViewModel(
            this,
            userDataManager,
            statementAPI,
            stringProvider,
            journalIds,
            analyticTracker
        )

        val statementContainerView = requireView().findViewById<View>(R.id.email_statements_container)
        val binding = DataBindingUtil.bind<EmailFormBindingBase>(statementContainerView)!!
        binding.viewModel = emailStatementViewModel
        val emailAddressEditText = binding.statementEmailInput
        emailAddressEditText.hint = stringProvider.getFormattedString(R.string.enter_email_address)
    }

    companion object {

        /**
         * Argument keys are prefixed with the fully qualified class name to keep them apart from
         * other extras in the same bundle.
         */
        val argumentPrefix = EmailStatementsFragment::class.java.name + "."
        val EXTRA_JOURNAL_IDS = EmailStatementsFragment.argumentPrefix + "EXTRA_JOURNAL_IDS"
    }
}
