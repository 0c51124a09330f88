/*
 * A FrameLayout that inflates its own content and exposes binding setters for the label, enabled
 * state, background and tap action. The label follows the user's language through a subscription
 * held only while attached. Attach subscribes, detach disposes, and setLabelButton resubscribes at
 * once when attached. Taps go through ActionButtonClickListener, which is given this view.
 */
package com.ixretro.android.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.StringRes
import app.forms.ActionButtonClickListener
import app.forms.ButtonLabelUpdater
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import io.reactivex.disposables.Disposable

/**
 * The app's call-to-action button: a translated label (btn_next) on a background that data
 * binding sets, running [onClickedAction] when tapped.
 */
class ActionButton(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Runs on each tap; read at tap time, so a new action takes effect at once. With no action
     * the button takes no taps.
     */
    var onClickedAction: (() -> Unit)? = null
        set(value) {
            field = value
            setOnClickListener(if (value != null) ActionButtonClickListener(this) else null)
            // setOnClickListener(null) does not make the view unclickable, so clickability is set
            // here explicitly.
            isClickable = value != null
        }

    @StringRes
    private var labelRes = 0
    private var label: Disposable? = null

    init {
        inflate(context, R.layout.view_action_button, this)
        // Screens that bind no background get the plain primary-coloured one.
        if (background == null) setBackgroundResource(R.drawable.bg_action_button)
    }

    /**
     * Shows the string resource [labelRes] in the user's language, again whenever the language
     * changes. 0, which bindings pass for "no label", leaves the label as it is.
     */
    fun setLabelButton(@StringRes labelRes: Int) {
        this.labelRes = labelRes
        // While detached, the subscription waits for onAttachedToWindow.
        if (isAttachedToWindow) subscribeLabel()
    }

    /**
     * A disabled button is dimmed and takes no taps.
     */
    fun setEnabledButton(enabled: Boolean) {
        isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    /**
     * Replaces the button's background; null keeps the current one.
     */
    fun setBackgroundButton(background: Drawable?) {
        if (background != null) this.background = background
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribeLabel()
    }

    override fun onDetachedFromWindow() {
        // Disposed before super, ending language updates while the view is off screen.
        label?.dispose()
        super.onDetachedFromWindow()
    }

    private fun subscribeLabel() {
        // At most one subscription at a time, even when labelRes changes to 0.
        label?.dispose()
        if (labelRes == 0) return
        // The preference emits the current language at once, so the label is set right away.
        label = (context.applicationContext as IxreTroApplication).applicationDataManager
            .getUserLanguage().asObservable()
            .subscribe(ButtonLabelUpdater(this, labelRes))
    }
}
