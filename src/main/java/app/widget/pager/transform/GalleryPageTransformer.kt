/*
 * A PageTransformer whose output depends only on position, the page's offset from the current one
 * in page widths: 0 is centred, -1 is one page left, 1 is one page right.
 */
package app.widget.pager.transform

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/**
 * Page change of the photo gallery: the photo leaving to the left slides away as usual, while the
 * next photo waits in place underneath, fading and growing in as it is uncovered. The pager must
 * draw its pages last to first for this (setPageTransformer(true, ..)).
 */
class GalleryPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            // Off screen on either side.
            position < -1f || position > 1f -> page.alpha = 0f
            // The current photo, or the one sliding out to the left.
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            // The next photo: held in place against the pager's slide, e.g. half uncovered
            // (position 0.5) gives alpha 0.5 and scale 0.875.
            else -> {
                // At position 1 the page is invisible at 0.75 scale; at 0 it is opaque at full
                // scale.
                page.alpha = 1f - position
                // Cancels the pager's own offset of width times position, e.g. -540 px for a 1080
                // px page at 0.5.
                page.translationX = page.width * -position
                val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - abs(position))
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}
