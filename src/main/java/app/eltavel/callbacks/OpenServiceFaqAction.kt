package app.eltavel.callbacks

import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.services.cashback.ServiceFaqActivity

/***
 * Action to open service faq
 */
class OpenServiceFaqAction(private val activity: EltaVelActivity) : Function0<Unit> {
    override fun invoke() {
        // The FAQ's links follow the view model's processing flag at the moment this runs.
        ServiceFaqActivity.launch(
            activity,
            faqType = ServiceFaqActivity.FaqType.EltaVel,
            outlet = activity.outletId,
            withLinks = activity.eltaVelViewModel.isProcessing.get()
        )
    }
}
