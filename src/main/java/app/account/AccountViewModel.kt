/*
 * Holds the fragment, user data, tracker and translation helper as public properties, so actions
 * such as SignOutAction can reach them.
 */
package app.account

import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.printing.BaseLayoutFragment

class AccountViewModel(val mFragment : BaseLayoutFragment,
                       val mUserDataManager :UserDataManager,
                       val analyticTracker: CompositeAnalyticTracker,
                       val stringProvider: TranslationHelper)
