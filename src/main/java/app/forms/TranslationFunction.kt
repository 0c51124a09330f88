/*
 * Looks up the string for key and formats it with the inp values through the application's string
 * provider; the language argument is not used.
 */
package app.forms

import com.ixretro.android.IxreTroApplication
import com.ixretro.android.widget.LgTextView
import io.reactivex.functions.Function3

class TranslationFunction(private val textView: LgTextView) : Function3<String, String, Array<String>, Any> {
    override fun apply(key: String, language: String, inp: Array<String>): Any {
        return (textView.context?.applicationContext as IxreTroApplication).stringProvider.getFormattedStringForKey(
            key,
            *inp
        )
    }
}
