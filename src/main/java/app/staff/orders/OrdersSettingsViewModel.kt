package app.staff.orders

import android.view.View
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.network.api.AutoAcceptOrderApi
import app.printer.bluetooth.AcceptPrintPreferences
import common.result.DataResult
import merchant.staff.StaffUser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrdersSettingsViewModel(
    private val autoAcceptOrdersAPI: AutoAcceptOrderApi,
    private val userDataManager: UserDataManager,
    private val applicationDataManager: AppDataSource,
    private val ordersSettingsHelper: AcceptPrintPreferences,
    private val stringProvider: TranslationHelper,
    private val analyticTracker: CompositeAnalyticTracker
) {

    val buzzerEnabled = ObservableBoolean(ordersSettingsHelper.isBuzzerEnabled())
    /**
     * Throws if the preferences, data, settings or flag is null, so a loaded user is required.
     */
    val autoAcceptEnabled = ObservableBoolean((userDataManager.userPreferences as DataResult<StaffUser>?)?.data?.settings?.isAutoAcceptOrder!!)
    val autoAcceptAvailable = ObservableBoolean(ordersSettingsHelper.isPrintOnAccept())

    fun setAutoAccept(enabled: Boolean, view: View) {

        val progress = AppUtils.Helpers.createProgressDialog(view.context)

        // The request runs on the io scheduler and results arrive on the main thread. The progress
        // dialog shows on subscribe and is dismissed on success or error.
        autoAcceptOrdersAPI.setAutoAcceptOrder(
            (userDataManager.userPreferences!! as DataResult<StaffUser>).data.settings!!.outlet.id,
            enabled
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress.show() }
            .subscribe(
                { response ->
                    progress.dismiss()
                    // The flag changes only after the server succeeds. On error it keeps its
                    // previous value.
                    autoAcceptEnabled.set(enabled)
                },
                { e ->
                    progress.dismiss()
                }
            )

    }
}
