package app.login.staff

import app.request.RegisterRequest
import i.b.c.h_2

class SubmitPinRequest(val viewModel: PinViewModel, val progress: h_2) : () -> Unit {
    override fun invoke() {
        // Restores the verify stage before the request; if it is already the stage, no title
        // refresh fires.
        viewModel.updatePinStage()

        viewModel.mUserAPI.verifyRequest(
            RegisterRequest(
                viewModel.mAuthMethod,
                viewModel.authUserID,
                viewModel.verifyRoute,
                viewModel.country,
                ""
            )
        ).m(t.t.a.b())
            .i(k.k.f.x.a.g.z0())
            .g(ShowBusyAction(progress))
            .l(TokenStoreAction(progress, viewModel), ErrorToastAction(progress, viewModel))
    }
}
