/*
 * Reformats a CurrencyEditText's input field as the user types, and acts only in onTextChanged.
 * Each change is cut down to its digits, formatted either as a currency amount in cents or as a
 * whole number with US grouping, given the widget's symbol, and written back with the cursor at
 * the end. The widget's previousText holds the last formatted output, so the watcher can recognise
 * its own writes and skip them. The listener is detached around setText so that the write does not
 * call this watcher again.
 */
package app.forms

import android.text.Editable
import android.text.TextWatcher
import com.ixretro.android.widget.CurrencyEditText
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern

class CurrencyTextWatcher(private val editText: CurrencyEditText) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        if (charSequence.toString() != editText.previousText) {
            editText.inputField.removeTextChangedListener(this)
            var cleanString =
                Pattern.compile("[$,.]").matcher(charSequence.toString()).replaceAll("")
            cleanString =
                    Pattern.compile(editText.currencySymbol).matcher(cleanString).replaceAll("")
            cleanString = Pattern.compile("\\s+").matcher(cleanString).replaceAll("")
            // Any character still left after the removals above, such as a letter or a dash, is
            // dropped here, so only digits reach parsing.
            cleanString = cleanString.filter { it.isDigit() }
            if (cleanString == "") cleanString = "0"

            if (cleanString.isNotEmpty()) {
                try {
                    val symbol =
                        if (editText.symbolSpaced) if (editText.showDecimals) "${editText.currencySymbol}. " else "${editText.currencySymbol} " else if (editText.showDecimals) "${editText.currencySymbol}." else editText.currencySymbol
                    var formatString: String
                    if (editText.useCurrencyFormat) {
                        // Example: typing "$12.345" gives "12345", which parses to 12345.0 and is
                        // divided by 100. It is formatted as 123.45 in the default locale, then
                        // that locale's currency symbol is swapped for the widget's symbol.
                        val parsed = cleanString.toDouble()
                        formatString = NumberFormat.getCurrencyInstance().format((parsed / 100))
                        formatString = formatString.replace(
                            NumberFormat.getCurrencyInstance().currency!!
                                .symbol, symbol, false
                        )
                    } else {
                        // toInt throws NumberFormatException for digit strings beyond Int range;
                        // the catch below then leaves the text as typed and only re-attaches the
                        // listener.
                        val parsed = cleanString.toInt()
                        formatString =
                                symbol + NumberFormat.getNumberInstance(Locale.US).format(parsed)
                    }

                    editText.previousText = formatString
                    if (editText.groupSeparator != "," && !editText.useCurrencyFormat) {
                        val endString = Pattern.compile(",").matcher(formatString)
                            .replaceAll(editText.groupSeparator)
                        editText.inputField.setText(endString)
                    } else
                        editText.inputField.setText(formatString)
                    editText.inputField.setSelection(formatString.length)
                } catch (e: NumberFormatException) {
                }
            }
            editText.inputField.addTextChangedListener(this)
        }


    }

    override fun afterTextChanged(editable: Editable) {

    }
}
