/*
 * Handles forgot PIN from the password stage. It first switches the view model to the OTP stage
 * for its contact method, then asks for a new verification with the view model's fields.
 */
package app.login.staff

import androidx.appcompat.app.AlertDialog
import app.model.Verification
import app.request.RegisterRequest
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class SubmitPinRequest(val viewModel: PinViewModel, val progress: AlertDialog) : () -> Unit {
    override fun invoke() {
        // The stage is set before the request, so the OTP texts show while the request is in
        // flight.
        viewModel.updatePinStage()

        viewModel.mUserAPI.verifyRequest(
            RegisterRequest(
                viewModel.mAuthMethod,
                viewModel.authUserID,
                viewModel.verifyRoute,
                viewModel.country,
                ""
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowBusyAction(progress))
            .subscribe(TokenStoreAction(progress, viewModel) as Action1<Verification>, ErrorToastAction(progress, viewModel) as Action1<Throwable>)
    }
}
