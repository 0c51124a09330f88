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
import app.request.StatementId

class SendViewModel(
    val sendFragment: SendStatementFragment,
    val userDataManager: UserDataManager,
    val statementAPI: StatementService,
    val statementsIdList: List<StatementId>,
    stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker
) {

    /**
     * Starts false, meaning no send is in progress.
     */
    val sendingState = ObservableBoolean(false)
    val ctaTextRes: Int = R.string.cta_send
    val buttonBackground: Drawable? = AppUtils.Helpers.buildBorderDrawable(DrawableFactory.instance)
    /**
     * Prefilled with the current user's email. It is "" when there is no current user or email.
     */
    val errorMessage = ObservableField<String>(userDataManager.currentUser?.b()?.email ?: "")

    /**
     * Changes to this field are forwarded to TextChangeAction, along with the three listed
     * handlers.
     */
    init {
        errorMessage.apply {
            AppUtils.Helpers.observeStringField(this)
                .f(this.h)
                .g(TextChangeAction(this@SendViewModel),
                    n.a.j.b.a.d,
                    n.a.j.b.a.b_3,
                    n.a.j.b.a.c)
        }
    }

}
