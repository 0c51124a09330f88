/*
 * Holds the state the cashback setup screen binds to, and starts its work during construction.
 * Construction draws the bordered white background and requests cashback rates for the user's
 * first outlet. Those rates go to CashbackRatesHandler, or to CashbackErrorHandler on failure, on
 * the main thread. Construction also feeds selectedPercent to PercentChosenConsumer. dialogAction
 * later asks for confirmation, and agreeing runs CashbackConfirmAction, which reads
 * selectedPercent and cashbackPercent from this object.
 */
package app.cashback.setup

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.AppUtils.Helpers.observeIntField
import app.analytics.tracker.showAlertDialog
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.BusinessSetupService
import app.model.CashbackRates
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.ui.services.cashback.SetupCashbackActivity
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class CashbackSetupPresenter(@JvmField val activity: SetupCashbackActivity,
                             @JvmField val userManager: UserSession,
                             @JvmField
                             val userDataManager: UserDataManager,
                             val setupAPI: BusinessSetupService,
                             @JvmField val analyticTracker: CompositeAnalyticTracker,
                             @JvmField val stringProvider: TranslationHelper,
                             @JvmField
                             val appsflyerAnalyticTracker: AppsFlyerTracker) {

    val ctaProceedTextId = R.string.cta_proceed
    @JvmField
    val isPercentChosen = ObservableBoolean(false)


    @JvmField
    internal var cashbackPercent = 10
    /**
     * Built once from cashbackPercent, so it starts as "10%" and does not change when
     * cashbackPercent is later reassigned.
     */
    @JvmField
    val percentText = ObservableField<String>("$cashbackPercent%")
    @JvmField
    var locations = arrayOf<String>()

    @JvmField
    internal var setupData: CashbackRates? = null
    val background: GradientDrawable
    /**
     * Starts at 0; its value is the first argument of updateCashbackRate when the confirmation is
     * accepted.
     */
    @JvmField
    val selectedPercent = ObservableInt(0)
    val dialogAction: () -> Unit

    init {
        val ctx = IxreTroApplication.getInstance().applicationContext
        // Rounded rectangle with a thin highlight-colored stroke and a white fill, sized from
        // dimension resources of the application context.
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = ctx.resources.getDimension(R.dimen.size_3)
        drawable.setStroke(ctx.resources.getDimension(R.dimen.size_1).toInt(), ContextCompat.getColor(ctx, R.color.color_control_highlight))
        drawable.setColor(ContextCompat.getColor(ctx, R.color.white))
        background = drawable

        val percentChosen = PercentChosenConsumer(this)
        val showDialog = CashbackErrorHandler(this)
        // Construction throws when there is no current user, its companies list is null, or the
        // first company has no outlets.
        val user = userDataManager.getCurrentUser()!!.get()
        setupAPI.getCashbackRates(user.companies!![0].outlets[0].id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CashbackRatesHandler(this), showDialog as Action1<Throwable>)
        // Every value emitted for selectedPercent goes to PercentChosenConsumer.
        observeIntField(selectedPercent)
            .subscribe(percentChosen)
        dialogAction = {
            val message = stringProvider.getFormattedString(R.string.setup_cashback_dialog_desc, cashbackPercent.toString())
            activity.showAlertDialog(message,
                R.string.setup_cashback_dialog_title, R.string.cta_agree,
                R.string.cta_cancel, positiveAction = CashbackConfirmAction(this), negativeAction = NoOpAction).show()
        }
    }

}
