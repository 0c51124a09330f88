package app.signup.verify

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.databinding.ObservableField
import app.common.DrawableFactory
import app.model.ContactMethod
import app.model.Country
import com.ixretro.android.R

class SignUpUiState(
    val context: Context,
    val country: Country,
    val authUserID: String,
    val businessName: String,
    val inviteCode: String,
    val requestId: String,
    val stepCount: Int,
    val authMethod: ContactMethod
) {
    var pageIndex = 0
    var isPrimary = false
    var isEnabled = true

    /**
     * These fields hold resource ids, not resolved text or images.
     */
    val ctaTextRes = ObservableField(R.string.cta_continue)
    val iconRes = ObservableField(R.drawable.ic_mcc_intro)
    val titleRes = ObservableField(R.string.mcc_start_title)
    val descriptionRes = ObservableField(R.string.mcc_start_desc)
    val isLoading = ObservableField(false)

    /**
     * This is identical to inactiveBackground except for the last colour: mid_green here and
     * transparent there.
     */
    val activeBackground: GradientDrawable = DrawableFactory.instance.createRoundedDrawable(
        0,
        R.dimen.size_5,
        R.dimen.size_1,
        R.color.mid_green,
        R.color.mid_green
    )

    val inactiveBackground: GradientDrawable = DrawableFactory.instance.createRoundedDrawable(
        0,
        R.dimen.size_5,
        R.dimen.size_1,
        R.color.mid_green,
        R.color.transparent
    )
}
