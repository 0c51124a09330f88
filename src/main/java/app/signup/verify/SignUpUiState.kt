/*
 * Holds the state of a stepped sign-up screen, made of fixed inputs from the constructor, mutable
 * progress flags, observable resource ids the view binds to, and two rounded backgrounds built
 * once at construction.
 */
package app.signup.verify

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableField
import app.common.DrawableFactory
import app.model.ContactMethod
import app.model.Country
import com.ixretro.android.R

class SignUpUiState(
    @JvmField
    val context: Context,
    @JvmField
    val country: Country,
    @JvmField
    val authUserID: String,
    @JvmField
    val businessName: String,
    @JvmField
    val inviteCode: String,
    @JvmField
    val requestId: String,
    @JvmField
    val stepCount: Int,
    @JvmField
    val authMethod: ContactMethod
) {
    @JvmField var questionIndex = 0
    @JvmField var completed = false
    /**
     * declined starts as true while completed starts as false and questionIndex starts at zero.
     */
    @JvmField var declined = true

    /**
     * The four resource fields start on the continue label and the start screen's icon, title and
     * description.
     */
    @JvmField
    val ctaTextRes = ObservableField(R.string.cta_continue)
    @JvmField
    val iconRes = ObservableField(R.drawable.ic_mcc_intro)
    @JvmField
    val titleRes = ObservableField(R.string.mcc_start_title)
    @JvmField
    val descriptionRes = ObservableField(R.string.mcc_start_desc)
    @JvmField
    val isLoading = ObservableField(false)

    /**
     * This takes the same arguments as inactiveBackground except the last colour, which is mid
     * green here and transparent there.
     */
    @JvmField val activeBackground: GradientDrawable = DrawableFactory.createRoundedDrawable(
        0,
        R.dimen.size_5,
        R.dimen.size_1,
        R.color.mid_green,
        R.color.mid_green
    )

    @JvmField val inactiveBackground: GradientDrawable = DrawableFactory.createRoundedDrawable(
        0,
        R.dimen.size_5,
        R.dimen.size_1,
        R.color.mid_green,
        R.color.transparent
    )
}
