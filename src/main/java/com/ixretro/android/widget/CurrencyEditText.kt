/*
 * An AppCompatEditText configured from styled attributes, which then attaches a
 * CurrencyTextWatcher given this view. The watcher reads the format fields and previousText from
 * the view and writes the formatted text back through inputField.
 */
package com.ixretro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import app.forms.CurrencyTextWatcher
import com.ixretro.android.R

/**
 * An amount field that formats what is typed as money while typing (see CurrencyTextWatcher),
 * for example "RM 12.34" or "Rp. 1.234". The format comes from the layout's attributes
 * (currencySymbol, groupSeparator, showDecimals, useCurrencyFormat, symbolSpaced) or is set in
 * code before typing starts.
 */
class CurrencyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Put before the amount, and stripped from the typed text before it is read. */
    var currencySymbol: String

    /** Groups thousands in the plain-number format; "," unless set. */
    var groupSeparator: String

    /** Writes the symbol with a trailing dot ("Rp." instead of "Rp"). */
    var showDecimals: Boolean

    /** true: the digits are cents, shown with two decimals; false: a whole number. */
    var useCurrencyFormat: Boolean

    /** Puts a space between the symbol and the amount. */
    var symbolSpaced: Boolean

    /** The text the watcher wrote last, so that its own change is not formatted again. */
    var previousText: String = ""

    /** The field the watcher reads and rewrites: this view. */
    val inputField: EditText
        get() = this

    init {
        // Defaults when an attribute is absent: empty symbol, "," separator, showDecimals false,
        // useCurrencyFormat true, symbolSpaced true.
        val styled = context.obtainStyledAttributes(attrs, R.styleable.CurrencyEditText)
        currencySymbol = styled.getString(R.styleable.CurrencyEditText_currencySymbol) ?: ""
        groupSeparator = styled.getString(R.styleable.CurrencyEditText_groupSeparator) ?: ","
        showDecimals = styled.getBoolean(R.styleable.CurrencyEditText_showDecimals, false)
        useCurrencyFormat = styled.getBoolean(R.styleable.CurrencyEditText_useCurrencyFormat, true)
        symbolSpaced = styled.getBoolean(R.styleable.CurrencyEditText_symbolSpaced, true)
        // The TypedArray is returned for reuse once read and must not be touched after this.
        styled.recycle()
        // Added after the super constructor, so text given in the layout is not formatted; only
        // later edits are.
        addTextChangedListener(CurrencyTextWatcher(this))
    }
}
