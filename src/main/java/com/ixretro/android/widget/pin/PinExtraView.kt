/*
 * Shows the resend or forgot-PIN link and the countdown texts under a PIN entry, choosing which
 * views are shown and what they say by PinStage in setStage. Clicks on the resend text go to a
 * PinResendClickListener wrapping the caller's Runnable. Once registered with a lifecycle, it
 * clears its CompositeSubscription on ON_DESTROY.
 */
package com.ixretro.android.widget.pin

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.data.TranslationHelper
import app.ui.pin.PinResendClickListener
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.pin.PinView.PinStage
import rx.subscriptions.CompositeSubscription

class PinExtraView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs),
    LifecycleObserver {
    @JvmField
    val disposables = CompositeSubscription()

    val stringProvider: TranslationHelper

    lateinit var tvResend: TextView
    lateinit var tvResendDesc: TextView
    lateinit var tvCountDown: TextView
    lateinit var tvCountDownDesc: TextView

    init {
        stringProvider =
            (context.applicationContext as IxreTroApplication).stringProvider
        inflate(context, R.layout.view_pin_extra, this)

        tvResend = findViewById(R.id.tv_resend)
        tvCountDown = findViewById(R.id.tv_countdown)
        tvCountDownDesc = findViewById(R.id.tv_countdown_desc)
        tvResendDesc = findViewById(R.id.tv_resend_desc)
    }

    fun setLabelOnClick(onTapAction: Runnable) {
        tvResend.setOnClickListener(PinResendClickListener(onTapAction, this))
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun setStage(stage: PinStage) {
        // The stage is stored before the when, so even CLEAR_TEXT replaces the recorded stage
        // while the views stay as they are.
        this.stage = stage
        when (stage) {
            // Only tvResend changes here; the description and countdown views keep whatever
            // visibility earlier stages left them.
            PinStage.VERIFY_PASSWORD_PIN -> {
                tvResend.text = stringProvider.getFormattedString(R.string.otp_forgot_pin)
                tvResend.visibility = View.VISIBLE
            }
            PinStage.VERIFY_EMAIL_PIN -> {
                tvResend.text = stringProvider.getFormattedString(R.string.otp_resend)
                tvResend.visibility = View.VISIBLE
                tvResendDesc.visibility = View.VISIBLE
                // Both verify stages set the countdown description text but not its visibility,
                // and neither shows tvCountDown.
                tvCountDownDesc.text =
                    stringProvider.getFormattedString(R.string.otp_resend_email_desc)
            }
            PinStage.VERIFY_ONE_TIME_PIN -> {
                tvResend.text = stringProvider.getFormattedString(R.string.otp_resend)
                tvResend.visibility = View.VISIBLE
                tvResendDesc.visibility = View.VISIBLE
                tvCountDownDesc.text =
                    stringProvider.getFormattedString(R.string.otp_resend_sms_desc)
            }
            PinStage.CLEAR_TEXT -> {
                // Views keep their current state
            }
            else -> {
                // NONE and both new-password stages fall here and hide all four views.
                tvResend.visibility = View.GONE
                tvCountDown.visibility = View.GONE
                tvCountDownDesc.visibility = View.GONE
                tvResendDesc.visibility = View.GONE
            }
        }
    }

    @JvmField
    var stage: PinStage = PinStage.NONE

    /**
     * This runs only after the view has been added as an observer to a lifecycle.
     */
    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        disposables.clear()
    }

    companion object {
        internal const val UNSET = 0
    }
}
