/*
 * Holds the observable flags, labels, date range and selection list of the statements screen, and
 * builds the request for one page of payment history. loadPayments picks one of two requests by
 * the user settings id. It attaches show, hide, error and per-page update hooks that receive this
 * model, so screen state follows the request as it starts, ends or fails. startDate and endDate
 * are read on each call, so set them before calling to filter that page.
 */
package app.payment.history.soa

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.StatementService
import app.data.StringProvider
import app.data.UserDataManager
import payment.history.PaymentHistoryResponse
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PaymentHistoryViewModel(
    private val statementAPI: StatementService,
    @JvmField val userDataManager: UserDataManager,
    val pageSize: Int,
    @JvmField val stringProvider: StringProvider,
    @JvmField val analyticTracker: CompositeAnalyticTracker
) {

    val loadingFlag = ObservableBoolean(false)
    val canLoadMoreFlag = ObservableBoolean(true)
    val emptyFlag = ObservableBoolean(false)
    val monthLabels = ObservableField<String>()
    val yearLabels = ObservableField<String>()
    val selectAllFlag = ObservableBoolean(false)
    @JvmField
    val selectedIds = arrayListOf<Int>()
    val refreshingFlag = ObservableBoolean(false)
    val searchingFlag = ObservableBoolean(false)
    val monthNames = hashMapOf<Int, String>()
    val datesHeader = ObservableField<String>("Dates")
    @JvmField
    var startDate = ""
    @JvmField
    var endDate = ""
    val loadingMoreFlag = ObservableBoolean(false)

    /**
     * Looks up the lowercase name filled in by init. A month outside 1 to 12 has no entry, and
     * toString on the null result gives the text "null"; for example, monthName(13) returns
     * "null".
     */
    fun monthName(month: Int): String {
        return monthNames[month].toString()
    }

    init {
        monthNames[1] = "january"
        monthNames[2] = "february"
        monthNames[3] = "march"
        monthNames[4] = "april"
        monthNames[5] = "may"
        monthNames[6] = "june"
        monthNames[7] = "july"
        monthNames[8] = "august"
        monthNames[9] = "september"
        monthNames[10] = "october"
        monthNames[11] = "november"
        monthNames[12] = "december"
    }

    fun loadPayments(page: Int): Observable<PaymentHistoryResponse> {
        // Set as soon as the method is called, before anyone subscribes; the hooks below run only
        // once the returned Observable is subscribed.
        loadingFlag.set(true)
        // An outlet id of 0 selects the company request, which sends pageSize as the finance
        // account id.
        return if (userDataManager.getUserSettings().get().id == 0) {
            // In the company branch the loading hooks drive the screen. On error the hide action
            // runs before the error consumer, because doOnTerminate sits upstream of doOnError.
            statementAPI.getStatements(
                userDataManager.getUserProfile().get().id,
                page,
                20,
                outletId = null,
                financeAccountId = pageSize,
                startDate = startDate,
                endDate = endDate
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingAction(this))
                .doOnTerminate(HideLoadingAction(this))
                .doOnError(LoadingErrorConsumer(this))
                .doOnNext(SummaryUpdateConsumer(this, page))
        } else {
            // The outlet branch sends the settings id as the outlet id and drives the refresh
            // hooks instead of the loading ones.
            statementAPI.getStatements(
                userDataManager.getUserProfile().get().id,
                page,
                20,
                userDataManager.getUserSettings().get().id,
                financeAccountId = null,
                startDate = startDate,
                endDate = endDate
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowRefreshAction(this))
                .doOnTerminate(HideRefreshAction(this))
                .doOnError(HideRefreshErrorConsumer(this))
                .doOnNext(HeaderUpdateConsumer(this, page))
        }
    }
}
