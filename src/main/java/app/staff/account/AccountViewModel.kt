/*
 * Holds the account screen's state: four event channels that the fragment observes, plus the
 * fragment and helpers that the observers can reach through the model.
 */
package app.staff.account

import app.analytics.tracker.AppUtils.Helpers.hasOptionalDescriptor
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.printing.BaseLayoutFragment
import app.common.SingleLiveEvent

class AccountViewModel(
    val mFragment: BaseLayoutFragment,
    val userDataManager: UserDataManager,
    val stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker
) {

    val primaryState = SingleLiveEvent<Any>()

    val secondaryState = SingleLiveEvent<Any>()

    val tertiaryState = SingleLiveEvent<Any>()

    val quaternaryState = SingleLiveEvent<Any>()

    /**
     * Computed once at construction, so later changes to the user data do not update it.
     */
    val isStaffMode = userDataManager.hasOptionalDescriptor()
}
