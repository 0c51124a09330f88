/*
 * Backs the email-statement form. It holds the editable recipient, CC, message and subject fields,
 * plus loading and send flags, for data binding. Changes to the two address fields feed
 * EmailChangeAction and CcEmailValidator, which are subscribed in the constructor so they also see
 * the starting values. onSend reports the button tap, then sends the chosen journal IDs with the
 * company id and both addresses to the statement service. It shows a progress dialog on subscribe
 * and hands that dialog to StatementSuccessAction or StatementErrorAction. onDismiss closes the
 * owning fragment's dialog, if one exists.
 */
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.ixretro.android.R
import java.util.ArrayList

class EmailStatementViewModel(
    @JvmField
    internal val mFragment: EmailStatementsFragment,
    @JvmField
    internal val userDataManager: UserDataManager,
    private val statementAPI: StatementService,
    private val stringProvider: TranslationHelper,
    private val journalIDsList: ArrayList<Int>,
    @JvmField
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
        background = AppUtils.buildBorderDrawable(DrawableFactory)

        // Falls back to an empty string when there is no current user or no email, so the field
        // never starts as null.
        inputEmail = ObservableField(userDataManager.getCurrentUser()?.get()?.email ?: "")
        inputCcEmail = ObservableField("")
        inputMessage = ObservableField("")
        inputSubject = ObservableField("")
        isSendEnabled = ObservableBoolean(true)
        isLoading = ObservableBoolean(false)
        isSending = ObservableBoolean(false)
        isDismissable = ObservableBoolean(false)
        confirmLabelRes = R.string.confirm_label


        // Joins two translated strings with the second in parentheses and no space between them,
        // e.g. "X" and "Y" give "X(Y)".
        ccLabel = "${stringProvider.getFormattedString(R.string.cc_email_address)}(${stringProvider.getFormattedString(R.string.optional)})"
        awesomeRes = R.string.awesome

        // startWith emits the current value first, so the action runs once during construction and
        // again on every later edit.
        AppUtils.observeStringField(inputEmail).startWith(inputEmail.get())
            .subscribe(
                EmailChangeAction(this))
        AppUtils.observeStringField(inputCcEmail).startWith(inputCcEmail.get())
            .subscribe(
                CcEmailValidator(this))


        // Needs the fragment attached, since context!! throws otherwise. Journal IDs are joined
        // with joinToString's default ", " separator, e.g. [3, 7] becomes "3, 7". The !! on both
        // address fields relies on them still holding strings, as they were given non-null values
        // above.
        onSend = {
            AppUtils.fillDefaultsAndReport(
                analyticTracker,
                ButtonName.btn_send,
                PageName.statements_individual,
                partnerName = userDataManager.getUserProfile().get().partnerName,
                outletName = userDataManager.getUserSettings().get().name)


            val companyId = userDataManager.getUserProfile().get().id
            val progress = AppUtils.createProgressDialog(mFragment.context!!)
            statementAPI.emailStatementRequest(
                StatementEmailRequest(
                    email = inputEmail.get()!!,
                    journal_ids = journalIDsList.joinToString(),
                    company_id = companyId,
                    cc_email = inputCcEmail.get()!!))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowProgressAction(progress))
                .subscribe(StatementSuccessAction(progress, this), StatementErrorAction(progress, this))
        }

        onDismiss = {
            mFragment.dialog?.dismiss()
        }
    }
}
