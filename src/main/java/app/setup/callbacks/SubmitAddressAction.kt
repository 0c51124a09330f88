/*
 * Claims the starter kit for the current user's first company and that company's first outlet,
 * using the delivery details typed into the view model. The request runs on the io scheduler and
 * its result is delivered on the main thread. A progress dialog is shown when the subscription
 * starts. That dialog is then passed, with the view model, to both the success and the error
 * action.
 */
package app.setup.callbacks

import android.view.View
import app.analytics.tracker.AppUtils
import app.request.SetupStarterKitRequest
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

internal class SubmitAddressAction(val viewModel: SetupViewModel, val view: View) : () -> Unit {

    override fun invoke() {
        // The dialog is created before the call so the subscribe, success and error actions all
        // share this one instance.
        val progressDialog = AppUtils.createProgressDialog(viewModel.context)
        // Needs a current user with at least one company and outlet, plus non-null name, address
        // and phone, or this throws; the SGQR id is sent only for Singapore.
        viewModel.setupApi
                .claimStarterKit(
                        companyId = viewModel.userDataManager.getCurrentUser()!!.get().companies!![0].id,
                        payload = SetupStarterKitRequest(
                                outlet_id = viewModel.userDataManager.getCurrentUser()!!.get().companies!![0].outlets[0].id,
                                delivery_address = viewModel.deliveryAddress.get()!!,
                                recipient_name = viewModel.recipientName.get()!!,
                                recipient_phone_number = AppUtils.removeSpaces(viewModel.deliveryPhone.get()!!),
                                sgqr_id = if (viewModel.isSingapore) viewModel.buildingNote.get() else null
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowProgressAction(progressDialog))
                .subscribe(
                        StarterkitClaimAction(
                                progressDialog,
                                viewModel,
                                view
                        ),
                        StarterkitErrorAction(progressDialog, viewModel) as Action1<Throwable>
                )
    }
}
