/*
 * Holds the state bound into the statement-sending form: a sending flag, the button text and
 * background, and the email input. The email is prefilled from the current user's email, or is
 * empty when there is no user or email. From construction onward, each email value is passed to
 * TextChangeAction. The fragment reference lets actions such as DismissSheetAction reach the
 * dialog.
 */
package app.paymenthistory

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.ixretro.android.R
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.StatementService
import app.request.StatementID

class SendViewModel(
    @JvmField
    val sendFragment: SendStatementFragment,
    @JvmField val userDataManager: UserDataManager,
    @JvmField
    val statementAPI: StatementService,
    @JvmField val statementsIdList: List<StatementID>,
    stringProvider: TranslationHelper,
    @JvmField val analyticTracker: CompositeAnalyticTracker
) {

    @JvmField
    val sendingState = ObservableBoolean(false)
    @JvmField
    val ctaTextRes: Int = R.string.cta_send
    @JvmField val buttonBackground: Drawable? = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)
    @JvmField val inputEmail = ObservableField<String>(userDataManager.getCurrentUser()?.get()?.email ?: "")

    /**
     * The current value and every later change are forwarded to TextChangeAction.
     */
    init {
        inputEmail.apply {
            AppUtils.Helpers.observeStringField(this)
                .startWith(this.get())
                .subscribe(TextChangeAction(this@SendViewModel))
        }
    }

}
