/*
 * Contract for an object that turns touch events into a view matrix, bounded by view and image
 * rectangles, and notifies a listener when that matrix changes.
 */
package app.ui.zoom

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent

interface ZoomableController {

    fun onTouchEvent(event: MotionEvent?): Boolean

    fun getMatrix(): Matrix

    fun getScale(): Float

    fun setViewBounds(bounds: RectF?)

    fun setImageBounds(bounds: RectF?)

    fun setEnabled(enabled: Boolean)

    fun setTransformListener(listener: TransformListener?)

    fun isEnabled(): Boolean

    interface TransformListener {

        fun onTransformChanged(matrix: Matrix)
    }
}
