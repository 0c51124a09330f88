/*
 * A text view that, while attached and given a key, keeps one combineLatest subscription over the
 * key, the user's language and the placeholder arguments. TranslationFunction builds the text and
 * MarkupTextConsumer shows it. Both patterns are non-greedy, so "**a** and **b**" gives two bold
 * runs, not one.
 */
package com.ixretro.android.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import app.forms.ErrorLogConsumer
import app.forms.MarkupTextConsumer
import app.forms.TranslationFunction
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.regex.Pattern

/**
 * The app's text view. Given a translation key with [setTransKeyId], it shows the key's text in
 * the user's language, again whenever the language changes, with `**bold**` and `{{link}}`
 * markup turned into spans (see MarkupTextConsumer). Text set directly is shown as it is. A layout
 * names the key with `app:transKeyId`.
 */
class LgTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** `**text**`; group 1 is the text between the markers. */
    @JvmField
    val boldPattern: Pattern = Pattern.compile("\\*\\*(.+?)\\*\\*")

    /** `{{text}}`; group 1 is the text between the braces. */
    @JvmField
    val linkPattern: Pattern = Pattern.compile("\\{\\{(.+?)\\}\\}")

    /** Runs when a link span in the text is tapped. */
    var onLinkClickAction: () -> Unit = {}

    /**
     * Keeps the latest key and replays it to each new subscription, so reattaching shows it again.
     */
    private val transKey = BehaviorSubject.create<String>()
    /**
     * Starts with an empty array, because combineLatest emits only after every source has.
     */
    private val arguments = BehaviorSubject.createDefault(emptyArray<String>())
    private var translation: Disposable? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LgTextView).run {
            // Runs before the view is attached, so this only stores the key.
            setTransKeyId(getResourceId(R.styleable.LgTextView_transKeyId, 0))
            recycle()
        }
    }

    /**
     * Shows the translation of the key named by the string resource [keyId]. 0, which bindings
     * pass for "no key", leaves the text as it is.
     */
    fun setTransKeyId(@StringRes keyId: Int) {
        if (keyId == 0) return
        // The key is the string value of the resource, not its id.
        transKey.onNext(context.getString(keyId))
        // If already following, the onNext above reaches the running subscription, so none is
        // added.
        if (translation == null && isAttachedToWindow) followTranslation()
    }

    /** Values for the key's %@1$, %@2$ ... placeholders; null counts as none. */
    fun setArguments(args: Array<String>?) = arguments.onNext(args ?: emptyArray())

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Views never given a key never subscribe.
        if (transKey.hasValue()) followTranslation()
    }

    override fun onDetachedFromWindow() {
        translation?.dispose()
        // Nulled so the next attach or key can subscribe again.
        translation = null
        super.onDetachedFromWindow()
    }

    /**
     * Shows the key's translation now (the language preference emits its value at once) and on
     * every later key or language change, until the view is detached.
     */
    private fun followTranslation() {
        val language = (context.applicationContext as IxreTroApplication).applicationDataManager
            .getUserLanguage().asObservable()
        // An error goes to ErrorLogConsumer and ends the subscription, so the text stops following
        // until the view is reattached.
        translation = Observable.combineLatest(transKey, language,
            arguments, TranslationFunction(this))
            .subscribe(MarkupTextConsumer(this), ErrorLogConsumer.INSTANCE)
    }
}
