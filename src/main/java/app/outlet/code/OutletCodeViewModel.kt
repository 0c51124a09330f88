/*
 * Holds the observable state, drawables and share handler for the outlet-code screen.
 * outletCodeText starts from the outlet's authCode. loadingState and errorState are flags that
 * actions given this view model can set, such as the handlers wired up by RenewOutletCodeAction.
 * The share handler reports the tap, then builds a message from the partner name, outlet name and
 * current code and passes it to shareText.
 */
package app.outlet.code

import android.content.Context
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import analytics.event.ButtonName
import analytics.event.PageName
import app.common.DrawableFactory
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.CancellationAccessService
import app.model.Outlet
import com.ixretro.android.R
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class OutletCodeViewModel(
    val context: Context,
    val userDataManager: UserDataManager,
    val outlet: Outlet,
    val outletManagementAPI: CancellationAccessService,
    val stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker
) {
    val loadingState = ObservableBoolean(false)
    val errorState = ObservableBoolean(false)
    /**
     * This starts as a one-element array holding an empty string, not as an empty array.
     */
    val options = ObservableField<Array<String>>(arrayOf(""))
    val outletCodeText = ObservableField(outlet.authCode)

    val shareIcon = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)
    /**
     * Wraps, in a ripple, a selector built from two rounded white drawables, one with a green
     * border and one with a gray border.
     */
    var logoDrawable = DrawableFactory.run {
        createRippleDrawable(
            createSelectorDrawable(
                true,
                createRoundedDrawable(0, R.dimen.size_3, R.dimen.static_size_1, R.color.positive_green, R.color.white),
                createRoundedDrawable(0, R.dimen.size_3, R.dimen.static_size_1, R.color.gray, R.color.white)
            )
        )
    }

    val shareCodeTitleRes = R.string.partner_code_share_code

    val outlineBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_5, R.dimen.size_1, R.color.gray, R.color.transparent)
    val hintBackground = DrawableFactory.createRoundedDrawable(0, R.dimen.size_4, R.dimen.size_1, R.color.hint_background, R.color.hint_background)

    /**
     * Analytics is reported before the share text is built and sent.
     */
    val onShareClick = {
        AppUtils.Helpers.fillDefaultsAndReport(
            analyticTracker,
            ButtonName.btn_share_outletcode,
            PageName.outlet_outletcode,
            partnerName = userDataManager.getUserProfile().get().partnerName,
            outletName = outlet.name
        )

        val outletCodeText = "The Shoplane outlet code for ${userDataManager.getUserProfile().get().partnerName}, ${outlet.name} is ".plus(
            outletCodeText.get()!!
        )
        AppUtils.Helpers.shareText(context, outletCodeText, "Share code")
    }
}
