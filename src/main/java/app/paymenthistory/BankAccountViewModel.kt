/*
 * Loads pages of bank accounts for the signed-in user and holds the loading, refreshing and empty
 * flags that the data-bound list layout observes.
 */
package app.paymenthistory

import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.UserDataManager
import app.ixretro.api.StatementService
import app.model.BankAccountResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankAccountViewModel(
    private val statementAPI: StatementService,
    private val userDataManager: UserDataManager
) {
    @JvmField
    val isLoading: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val isRefreshing: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val isEmpty: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val events: SingleLiveEvent<Any> = SingleLiveEvent()

    init {
        AppUtils.buildBorderDrawable(DrawableFactory)
    }

    /**
     * Requests the given page, 20 accounts at a time, for the profile id, running the call on the
     * io scheduler and delivering on the main thread. The chained actions get this model, and
     * EmptyStateAction also gets the page number for each response. The caller must subscribe to
     * the returned Observable.
     */
    fun loadPage(page: Int, outletId: Int?): Observable<BankAccountResponse> {
        isRefreshing.set(false)
        isLoading.set(true)

        return statementAPI.getBankAccounts(
            userDataManager.getUserProfile().get().id,
            outletId,
            page,
            20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingAction(this))
            .doOnTerminate(HideLoadingAction(this))
            .doOnError(HideLoadingOnErrorAction(this))
            .doOnNext(EmptyStateAction(this, page))
    }
}
