/*
 * Backs the outlet cancellation-code screen. On construction it fetches the outlet's cancellation
 * access, and updateCancellationCode later sends toggle requests with a PIN. Both requests run on
 * an IO thread and deliver results on the main thread. Each one creates a fresh progress dialog
 * and passes it to an action run at subscription and to its success and error consumers, which
 * also get this view model and so can reach loadingState, descriptionState and adapter.
 * onAddStaffClick takes the same steps as AddNewStaffAction, but reports a different button name.
 */
package app.outlet.cancellation

import android.content.Context
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import analytics.event.ButtonName
import analytics.event.PageName
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.CancellationAccessService
import app.model.Outlet
import com.ixretro.android.R
import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.functions.Action1

class CancellationCodeViewModel(
    val context: Context,
    val outlet: Outlet,
    val userDataManager: UserDataManager,
    private val outletManagementAPI: CancellationAccessService,
    val adapter: CancellationCodeAdapter,
    val stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker
) {
    val buttonDrawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)

    val loadingState = ObservableBoolean(false)
    val descriptionState = ObservableField(R.string.cancellation_code_disable_desc)
    val titleRes = R.string.cta_add_staff

    /**
     * This runs during construction, so the request starts as soon as the view model exists.
     * Properties declared above are already set, but onAddStaffClick below is not yet assigned.
     */
    init {
        val dialog = AppUtils.Helpers.createProgressDialog(context)
        outletManagementAPI.getCancellationAccess(outlet.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressDialogAction(dialog))
            .subscribe(CancellationEnableResultConsumer(dialog, this), CancellationErrorConsumer2(dialog, this) as Action1<Throwable>)
    }

    /**
     * The tap is reported before the staff add/edit screen for this outlet is started.
     */
    val onAddStaffClick = {
        AppUtils.Helpers.fillDefaultsAndReport(
            analyticTracker,
            ButtonName.btn_addstaff,
            PageName.outlet_cancellationcode,
            partnerName = userDataManager.getUserProfile().get().partnerName,
            outletName = outlet.name
        )
        AddEditManagerStaffActivity.start(context, outletId = outlet.id)
    }

    /**
     * isEnableChecked is sent as requireCode and pin as pinNumber. Each call builds its own
     * dialog, so repeated toggles never share one.
     */
    fun updateCancellationCode(isEnableChecked: Boolean, pin: String) {
        val dialog = AppUtils.Helpers.createProgressDialog(context)
        outletManagementAPI.toggleCancellationCodeManagement(outletId = outlet.id, requireCode = isEnableChecked, pinNumber = pin)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressDialogAction2(dialog))
            .subscribe(CancellationToggleResultConsumer(dialog, this), CancellationErrorConsumer(dialog, this) as Action1<Throwable>)

    }
}
