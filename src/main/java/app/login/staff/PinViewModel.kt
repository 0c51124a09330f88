package app.login.staff

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.AccountService
import app.ixretro.api.DocumentService
import app.model.ContactMethod
import app.model.Country
import app.printer.bluetooth.NotificationTopicManager
import app.request.VerifyCodeRequest
import app.request.VerifyRoute
import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinView

/**
 * Holds the PIN screen state; pinStage drives pinTitle and pinSubtitle through the callback added
 * in init.
 */
class PinViewModel(
    val context: Context,
    val mAuthMethod: ContactMethod,
    val country: Country,
    val verifyRoute: VerifyRoute,
    val authUserID: String,
    var requestId: String,
    val mUserAPI: AccountService,
    val mBusinessAPI: DocumentService,
    val mUserManager: UserSession,
    val mUserDataManager: UserDataManager,
    val isPasswordMode: Boolean,
    val stringProvider: TranslationHelper,
    val analyticTracker: CompositeAnalyticTracker,
    val notificationHelper: NotificationTopicManager
) {

    var pinInput: String = ""
    var pinTitle = ObservableField<String>()
    val pinSubtitle = SingleLiveEvent<String>()
    /**
     * ObservableField notifies only when the value changes, so setting the current stage again
     * refreshes nothing.
     */
    var pinStage = ObservableField(PinView.PinStage.NONE)

    /**
     * The callback must be added before the first set below, or the first title and subtitle are
     * never filled.
     */
    init {
        // Keeps title and subtitle texts in step with the current PIN stage
        pinStage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // sender is always pinStage, the only field this callback is added to.
                val field = sender as ObservableField<PinView.PinStage>
                // NONE and CLEAR_TEXT match no branch and leave the current texts unchanged.
                when (field.get()) {
                    PinView.PinStage.VERIFY_EMAIL_PIN, PinView.PinStage.VERIFY_ONE_TIME_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_desc, authUserID))
                        pinSubtitle.k(stringProvider.getFormattedString(R.string.otp_title_verify_otp))
                    }
                    PinView.PinStage.VERIFY_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_enter_pin))
                        pinSubtitle.k(stringProvider.getFormattedString(R.string.onboarding_login))
                    }
                    PinView.PinStage.CREATE_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_set_pin))
                        pinSubtitle.k(stringProvider.getFormattedString(R.string.otp_title_set_pin))
                    }
                    PinView.PinStage.CONFIRM_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_confirm_pin))
                        pinSubtitle.k(stringProvider.getFormattedString(R.string.otp_title_confirm_pin))
                    }
                }
            }
        })

        // Password mode starts at VERIFY_PASSWORD_PIN; otherwise the stage comes from the contact
        // method.
        if (isPasswordMode) {
            pinStage.set(PinView.PinStage.VERIFY_PASSWORD_PIN)
        } else {
            updatePinStage()
        }
    }

    /**
     * Also called by SubmitPinRequest. A new ContactMethod value will not compile until it is
     * mapped here.
     */
    fun updatePinStage() {
        val pinState = when (mAuthMethod) {
            ContactMethod.PHONE -> PinView.PinStage.VERIFY_ONE_TIME_PIN
            ContactMethod.EMAIL -> PinView.PinStage.VERIFY_EMAIL_PIN
        }
        pinStage.set(pinState)
    }

    /**
     * Each call creates its own progress dialog and sends requestId as it stands at call time.
     */
    fun submitPin(pin: String) {
        val progress = AppUtils.Helpers.createProgressDialog(context)

        mUserAPI.verifyCode(
            VerifyCodeRequest(requestId, pin, mAuthMethod)
        ).m(t.t.a.b())
            .i(k.k.f.x.a.g.z0())
            .g(ShowSpinnerAction(progress))
            .l(PinSetupAction(progress, this), ProgressErrorAction(this, progress))
    }
}
