/*
 * Holds the display state for the services home screen, all computed once when it is constructed.
 * It provides a pink rounded background and two lock messages wrapped in Description. It also
 * provides observable flags for binding: the FavePay and deals inputs, whether the user maps to
 * Indonesia, and the first-time-new setting. Nothing in the class updates these flags after
 * construction.
 */
package app.cashback.handlers

import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableBoolean
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.data.AppDataSource
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Country
import com.ixretro.android.R

class ServiceHomeViewModel(@JvmField val mUserDataManager:UserDataManager,
                           @JvmField
                           val analyticTracker:CompositeAnalyticTracker,
                           @JvmField
                           val applicationDataManager:AppDataSource,
                           @JvmField
                           val stringProvider:TranslationHelper,
                           val isFavePayFlag:Boolean,
                           val isFaveDealFlag:Boolean,
                           isCashbackActive:Boolean) {

    @JvmField val background:GradientDrawable = DrawableFactory.createRoundedDrawable(0,R.dimen.size_4,R.dimen.size_0,R.color.fave_pink,R.color.fave_pink)

    @JvmField
    val favePayLockText = Description(stringProvider.getFormattedString(R.string.service_lock_fp))
    @JvmField
    val faveDealLockText = Description(stringProvider.getFormattedString(R.string.service_lock_fp_or_fd))

    @JvmField
    val isFavePayLocked = ObservableBoolean(isFavePayFlag)
    /**
     * True when either input flag is true; for example, FavePay false and deals true gives true.
     */
    @JvmField
    val isAnyLocked = ObservableBoolean(isFavePayFlag || isFaveDealFlag)
    @JvmField
    val isIndonesia = ObservableBoolean((AppUtils.Helpers).cityToCountry(mUserDataManager) == Country.ID)

    /**
     * Reads the stored first-time value once, so later changes to that setting don't reach this
     * field.
     */
    val showNewSticky = ObservableBoolean(applicationDataManager.isFirstTimeNew().get())
}
