package app.setup.callbacks

import android.view.View
import app.analytics.tracker.AppUtils
import app.request.SetupStarterKitRequest
import app.model.User
import k.g.a.a.e_2

internal class SubmitAddressAction(val viewModel: SetupViewModel, val view: View) : () -> Unit {

    override fun invoke() {
        // The same progress dialog is shared by the show, success and error actions below.
        val progressDialog = AppUtils.createProgressDialog(viewModel.context)
        // Needs a current user with at least one company and outlet, plus non-null name, address
        // and phone, or this throws; addressLine2 is sent only for Singapore.
        viewModel.setupApi
                .claimStarterKit(
                        companyId = (viewModel.userDataManager.currentUser!! as e_2<User>).b().companies!![0].id,
                        request = SetupStarterKitRequest(
                                outletId = (viewModel.userDataManager.currentUser!! as e_2<User>).b().companies!![0].outlets[0].id,
                                source = viewModel.userName.get()!!,
                                addressLine1 = viewModel.deliveryAddress.get()!!,
                                phone = AppUtils.removeSpaces(viewModel.deliveryPhone.get()!!),
                                addressLine2 = if (viewModel.isSingapore) viewModel.buildingNote.get() else null
                        )
                )
                .m(t.t.a.b())
                .i(k.k.f.x.a.g.z0())
                .g(ShowProgressAction(progressDialog))
                .l(
                        StarterkitClaimAction(
                                progressDialog = progressDialog,
                                viewModel = viewModel,
                                view = view
                        ),
                        StarterkitErrorAction(progressDialog, viewModel)
                )
    }
}
