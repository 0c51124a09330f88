package app.signup.verify

import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.model.Country
import com.ixretro.android.R

/**
 * Picks the banner image from the user's country: one image for MY and SG, another for the rest.
 */
class BannerImageResolver(
    @JvmField val analyticTracker: CompositeAnalyticTracker,
    @JvmField val userDataManager: UserDataManager
) {

    /**
     * This is computed once at construction. Every country other than MY or SG gets the _id image.
     */
    @JvmField
    val bannerRes = if (AppUtils.Helpers.cityToCountry(userDataManager) === Country.MY || AppUtils.Helpers.cityToCountry(userDataManager) === Country.SG)
        R.drawable.img_banner_favepay
    else
        R.drawable.img_banner_favepay_id

}
