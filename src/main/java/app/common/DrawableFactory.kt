/*
 * Builds shape and state backgrounds in code from color and dimension resource ids, which are
 * resolved through the application context. createRoundedDrawable and createCornerRadiiDrawable
 * make GradientDrawable shapes. createPressedStateDrawable and createSelectorDrawable combine two
 * drawables into a StateListDrawable keyed on view state, and createRippleDrawable wraps one in a
 * ripple. createDefaultButtonBackground chains the shape and state steps into an outlined button
 * whose stroke changes when it is pressed or selected.
 */
package app.common

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R

object DrawableFactory {

    fun createDefaultButtonBackground(
            @ColorRes strokeColor: Int,
            @DimenRes cornerRadius: Int = R.dimen.static_size_3,
            @DimenRes strokeWidth: Int = R.dimen.static_size_1
    ): Drawable {
        val normalDrawable = createRoundedDrawable(GradientDrawable.RECTANGLE, cornerRadius, strokeWidth, strokeColor, android.R.color.transparent)
        // The pressed state keeps the same shape but strokes it with the app's R.color.transparent
        // instead of strokeColor.
        val pressedDrawable = createRoundedDrawable(GradientDrawable.RECTANGLE, cornerRadius, strokeWidth, R.color.transparent, android.R.color.transparent)
        return createPressedStateDrawable(normalDrawable, pressedDrawable)
    }

    fun createRoundedDrawable(
            type: Int,
            radiusResId: Int,
            strokeWidthResId: Int,
            strokeColorResId: Int,
            fillColorResId: Int
    ): GradientDrawable {
        val context = IxreTroApplication.instance.applicationContext
        val drawable = GradientDrawable()
        drawable.shape = type
        // Corner radius is set only for a non-zero dimen id; otherwise the shape keeps square
        // corners.
        if (radiusResId != 0) drawable.cornerRadius = context.resources.getDimension(radiusResId)
        // A stroke needs both a width id and a color id; if either is 0, no outline is drawn.
        // getDimension gives pixels, truncated to Int.
        if (strokeWidthResId != 0 && strokeColorResId != 0) {
            val strokeWidth = context.resources.getDimension(strokeWidthResId).toInt()
            drawable.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorResId))
        }
        // fillColorResId has two meanings: a positive value is a color resource id, and anything
        // else goes to setColor as a raw ARGB int. So 0 gives a fully transparent fill, and an
        // opaque color such as 0xFF000000.toInt(), which is negative as an Int, is also taken raw.
        if (fillColorResId > 0) drawable.setColor(ContextCompat.getColor(context, fillColorResId)) else drawable.setColor(fillColorResId)
        return drawable
    }

    fun createCornerRadiiDrawable(
            type: Int,
            topLeftRadius: Int,
            topRightRadius: Int,
            bottomLeftRadius: Int,
            bottomRightRadius: Int,
            strokeWidthResId: Int,
            strokeColorResId: Int,
            fillColorResId: Int
    ): GradientDrawable {
        val context = IxreTroApplication.instance.applicationContext
        // Each corner id of 0 becomes a 0f radius instead of a resource lookup.
        val topLeft = if (topLeftRadius != 0) context.resources.getDimension(topLeftRadius) else 0f
        val topRight = if (topRightRadius != 0) context.resources.getDimension(topRightRadius) else 0f
        val bottomLeft = if (bottomLeftRadius != 0) context.resources.getDimension(bottomLeftRadius) else 0f
        val bottomRight = if (bottomRightRadius != 0) context.resources.getDimension(bottomRightRadius) else 0f
        val shape = GradientDrawable()
        shape.shape = type
        // cornerRadii takes an x,y pair per corner in the order top-left, top-right, bottom-right,
        // bottom-left, which is why bottomRight comes before bottomLeft.
        shape.cornerRadii = floatArrayOf(
                topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
        if (strokeWidthResId != 0 && strokeColorResId != 0) {
            val strokeWidth = context.resources.getDimension(strokeWidthResId).toInt()
            shape.setStroke(strokeWidth, ContextCompat.getColor(context, strokeColorResId))
        }
        if (fillColorResId > 0) shape.setColor(ContextCompat.getColor(context, fillColorResId)) else shape.setColor(fillColorResId)
        return shape
    }

    fun createPressedStateDrawable(normal: Drawable, pressed: Drawable): StateListDrawable {
        val stateDrawable = StateListDrawable()
        // StateListDrawable uses the first entry whose states match, so the empty catch-all must
        // stay last or the pressed drawable would never show.
        stateDrawable.addState(intArrayOf(android.R.attr.state_selected), pressed)
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressed)
        stateDrawable.addState(intArrayOf(), normal)
        return stateDrawable
    }

    fun createSelectorDrawable(
            forListItems: Boolean,
            normal: Drawable,
            selected: Drawable
    ): StateListDrawable {
        val stateDrawable = StateListDrawable()
        // For list items the second drawable marks a disabled row: enabled shows normal, and
        // disabled shows selected.
        if (forListItems) {
            stateDrawable.addState(intArrayOf(android.R.attr.state_enabled), normal)
            stateDrawable.addState(intArrayOf(-android.R.attr.state_enabled), selected)
        } else {
            stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selected)
            stateDrawable.addState(intArrayOf(android.R.attr.state_checked), selected)
            stateDrawable.addState(intArrayOf(), normal)
        }
        return stateDrawable
    }

    fun createRippleDrawable(background: Drawable): Drawable {
        val context = IxreTroApplication.instance.applicationContext
        val colors = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_control_highlight))
        // The background serves as both content and mask, so the ripple is confined to where that
        // drawable draws.
        return RippleDrawable(colors, background, background)
    }
}
