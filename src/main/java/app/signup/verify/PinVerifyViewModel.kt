/*
 * Drives the pin verification screen by holding the observable pin stage, description and title
 * that the view binds to, and by sending a typed code to the account service. A property callback
 * registered in init maps each stage to its localized description and title. Init then sets the
 * first stage from the contact method, so the callback must be attached before that set or the
 * first texts would not appear. acceptPin runs the request on an io thread and hands the token or
 * error to consumers that receive the progress dialog and this view model.
 */
package app.signup.verify

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.AccountService
import app.ixretro.api.DocumentService
import app.model.ContactMethod
import app.model.Country
import app.model.VerifiedToken
import app.request.VerifyCodeRequest
import app.request.VerifyRoute
import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinView.PinStage
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class PinVerifyViewModel(
    @JvmField
    val context: Context,
    @JvmField val authMethod: ContactMethod,
    @JvmField
    val country: Country,
    @JvmField val verifyRoute: VerifyRoute,
    @JvmField
    val authUserID: String,
    @JvmField
    val businessName: String,
    @JvmField
    val inviteCode: String,
    @JvmField
    var requestId: String,
    @JvmField
    var retryCount: Int,
    @JvmField
    val isNewBusiness: Boolean?,
    @JvmField val userAPI: AccountService,
    @JvmField val businessAPI: DocumentService,
    @JvmField val userManager: UserSession,
    @JvmField val userDataManager: UserDataManager,
    @JvmField val analyticTracker: CompositeAnalyticTracker,
    private val stringProvider: TranslationHelper,
    @JvmField val appsflyerAnalyticTracker: AppsFlyerTracker
) {

    /**
     * Holds a pin string, but acceptPin takes its pin as a parameter and does not read this field.
     */
    @JvmField var pin: String = ""

    @JvmField
    val pinDescription = ObservableField<String>()
    /**
     * The title is assigned on every matching stage change, with no comparison against the
     * previous value as the description has.
     */
    val title = SingleLiveEvent<String>()
    @JvmField
    val pinStage = ObservableField(PinStage.NONE)

    init {
        // Updates the description and title whenever the pin stage changes
        pinStage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast relies on this callback being registered only on pinStage, and stages
                // outside the three cases below, such as NONE or CLEAR_TEXT, leave description and
                // title untouched.
                when ((sender as ObservableField<PinStage>).get()) {
                    // Email and one-time pin stages share one description, formatted with the
                    // user's id, and one title.
                    PinStage.VERIFY_EMAIL_PIN,
                    PinStage.VERIFY_ONE_TIME_PIN -> {
                        val desc = stringProvider.getFormattedString(R.string.otp_desc, authUserID)
                        if (desc !== pinDescription.get()) pinDescription.set(desc)
                        title.value = stringProvider.getFormattedString(R.string.otp_title_verify_otp)
                    }
                    PinStage.SET_NEW_PASSWORD_PIN -> {
                        val desc = stringProvider.getFormattedString(R.string.otp_set_pin)
                        if (desc !== pinDescription.get()) pinDescription.set(desc)
                        title.value = stringProvider.getFormattedString(R.string.otp_title_set_pin)
                    }
                    PinStage.CONFIRM_NEW_PASSWORD_PIN -> {
                        val desc = stringProvider.getFormattedString(R.string.otp_confirm_pin)
                        if (desc !== pinDescription.get()) pinDescription.set(desc)
                        title.value = stringProvider.getFormattedString(R.string.otp_title_confirm_pin)
                    }
                    else -> Unit
                }
            }
        })
        // The when has no else branch, so phone starts at the one-time pin stage and email at the
        // email pin stage.
        val initialStage = when (authMethod) {
            ContactMethod.PHONE -> PinStage.VERIFY_ONE_TIME_PIN
            ContactMethod.EMAIL -> PinStage.VERIFY_EMAIL_PIN
        }
        // Setting the stage fires the callback above, which fills in the initial description and
        // title.
        if (initialStage != pinStage.get()) {
            pinStage.set(initialStage)
        }
    }

    /**
     * requestId is read at call time, so a requestId changed between calls applies to the next
     * request.
     */
    fun acceptPin(pin: String) {
        val dialog = AppUtils.Helpers.createProgressDialog(context)
        val request = VerifyCodeRequest(requestId, pin, authMethod)
        // The call runs on an io thread and results arrive on the main thread, where both
        // consumers can use the dialog, which ProgressShowAction receives at subscription.
        userAPI.verifyCode(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ProgressShowAction(dialog))
            .subscribe(PinSetupConsumer(dialog, this) as Action1<VerifiedToken>, SignUpErrorConsumer(dialog, this) as Action1<Throwable>)
    }
}
