package app.paymenthistory

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.utils.toDrawable
import app.ixretro.api.StatementService
import app.data.UserDataManager
import app.model.StatementListResponse
import app.util.ButtonShape
import app.common.SingleLiveEvent
import com.ixretro.android.R

/**
 * Holds the flags and events for the statement list screen, and starts page loads.
 */
class StatementViewModel(
    private val statementAPI: StatementService,
    private val userDataManager: UserDataManager
) {

    val loadingFlag = ObservableBoolean(false)
    val emptyFlag = ObservableBoolean(false)
    val selectAllFlag = ObservableBoolean(false)
    val sendButtonText = R.string.cta_send
    val sendButtonBackground: Drawable = ButtonShape.toDrawable()
    val sendEvent = SingleLiveEvent<Any?>()
    /**
     * Fires the one-off send event with a null payload.
     */
    val onSendClick: () -> Unit = {
        sendEvent.j(null)
    }

    fun loadStatements(page: Int): t.e_2<StatementListResponse> {
        // Raised before the request is built, so the loading state shows straight away.
        loadingFlag.set(true)
        // Every lifecycle action gets this view model. The success action also gets the page, so
        // it knows which page arrived.
        return statementAPI.loadStatements(userDataManager.currentUser.b().id, page, 20, 49)
            .m(t.t.a.b())
            .i(k.k.f.x.a.g.z0())
            .g(StatementsSubscribeAction(this))
            .d(StatementsTerminateAction(this))
            .e(StatementsErrorAction(this))
            .f(StatementsSuccessAction(this, page))
    }
}
