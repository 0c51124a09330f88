/*
 * Holds the observable state for one EltaVel view: loading, refresh, error, visibility and
 * processing flags, holders for QR, download, share, message and save events, and a QR bitmap
 * slot. The constructor flags fix everything at build time. notEligible sets the starting
 * hasError, chooses where title comes from and short-circuits checkEligibility, while
 * useDefaultTitle chooses what titleText shows. The init block then builds the two ruby background
 * drawables.
 */
package app.eltavel.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.QrCodeService
import app.model.OnboardingStatus
import app.orders.ui.Result
import com.ixretro.android.R

/***
 * ViewModel for the EltaVel screen
 */
class EltaVelViewModel(
    @JvmField
    val context: Context,
    val userDataManager: UserDataManager,
    @JvmField
    val standeeQrAPI: QrCodeService,
    @JvmField
    val index: Int,
    stringProvider: TranslationHelper,
    val useDefaultTitle: Boolean,
    val notEligible: Boolean
) : ViewModel() {

    @JvmField
    val isLoading = ObservableBoolean(false)
    @JvmField
    val isRefreshing = ObservableBoolean(false)
    /**
     * Inverse of notEligible: an eligible model starts with hasError true, and a not-eligible one
     * starts false.
     */
    @JvmField
    val hasError = ObservableBoolean(!notEligible)
    @JvmField
    val isVisible = ObservableBoolean(true)

    /**
     * Evaluated once, at construction.
     */
    @JvmField
    val isStaffUser = AppUtils.Helpers.hasOptionalDescriptor(userDataManager)
    //standees
    @JvmField internal val standees = SingleLiveEvent<Result>()
    @JvmField val placeholderDrawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)

    @JvmField
    val isProcessing = ObservableBoolean(false)
    //background
    @JvmField
    val topBackground: GradientDrawable
    @JvmField
    val bottomBackground: GradientDrawable

    //title
    @JvmField
    val title: String? = if (notEligible) {
        // With notEligible true, the preferences and their settings must exist, or a !! throws
        // NullPointerException and construction fails.
        val descriptor = userDataManager.getUserPreferences()!!.get()
        descriptor.settings!!.outlet.name
    } else {
        // If findItemById returns null, title stays null.
        AppUtils.Helpers.findItemById(userDataManager, index)?.name
    }
    /**
     * False gives the translated EltaVel label, true gives title, which may be null.
     */
    @JvmField
    var titleText = ObservableField(if (!useDefaultTitle) stringProvider.getFormattedString(R.string.common_fave_qr) else title)

    val qrCodeUrl = SingleLiveEvent<String>()
    val downloadUrl = SingleLiveEvent<String>()
    @JvmField
    val shareData = SingleLiveEvent<Any>()
    @JvmField
    val message = SingleLiveEvent<Any>()
    @JvmField
    val isSaved = SingleLiveEvent<Boolean>()
    @JvmField
    val qrBitmap = ObservableField<Bitmap>()

    /**
     * Runs after every property initializer above it, and both backgrounds are vals without
     * initializers, so they must be assigned here.
     */
    init {
        with(DrawableFactory) {
            topBackground = createCornerRadiiDrawable(
                0,
                0,
                0,
                R.dimen.size_12,
                R.dimen.size_12,
                0,
                R.color.ruby,
                R.color.ruby
            )

            // Same call as topBackground, except that R.dimen.size_12 is in the second and third
            // arguments instead of the fourth and fifth.
            bottomBackground = createCornerRadiiDrawable(
                0,
                R.dimen.size_12,
                R.dimen.size_12,
                0,
                0,
                0,
                R.color.ruby,
                R.color.ruby
            )
        }
    }

    /***
     * Function to check the eligibility
     * @param eligibility
     * @return [OnboardingStatus.NOT_ELIGIBLE] when not eligible, else the status resolved for [eligibility]
     */
    fun checkEligibility(eligibility: Int): OnboardingStatus {
        // When notEligible is true, the eligibility argument is ignored and resolveEligibility is
        // never called.
        return if (notEligible) {
            OnboardingStatus.NOT_ELIGIBLE
        } else {
            AppUtils.Helpers.resolveEligibility(userDataManager, eligibility)
        }
    }
}
