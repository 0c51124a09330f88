/*
 * Runs a PIN screen by stage: the observable pinStage decides which texts the view shows and what
 * a full entry or a footer tap does. A callback added in init refreshes pinTitle and pinSubtitle
 * on each stage change, while onDone and onFooterLabelClick read the current stage to choose an
 * AccountService call. Each call runs on the io scheduler, delivers on the main thread and gives
 * its progress dialog and this view model to separate success and error handlers, which can reach
 * the mutable fields requestId and pinInput.
 */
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
import app.model.User
import app.model.VerifiedToken
import app.model.Verification
import app.printer.bluetooth.NotificationTopicManager
import app.request.AuthPinRequest
import app.request.RegisterRequest
import app.request.VerifyCodeRequest
import app.request.VerifyPlatformRequest
import app.request.VerifyRoute
import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinView
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class PinViewModel(
    @JvmField
    val context: Context,
    val mAuthMethod: ContactMethod,
    val country: Country,
    val verifyRoute: VerifyRoute,
    val authUserID: String,
    @JvmField
    var requestId: String,
    val mUserAPI: AccountService,
    @JvmField val businessApi: DocumentService,
    @JvmField val userManager: UserSession,
    @JvmField val userDataManager: UserDataManager,
    val isPasswordMode: Boolean,
    val stringProvider: TranslationHelper,
    @JvmField val analyticTracker: CompositeAnalyticTracker,
    @JvmField
    val notificationHelper: NotificationTopicManager
) {

    /**
     * Sent as the last field of VerifyPlatformRequest in the confirm stage; this class only reads
     * it.
     */
    @JvmField
    var pinInput: String = ""
    @JvmField
    var pinTitle = ObservableField<String>()
    val pinSubtitle = SingleLiveEvent<String>()
    @JvmField
    var pinStage = ObservableField(PinView.PinStage.NONE)

    init {
        // Keeps title and subtitle texts in step with the current PIN stage
        pinStage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Runs synchronously inside pinStage.set on the caller's thread, so the texts are
            // current when set returns.
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val field = sender as ObservableField<PinView.PinStage>
                // Stages without a branch, such as NONE or CLEAR_TEXT, keep the last title and
                // subtitle.
                when (field.get()) {
                    // Both OTP stages share their texts; the title is formatted with authUserID as
                    // its argument.
                    PinView.PinStage.VERIFY_EMAIL_PIN, PinView.PinStage.VERIFY_ONE_TIME_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_desc, authUserID))
                        pinSubtitle.setValue(stringProvider.getFormattedString(R.string.otp_title_verify_otp))
                    }
                    PinView.PinStage.VERIFY_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_enter_pin))
                        pinSubtitle.setValue(stringProvider.getFormattedString(R.string.onboarding_login))
                    }
                    PinView.PinStage.SET_NEW_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_set_pin))
                        pinSubtitle.setValue(stringProvider.getFormattedString(R.string.otp_title_set_pin))
                    }
                    PinView.PinStage.CONFIRM_NEW_PASSWORD_PIN -> {
                        pinTitle.set(stringProvider.getFormattedString(R.string.otp_confirm_pin))
                        pinSubtitle.setValue(stringProvider.getFormattedString(R.string.otp_title_confirm_pin))
                    }
                    else -> Unit
                }
            }
        })

        // The callback is registered before this first set, so the texts are filled in during
        // construction: password mode opens at the PIN login stage, any other mode at the OTP
        // stage for mAuthMethod.
        if (isPasswordMode) {
            pinStage.set(PinView.PinStage.VERIFY_PASSWORD_PIN)
        } else {
            updatePinStage()
        }
    }

    /**
     * Moves to the OTP stage for mAuthMethod; SubmitPinRequest calls it to leave the password
     * stage.
     */
    fun updatePinStage() {
        // This when has no else, so a new ContactMethod value fails to compile until it gets a
        // stage here.
        val pinState = when (mAuthMethod) {
            ContactMethod.PHONE -> PinView.PinStage.VERIFY_ONE_TIME_PIN
            ContactMethod.EMAIL -> PinView.PinStage.VERIFY_EMAIL_PIN
        }
        pinStage.set(pinState)
    }

    fun submitPin(pin: String) {
        // Each call makes its own dialog, which goes to the subscribe action and to both handlers.
        val progress = AppUtils.Helpers.createProgressDialog(context)

        // Sends the current requestId with the code. doOnSubscribe sits below subscribeOn, so its
        // action runs on the thread that calls subscribe, before the request moves to the io
        // scheduler.
        mUserAPI.verifyCode(
            VerifyCodeRequest(requestId, pin, mAuthMethod)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowSpinnerAction(progress))
            .subscribe(PinSetupAction(progress, this) as Action1<VerifiedToken>, ProgressErrorAction(this, progress) as Action1<Throwable>)
    }

    /**
     * Called by the PIN view with a complete entry. A code is verified in the OTP stages, the PIN
     * logs in in the password stage, and a confirmed new PIN (after forgot PIN) is set with the
     * verified token kept in pinInput, which logs in as well.
     */
    fun onDone(pin: String) {
        // A stage without a branch here sends nothing and creates no dialog.
        when (pinStage.get()) {
            PinView.PinStage.VERIFY_ONE_TIME_PIN, PinView.PinStage.VERIFY_EMAIL_PIN -> submitPin(pin)
            PinView.PinStage.VERIFY_PASSWORD_PIN -> {
                val progress = AppUtils.Helpers.createProgressDialog(context)
                mUserAPI.login(AuthPinRequest(mAuthMethod, authUserID, pin))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowLoadingAction(progress))
                    .subscribe(LoginSuccessAction(progress, this) as Action1<User>, AuthErrorAction(progress, this) as Action1<Throwable>)
            }
            PinView.PinStage.CONFIRM_NEW_PASSWORD_PIN -> {
                val progress = AppUtils.Helpers.createProgressDialog(context)
                // The entered PIN is the confirmed new one; PLATFORM and pinInput are sent with it
                // in a single request.
                mUserAPI.resetPinNumber(VerifyPlatformRequest(mAuthMethod, authUserID, pin, PLATFORM, pinInput))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowProgressAction(progress))
                    .subscribe(LoginSuccessNavigationAction(progress, this) as Action1<User>, ErrorDialogAction(progress, this) as Action1<Throwable>)
            }
            else -> Unit
        }
    }

    /**
     * The label under the PIN: "Forgot PIN" in the password stage sends a code and moves to the OTP
     * stage (SubmitPinRequest); "Resend" in the OTP stages asks for a new code and keeps its request
     * id.
     */
    fun onFooterLabelClick() {
        // One dialog is shared by whichever branch runs; the password branch hands it to
        // SubmitPinRequest.
        val progress = AppUtils.Helpers.createProgressDialog(context)
        when (pinStage.get()) {
            // SubmitPinRequest moves to an OTP stage before it sends, so a later footer tap takes
            // the resend branch below.
            PinView.PinStage.VERIFY_PASSWORD_PIN -> SubmitPinRequest(this, progress).invoke()
            // Uses the same RegisterRequest fields that SubmitPinRequest sends.
            PinView.PinStage.VERIFY_ONE_TIME_PIN, PinView.PinStage.VERIFY_EMAIL_PIN ->
                mUserAPI.verifyRequest(RegisterRequest(mAuthMethod, authUserID, verifyRoute, country, ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowWaitAction(progress))
                    .subscribe(TokenAssignAction(progress, this) as Action1<Verification>, RetryErrorAction(progress, this) as Action1<Throwable>)
            else -> Unit
        }
    }

    companion object {
        /**
         * The platform sent with a new PIN.
         */
        const val PLATFORM = "android"
    }
}
