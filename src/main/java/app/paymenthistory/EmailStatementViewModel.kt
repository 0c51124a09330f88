package app.paymenthistory

import android.graphics.drawable.Drawable
import analytics.event.ButtonName
import analytics.event.PageName
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.StatementService
import app.request.StatementEmailRequest
import com.ixretro.android.R
import java.util.ArrayList

/**
 * State and actions for the email form. The given journal ids are sent together as one invoices
 * string.
 */
class EmailStatementViewModel(
    internal val mFragment: EmailStatementsFragment,
    internal val userDataManager: UserDataManager,
    private val statementAPI: StatementService,
    private val stringProvider: TranslationHelper,
    private val journalIDsList: ArrayList<Int>,
    internal val analyticTracker: CompositeAnalyticTracker
) {
    @JvmField
    val ccLabel: String

    @JvmField
    val inputEmail: ObservableField<String>
    @JvmField
    val inputCcEmail: ObservableField<String>

    @JvmField
    val inputMessage: ObservableField<String>

    @JvmField
    val inputSubject: ObservableField<String>
    @JvmField
    val isDismissable: ObservableBoolean
    @JvmField
    val isLoading: ObservableBoolean

    @JvmField
    val isSendEnabled: ObservableBoolean
    @JvmField
    val isSending: ObservableBoolean
    @JvmField
    val background: Drawable
    @JvmField
    val confirmLabelRes: Int
    @JvmField
    val awesomeRes: Int
    @JvmField
    val onSend: () -> Unit
    @JvmField
    val onDismiss: () -> Unit

    init {
        background = AppUtils.buildBorderDrawable(DrawableFactory.instance)

        // Prefilled with the current user's email. The field starts blank when there is no user or
        // no email.
        inputEmail = ObservableField(userDataManager.currentUser?.get()?.email ?: "")
        inputCcEmail = ObservableField("")
        inputMessage = ObservableField("")
        inputSubject = ObservableField("")
        isSendEnabled = ObservableBoolean(true)
        isLoading = ObservableBoolean(false)
        isSending = ObservableBoolean(false)
        isDismissable = ObservableBoolean(false)
        confirmLabelRes = R.string.confirm_label


        // The CC label is followed by the optional marker in parentheses, with no space between
        // them.
        ccLabel = "${stringProvider.getFormattedString(R.string.cc_email_address)}(${stringProvider.getFormattedString(R.string.optional)})"
        awesomeRes = R.string.awesome

        AppUtils.observeStringField(inputEmail).f(inputEmail.get())
            .g(
                EmailChangeAction(this), n.a.j.b.a.d, n.a.j.b.a.b_3, n.a.j.b.a.c)
        AppUtils.observeStringField(inputCcEmail).f(inputCcEmail.get())
            .g(
                CcEmailValidator(this), n.a.j.b.a.d, n.a.j.b.a.b_3, n.a.j.b.a.c)


        // The button tap is reported before the request goes out. Both the success and the error
        // action get the progress dialog.
        onSend = {
            AppUtils.fillDefaultsAndReport(
                analyticTracker,
                ButtonName.btn_send,
                PageName.statements_individual,
                partnerName = userDataManager.userProfile.get().partnerName,
                outletName = userDataManager.userSettings.get().name)


            val companyId = userDataManager.userProfile.get().id
            val progress = AppUtils.createProgressDialog(mFragment.context!!)
            statementAPI.sendStatementEmail(
                StatementEmailRequest(
                    email = inputEmail.get()!!,
                    invoices = journalIDsList.joinToString(),
                    companyId = companyId,
                    ccEmail = inputCcEmail.get()!!))
                .m(t.t.a.b())
                .i(k.k.f.x.a.g.z0())
                .g(ShowProgressAction(progress))
                .l(StatementSuccessAction(progress, this), StatementErrorAction(progress, this))
        }

        // This does nothing when the fragment is not shown as a dialog.
        onDismiss = {
            mFragment.dialog?.dismiss()
        }
    }
}
