/*
 * Holds the orders settings toggles and sends auto-accept changes to the server. The buzzer and
 * print-on-accept flags are read from local preferences once, at construction. The auto-accept
 * flag starts from the stored user settings, and setAutoAccept changes it only after the API call
 * succeeds.
 */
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
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class OrdersSettingsViewModel(
    private val autoAcceptOrdersAPI: AutoAcceptOrderApi,
    val userDataManager: UserDataManager,
    val applicationDataManager: AppDataSource,
    val ordersSettingsHelper: AcceptPrintPreferences,
    val stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker
) {

    val buzzerEnabled = ObservableBoolean(ordersSettingsHelper.isBuzzerEnabled())
    /**
     * Throws if the preferences, settings or auto_accept_order value is null, because !! follows
     * the safe-call chain.
     */
    val autoAcceptEnabled = ObservableBoolean(userDataManager.getUserPreferences()?.get()?.settings?.auto_accept_order!!)
    val autoAcceptAvailable = ObservableBoolean(ordersSettingsHelper.isPrintOnAccept())

    fun setAutoAccept(enabled: Boolean, view: View) {

        // The dialog is shown when the request is subscribed and dismissed on both success and
        // error.
        val progress = AppUtils.Helpers.createProgressDialog(view.context)

        autoAcceptOrdersAPI.setAutoAcceptOrder(
            userDataManager.getUserPreferences()!!.get().settings!!.outlet.id,
            enabled
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progress.show() }
            .subscribe(
                { response ->
                    progress.dismiss()
                    // The flag changes only on success, so a failed request leaves the switch at
                    // its earlier value.
                    autoAcceptEnabled.set(enabled)
                },
                { e ->
                    progress.dismiss()
                    // Errors go to the shared HTTP error handler, which receives an alert callback
                    // bound to the same view.
                    AppUtils.Helpers.handleHttpError(view.context, e, ShowErrorSnackbarForViewAction(view))
                }
            )

    }
}
