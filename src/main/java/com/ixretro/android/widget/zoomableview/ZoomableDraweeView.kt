/*
 * A DraweeView that owns a DefaultZoomableController built over a fresh PointerState and
 * TransformGestureDetector, and acts as the controller's transform listener. Touches go to the
 * controller first. Bounds are refreshed after every layout and on resetZoom. Each transform
 * change invalidates the view, and onDraw applies the controller's matrix around the normal image
 * drawing.
 */
package com.ixretro.android.widget.zoomableview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import app.ui.zoom.DefaultZoomableController
import app.ui.zoom.ZoomableController
import app.ui.zoom.ZoomableDraweeListener
import app.ui.zoom.gestures.PointerState
import app.ui.zoom.gestures.TransformGestureDetector
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.DraweeView

/**
 * A drawee view whose image can be pinched to zoom and dragged to pan once zoomed in. The
 * transform comes from its [ZoomableController]: the controller is switched on when the final
 * image is set and off when the image is released (ZoomableDraweeListener, added to each
 * controller given to [setController]), and the view draws its image through the controller's
 * matrix.
 */
class ZoomableDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DraweeView<GenericDraweeHierarchy>(context, attrs, defStyle), ZoomableController.TransformListener {

    /**
     * Reused for every bounds update instead of allocating on each layout.
     */
    private val imageBounds = RectF()
    private val viewBounds = RectF()
    /**
     * One instance, so the same object can be removed from the old controller.
     */
    private val controllerListener = ZoomableDraweeListener(this)
    private val zoomableController: ZoomableController =
        DefaultZoomableController(TransformGestureDetector(PointerState()))

    init {
        // From here on, each transform change calls onTransformChanged.
        zoomableController.setTransformListener(this)
    }

    fun getZoomableController(): ZoomableController = zoomableController

    /**
     * Moves the zoom listener from the old controller to the new one.
     */
    override fun setController(draweeController: DraweeController?) {
        (controller as? AbstractDraweeController<*, *>)?.removeControllerListener(controllerListener)
        (draweeController as? AbstractDraweeController<*, *>)?.addControllerListener(controllerListener)
        // The old controller is read from controller above, which super would already have
        // replaced.
        super.setController(draweeController)
    }

    /**
     * Starts the image over at its fitted size: hands the controller the bounds of the image now
     * shown and of this view, and redraws.
     */
    fun resetZoom() {
        updateZoomableControllerBounds()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The save count restores the canvas exactly, whatever super did in between.
        val saveCount = canvas.save()
        // concat, not set, keeps any transform the canvas already had.
        canvas.concat(zoomableController.getMatrix())
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (zoomableController.onTouchEvent(event)) {
            // While the photo is zoomed in, a drag pans it: the pager and the pull-back layout
            // around it must not take the touch over.
            if (zoomableController.getScale() > 1f) {
                // At scale 1 or below, the parent may still intercept, so a swipe can change page.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            return true
        }
        // Touches the controller declines go to the DraweeView's own handling.
        return super.onTouchEvent(event)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The view size may change with each layout, so both bounds are sent again.
        updateZoomableControllerBounds()
    }

    override fun onTransformChanged(matrix: Matrix) {
        // The matrix argument is not used; onDraw reads the controller's matrix again.
        invalidate()
    }

    /**
     * Without a hierarchy (no image was set) there are no image bounds to hand over.
     */
    private fun updateZoomableControllerBounds() {
        if (!hasHierarchy()) {
            return
        }
        // Fills imageBounds with the rectangle the image is actually drawn in.
        hierarchy.getActualImageBounds(imageBounds)
        // Local coordinates from 0,0, e.g. a 1080×1920 view gives (0, 0, 1080, 1920); padding is
        // not subtracted.
        viewBounds.set(0f, 0f, width.toFloat(), height.toFloat())
        zoomableController.setImageBounds(imageBounds)
        zoomableController.setViewBounds(viewBounds)
    }
}
