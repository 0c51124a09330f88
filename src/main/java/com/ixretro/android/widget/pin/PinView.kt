/*
 * Collects a six-character PIN through an EditText while a row of ImageViews shows how many
 * characters are entered. PinTextWatcher passes each change to handlePinInput, which updates the
 * images and, at six characters, either reports the PIN or drives the set-then-confirm flow
 * through setStage. setStage records the previous stage and notifies stageChangeListener. For the
 * one-time-PIN stage it also starts the SMS Retriever, so a received code can fill the field. stop
 * unregisters that receiver on ON_STOP.
 */
package com.ixretro.android.widget.pin

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.analytics.tracker.AppUtils
import app.data.TranslationHelper
import app.ui.pin.ConfirmPinStageAction
import app.ui.pin.NoOpAction
import app.ui.pin.PinAutoFillListener
import app.ui.pin.PinKeyboardShowListener
import app.ui.pin.PinSmsReceiverRegistrar
import app.ui.pin.PinTextWatcher
import app.ui.pin.SmsRetrieverReceiver
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.google.android.gms.auth.api.phone.SmsRetriever

class PinView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleObserver {
    var stageChangeListener: StageChangeListener? = null
    /**
     * handlePinInput calls this on completed PINs, so it must be assigned before six characters
     * are entered; otherwise UninitializedPropertyAccessException is thrown.
     */
    lateinit var pinListener: PinListener

    val stringProvider: TranslationHelper
    private val otpImageViews: ArrayList<ImageView> = ArrayList()
    lateinit var etPin: EditText

    var smsBroadcastReceiver: SmsRetrieverReceiver? = null

    var currentStage: PinStage = PinStage.NONE
    var prevStage: PinStage = PinStage.NONE
    /**
     * Keeps the first entry from SET_NEW_PASSWORD_PIN for comparison during
     * CONFIRM_NEW_PASSWORD_PIN.
     */
    var firstTimePin: String = ""

    init {
        stringProvider =
            (context.applicationContext as IxreTroApplication).stringProvider
        inflate(context, R.layout.view_pin, this)

        etPin = findViewById(R.id.et_otp)

        val llOTPView =
            findViewById<LinearLayout>(R.id.ll_otp_view)
        val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        llOTPView.setOnClickListener(
            PinKeyboardShowListener(
                imm,
                this
            )
        )
        // Only direct ImageView children are collected, in layout order, and that order decides
        // which image stands for which character.
        for (view in llOTPView.children) {
            if (view is ImageView) {
                otpImageViews.add(view)
            }
        }

        etPin.requestFocus()
        etPin.addTextChangedListener(PinTextWatcher(this))
    }

    interface StageChangeListener {
        fun onStageChanged(stage: PinStage)
    }

    interface PinListener {
        fun onPinEntered(pin: String)
    }

    /**
     * Disables images 0 through level and enables the rest. With three characters, level is 2, so
     * images 0–2 are disabled and 3 onward enabled. Empty text gives level -1, which enables all
     * of them.
     */
    private fun setOTPColor(level: Int) {
        val size = otpImageViews.size

        var i = 0
        if (size > 0) {
            do {
                val _i = i++

                otpImageViews[_i].isEnabled = _i > level
            } while (i < size)
        }
    }

    fun getStage(): PinStage {
        return currentStage
    }

    fun setStage(stg: PinStage) {
        // With currentStage A, setStage(CLEAR_TEXT) recurses into setStage(A). The listener then
        // hears CLEAR_TEXT and then A, and prevStage ends as CLEAR_TEXT.
        prevStage = currentStage
        currentStage = stg

        stageChangeListener?.onStageChanged(stg)

        when (stg) {
            PinStage.VERIFY_ONE_TIME_PIN -> {
                // Each entry to this stage creates a new receiver. PinSmsReceiverRegistrar
                // registers it only once startSmsRetriever succeeds.
                smsBroadcastReceiver = SmsRetrieverReceiver(PinAutoFillListener(this))

                val client = SmsRetriever.getClient(context)

                val task = client.startSmsRetriever()

                task.addOnSuccessListener(PinSmsReceiverRegistrar(context, this))
            }
            PinStage.SET_NEW_PASSWORD_PIN -> etPin.setText("")
            PinStage.CONFIRM_NEW_PASSWORD_PIN -> etPin.setText("")
            PinStage.CLEAR_TEXT -> {
                // Clearing fires PinTextWatcher, so handlePinInput runs with empty text before the
                // stage is restored.
                etPin.setText("")
                setStage(prevStage)
            }
            else -> {
                // No-op
            }
        }
    }

    fun setStageChangedListener(listener: StageChangeListener) {
        stageChangeListener = listener
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        // The field still holds the receiver after unregistering, so a later stop reaches the
        // catch below.
        try {
            smsBroadcastReceiver?.let {
                context.unregisterReceiver(it)
            }
        } catch (e: IllegalArgumentException) {
            // Thrown when the receiver was never registered
        }
    }

    enum class PinStage(code: String) {
        NONE("-1"),
        VERIFY_ONE_TIME_PIN("0"),
        VERIFY_EMAIL_PIN("1"),
        VERIFY_PASSWORD_PIN("2"),
        SET_NEW_PASSWORD_PIN("3"),
        CONFIRM_NEW_PASSWORD_PIN("4"),
        CLEAR_TEXT("5")
    }

    companion object {
        internal const val UNSET = 0

        @JvmStatic
        fun handlePinInput(view: PinView, text: String) {
            val textLength = text.length
            view.setOTPColor(textLength - 1)
            // Only a length of exactly 6 completes a PIN. Longer text is ignored here, though the
            // images still update.
            if (textLength == 6) {
                when (view.currentStage) {
                    PinStage.CONFIRM_NEW_PASSWORD_PIN -> {
                        if (view.firstTimePin == text) {
                            view.pinListener.onPinEntered(text)
                        } else {
                            // After a mismatch firstTimePin is kept, and the dialog's positive
                            // action is handled by ConfirmPinStageAction.
                            AppUtils.helpers
                                .showAlertDialog(
                                    view.context,
                                    view.stringProvider.getFormattedString(R.string.otp_error_set_pin),
                                    positiveAction = ConfirmPinStageAction(view),
                                    negativeAction = NoOpAction
                                )
                                .show()
                        }
                    }
                    PinStage.SET_NEW_PASSWORD_PIN -> {
                        view.firstTimePin = text
                        // Entering the confirm stage clears etPin through setStage, so the next
                        // six characters are compared against firstTimePin.
                        view.setStage(PinStage.CONFIRM_NEW_PASSWORD_PIN)
                    }
                    else -> view.pinListener.onPinEntered(text)
                }
            }
        }
    }
}
