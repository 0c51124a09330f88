/*
 * A full-screen dialog with a transparent background that lists every Language as a radio button.
 * The button whose localeTag matches the stored user language starts checked. Each button carries
 * a LanguageCheckListener for its own language, and the close button gets a DismissClickListener.
 */
package app.account

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.res.ResourcesCompat

import com.ixretro.android.R

import app.Language
import app.data.AppDataSource
import app.inject.Injectable
import app.printer.bluetooth.NotificationTopicManager
import app.printing.BaseDialogFragment
import javax.inject.Inject

class SwitchLanguageFragment : BaseDialogFragment(), Injectable {

    companion object {
        val TAG: String = SwitchLanguageFragment::class.java.simpleName
    }

    @Inject
    lateinit var languageManager: NotificationTopicManager

    @Inject
    lateinit var applicationDataManager: AppDataSource

    override fun getLayoutResId() = R.layout.dialog_swtich_language

    override fun onStart() {
        super.onStart()

        // These are local snapshots of the dialog and activity; the window is resized only when
        // both exist.
        val dialog = dialog
        val activity = activity
        if (dialog != null && activity != null) {
            // The transparent background lets the layout draw its own backdrop, and MATCH_PARENT
            // in both directions makes the dialog fill the screen.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Creates radio buttons to view options to choose or switch language
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Buttons appear in the enum's declaration order.
        for (language in Language.values()) {
            val languageButton = RadioButton(context)

            // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX.
            languageButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_18))
            languageButton.setTextColor(ResourcesCompat.getColor(resources, R.color.fave_text, null))

            val buttonPadding = resources.getDimensionPixelOffset(R.dimen.spacing_large)
            languageButton.setPadding(0, buttonPadding, 0, buttonPadding)
            languageButton.text = language.displayName
            // The listener is set before the pre-check below, so pre-selecting the stored language
            // also invokes it.
            languageButton.setOnCheckedChangeListener(LanguageCheckListener(this, language))
            requireView().findViewById<RadioGroup>(R.id.radio_language_group).addView(languageButton)

            // The button just added is the last child (childCount - 1), and RadioGroup gives it a
            // generated id for check(). If the stored tag equals the third language's localeTag,
            // the third button is checked; if no tag matches, none is checked.
            if (applicationDataManager.getUserLanguage().get() ==  language.localeTag) {
                requireView().findViewById<RadioGroup>(R.id.radio_language_group)
                    .check(requireView().findViewById<RadioGroup>(R.id.radio_language_group)
                    .getChildAt(requireView().findViewById<RadioGroup>(R.id.radio_language_group).childCount - 1)
                    .id
                )
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener(DismissClickListener(this))
    }
}
