package app.paymenthistory

import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.UserDataManager
import app.ixretro.api.StatementService
import app.model.BankAccountResponse

/**
 * Holds the loading, refreshing and empty flags that the layout binds to, and builds the paged
 * account request.
 */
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
        AppUtils.buildBorderDrawable(DrawableFactory.instance)
    }

    /**
     * Clears refreshing and sets loading before the request is built. The page size is fixed at
     * 20. EmptyStateAction gets the page number with each result.
     */
    fun loadPage(page: Int, outletId: Int?): t.e_2<BankAccountResponse> {
        isRefreshing.set(false)
        isLoading.set(true)

        return statementAPI.loadBankAccounts(
            userDataManager.userProfile.get().id,
            outletId,
            page,
            20)
            .m(t.t.a.b())
            .i(k.k.f.x.a.g.z0())
            .g(ShowLoadingAction(this))
            .d(HideLoadingAction(this))
            .e(HideLoadingOnErrorAction(this))
            .f(EmptyStateAction(this, page))
    }
}
