/*
 * Shares the newest cancellation code as text and then reports the share-code tap to analytics.
 */
package app.outlet.cancellation

import app.analytics.tracker.AppUtils
import analytics.event.ButtonName
import analytics.event.PageName
import app.model.CancellationAccess

class ShareCancellationCodeAction(private val outletCodes: List<CancellationAccess>, private val owner: CancellationCodeViewModel) : () -> Unit {
    override fun invoke() {
        // Keep only the codes whose id occurs exactly once across both lists
        val distinctCodes = (outletCodes + owner.adapter.items).groupBy { it.id }.filter { it.value.size == 1 }.flatMap { it.value }
        // With outletCodes ids [1, 2] and adapter ids [1, 2, 3], only id 3 occurs once, so its
        // code is shared. If no id is unique, last() throws NoSuchElementException.
        val lastCode = distinctCodes.last()
        val shareCode = "The Shoplane outlet cancellation code for ${owner.userDataManager.getUserProfile().get().partnerName}, ${owner.outlet.name} is ".plus(
            lastCode.code
        )
        AppUtils.Helpers.shareText(owner.context, shareCode, "Share Code")
        // Reporting happens only after shareText returns.
        AppUtils.Helpers.fillDefaultsAndReport(
            owner.analyticTracker,
            ButtonName.btn_sharecode,
            PageName.outlet_cancellationcode,
            partnerName = owner.userDataManager.getUserProfile().get().partnerName,
            outletName = owner.outlet.name
        )
    }
}
