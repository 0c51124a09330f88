/*
 * Logs staff in with the chosen outlet's auth code. The settings request runs on an IO thread and
 * shows a progress dialog on subscribe. Its result or error is then handled on the main thread by
 * handlers that share that dialog.
 */
package app.staffmode

import app.analytics.tracker.AppUtils
import app.model.Outlet
import com.ixretro.android.ui.staffmode.StaffModeSelectionActivity
import merchant.staff.StaffUser
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class OutletSelectedAction(private val activity : StaffModeSelectionActivity) : (Outlet) -> Unit {
    override fun invoke(outlet: Outlet) {
        val code = outlet.authCode
        val viewModel = activity.staffModeSelectionViewModel
        val progressDialog = AppUtils.Helpers.createProgressDialog(viewModel.context)
        viewModel.staffAuthAPI.getSettings(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProgressDialogShower(progressDialog))
            .subscribe(
                AuthCodeLoginHandler(progressDialog, viewModel, code) as Action1<StaffUser>,
                ProgressErrorHandler(progressDialog, viewModel) as Action1<Throwable>
            )
    }
}
