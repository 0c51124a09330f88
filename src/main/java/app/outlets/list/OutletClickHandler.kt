/*
 * Routes a tapped outlet to a screen chosen by the activity's outletsOnClickFlag. For receiving
 * payment, it opens the share-payment screen when the outlet has the payment feature and at least
 * one QR code. Otherwise it opens onboarding unless eligibility resolves to COMPLETED, in which
 * case the tap does nothing. Management selection opens for every outlet.
 */
package app.outlets.list

import com.ixretro.android.ui.account.outlet.OutletsActivity
import com.ixretro.android.ui.account.outlet.managementselection.ManagementSelectionActivity
import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.home.receivepayment.SharePaymentActivity
import app.analytics.tracker.AppUtils.Helpers.resolveEligibility
import app.model.OnboardingStatus
import app.model.Outlet

class OutletClickHandler(private val activity: OutletsActivity) : (Outlet) -> Unit {

    override fun invoke(outlet: Outlet) {
        when (activity.outletsOnClickFlag) {
            OutletAction.RECEIVE_PAYMENT -> {
                if (outlet.hasFavePayment && outlet.qrCodes.isNotEmpty()) {
                    SharePaymentActivity.start(activity, outlet)
                } else if (resolveEligibility(activity.mUserDataManager, outlet.id) != OnboardingStatus.COMPLETED) {
                    EltaVelActivity.start(activity, outlet.id, false)
                }
            }
            OutletAction.MANAGEMENT_SELECTION -> ManagementSelectionActivity.start(activity, outlet)
        }
    }
}
