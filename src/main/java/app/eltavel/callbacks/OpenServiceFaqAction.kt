package app.eltavel.callbacks

import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity

/***
 * Action to open service faq
 */
class OpenServiceFaqAction(private val activity: EltaVelActivity) : Function0<Unit> {
    override fun invoke() {
        // The FAQ's wording follows the view model's processing (RPP QR) flag at the moment this runs.
        ServiceFaqActivity.launch(
            activity,
            serviceType = ServiceFaqActivity.FaqType.EltaVel,
            outletId = activity.outletId,
            rppQrEnabled = activity.eltaVelViewModel.isProcessing.get()
        )
    }
}
