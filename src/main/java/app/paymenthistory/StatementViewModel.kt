/*
 * Holds the statement list screen's flags and send-button state, and builds the request for one
 * page of statements. loadStatements raises loadingFlag at call time and attaches hooks that
 * receive this model, which show and hide loading and react to each page. The send button's click
 * lambda posts a null value on a single live event for an observer to act on.
 */
package app.paymenthistory

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.ixretro.api.StatementService
import app.data.UserDataManager
import app.model.StatementResponse
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import com.ixretro.android.R
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentHistoryModel(
    private val statementAPI: StatementService,
    private val userDataManager: UserDataManager
) {

    @JvmField
    val loadingFlag = ObservableBoolean(false)
    @JvmField
    val emptyFlag = ObservableBoolean(false)
    val refreshingFlag = ObservableBoolean(false)
    val selectAllFlag = ObservableBoolean(false)
    val sendButtonText = R.string.cta_send
    val sendButtonBackground: Drawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)
    val sendEvent = SingleLiveEvent<Any?>()
    /**
     * postValue may be called from any thread, and observers receive null as the value.
     */
    val onSendClick: () -> Unit = {
        sendEvent.postValue(null)
    }

    fun loadStatements(page: Int): Observable<StatementResponse> {
        loadingFlag.set(true)
        return statementAPI.getStatementsByFinanceAccount(userDataManager.getUserProfile().get().id, page, 20, 49)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowPaymentsLoadingAction(this))
            .doOnTerminate(HidePaymentsLoadingAction(this))
            .doOnError(HidePaymentsLoadingOnErrorAction(this))
            .doOnNext(EmptyPaymentsAction(this, page))
    }
}
