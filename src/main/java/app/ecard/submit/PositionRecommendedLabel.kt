/*
 * Moves the recommended label along the price seekbar so that it centres over the step for the
 * preset's price. It converts a 16dp inset to pixels and maps the price step to a fraction of the
 * track width minus both insets. It then rewrites the label's start margin through a cloned
 * ConstraintSet. It reads the seekbar's width, so it must run after layout and after the preset is
 * loaded.
 */
package app.ecard.submit

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ixretro.android.R
import com.ixretro.android.ui.services.ecards.SetUpECardActivity
import com.ixretro.android.widget.LgTextView
import android.widget.SeekBar

/**
 * Places the recommended label over the seekbar point for preset.price.
 */
class PositionRecommendedLabel(private val activity: SetUpECardActivity): Function0<Unit> {

    override fun invoke() {
        var offset = 16
        val sizeOneDP = activity.resources.displayMetrics.density * offset + 0.5f
        offset = sizeOneDP.toInt()
        //16dp in pixels, used as the side inset of the seekbar track
        val preset = (activity.viewModel.eCards.preset)
        val maxPrice = preset.upperPriceLimit
        // The step count includes both ends; for example, limits 10 to 100 in steps of 10 give 10
        // steps.
        val maxPriceStep = (maxPrice - preset.lowerPriceLimit).toFloat() / preset.priceIncremental + 1f
        // Integer division, so a price of 50 gives step 5.
        val recommendedPriceStep =  (preset.price - preset.lowerPriceLimit) / preset.priceIncremental + 1
        activity.findViewById<LgTextView>(R.id.txt_recommended).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        var animationX = (recommendedPriceStep.toFloat() / maxPriceStep) * (activity.findViewById<SeekBar>(R.id.seekbar_original_price).width - offset * 2) + offset
        // Shifts the label left by half its measured width so that its centre sits on the point.
        animationX -= activity.findViewById<LgTextView>(R.id.txt_recommended).measuredWidth / 2.0f
        val constraintLayout = ConstraintSet()
        val layout = activity.findViewById<ConstraintLayout>(R.id.layout_seekbar);
        constraintLayout.clone(layout)
        constraintLayout.connect(activity.findViewById<LgTextView>(R.id.txt_recommended).id, ConstraintSet.START, activity.findViewById<SeekBar>(R.id.seekbar_original_price).id, ConstraintSet.START, animationX.toInt());
        constraintLayout.applyTo(layout);
    }
}
