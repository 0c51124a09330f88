/*
 * Turns touch events into a pan-and-pinch matrix for an image inside a view. onTouchEvent keeps up
 * to two pointers in the detector's pointer state and starts it. The gesture callbacks, registered
 * in init, then rebuild the matrix from the copy saved at gesture start. They keep the scale at or
 * above minScale, keep the image centred or covering the view, and pass each result to the
 * transform listener. Disabling resets everything.
 */
package app.ui.zoom

import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import app.ui.zoom.gestures.TransformGestureDetector

class DefaultZoomableController constructor(private val mGestureDetector: TransformGestureDetector) : ZoomableController, TransformGestureDetector.GestureListener {

    private var transformListener: ZoomableController.TransformListener? = null

    /**
     * Starts false, so touch is ignored until setEnabled(true).
     */
    private var enabled: Boolean = false

    private var scaleEnabled = true
    private var translateEnabled = true

    private val minScale = 1f
    private val viewBounds = RectF()
    private val imageBounds = RectF()
    private val mappedBounds = RectF()

    /**
     * Matrix at gesture start; each update rebuilds from it, so changes apply relative to the
     * start instead of piling up per event.
     */
    private val startMatrix = Matrix()
    private val matrix = Matrix()
    private val tempMatrix = Matrix()

    private val matrixValues = FloatArray(9)


    init {
        mGestureDetector.setGestureListener(this)
    }

    override fun getMatrix(): Matrix = matrix

    /**
     * Reads only the X scale; every postScale here uses equal X and Y factors.
     */
    override fun getScale(): Float {
        matrix.getValues(matrixValues)
        return matrixValues[Matrix.MSCALE_X]
    }

    override fun setViewBounds(bounds: RectF?) {
        viewBounds.set(bounds!!)
    }

    override fun setImageBounds(bounds: RectF?) {
        imageBounds.set(bounds!!)
    }

    override fun setTransformListener(listener: ZoomableController.TransformListener?) {
        transformListener = listener
    }

    override fun isEnabled(): Boolean = enabled

    /**
     * Disabling returns both matrices to identity and drops all tracked pointers.
     */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            mGestureDetector.getPointerState().reset()
            startMatrix.reset()
            matrix.reset()
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (!enabled) {
            return false
        }

        val state = mGestureDetector.getPointerState()
        when (event!!.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // Pointers are matched by id because indices shift as fingers change; a missing id
                // gives -1 and keeps the old position.
                for (i in 0 until 2) {
                    val pointerIndex = event.findPointerIndex(state.pointerIds[i])
                    if (pointerIndex != -1) {
                        state.x[i] = event.getX(pointerIndex)
                        state.y[i] = event.getY(pointerIndex)
                    }
                }

                if (!state.isActive) {
                    state.begin()
                }
                if (state.isActive) {
                    state.listener?.onPointerMove(state)
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                state.end()
                state.reset()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                // Rebuild tracking from the pointers still down, skipping the lifting one.
                // Example: with three fingers, if the first lifts, the slots take indices 1 and 2.
                // On the last ACTION_UP no pointers remain, returnValue stays 0 and nothing
                // restarts.
                val wasActive = state.isActive
                state.end()
                state.reset()
                var i = 0
                while (i < 2) {
                    var newIndex = getNewActiveIndex(event, i)
                    if (newIndex == -1) {
                        break
                    }
                    state.pointerIds[i] = event.getPointerId(newIndex)
                    state.startX[i] = event.getX(newIndex)
                    state.x[i] = state.startX[i]
                    state.startY[i] = event.getY(newIndex)
                    state.y[i] = state.startY[i]
                    state.returnValue++
                    i++
                }
                // Only a running gesture restarts, with fresh start positions for the new pointer
                // set.
                if (wasActive && state.returnValue > 0) {
                    state.begin()
                }
            }

            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                // Same rebuild, but every pointer is eligible, so a new finger fills a free slot.
                val wasActive = state.isActive
                state.end()
                state.reset()
                var i = 0
                while (i < 2) {
                    val newIndex = getNewActiveIndex(event, i)
                    if (newIndex == -1) {
                        break
                    }
                    state.pointerIds[i] = event.getPointerId(newIndex)
                    state.startX[i] = event.getX(newIndex)
                    state.x[i] = state.startX[i]
                    state.startY[i] = event.getY(newIndex)
                    state.y[i] = state.startY[i]
                    state.returnValue++
                    i++
                }
                if (wasActive && state.returnValue > 0) {
                    state.begin()
                }
            }
        }
        return true
    }

    override fun onGestureBegin(detector: TransformGestureDetector?) {
        startMatrix.set(matrix)
    }

    override fun onGestureUpdate(detector: TransformGestureDetector?) {
        matrix.set(startMatrix)

        if (scaleEnabled) {
            // Pinch factor applied around the detector's focus point.
            val scale = calculateScale(detector!!)
            matrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY())
        }

        val focusX = detector!!.getFocusX()
        val focusY = detector.getFocusY()

        // Clamp zoom-out: at scale 0.5 the matrix is scaled by 1 / 0.5 = 2 around the focus.
        val scale = getScale()
        if (scale < minScale) {
            val scale2 = minScale / scale
            matrix.postScale(scale2, scale2, focusX, focusY)
        }

        if (translateEnabled) {
            val state = detector.getPointerState()
            // Pan by how far the averaged pointer position has moved since the gesture started.
            val x = detector.averageOf(state.x, state.returnValue)
            val startX = detector.averageOf(state.startX, state.returnValue)
            val y = detector.averageOf(state.y, state.returnValue)
            val startY = detector.averageOf(state.startY, state.returnValue)
            matrix.postTranslate(x - startX, y - startY)
        }
        // Map the image through the new matrix, then compute the left and top it is allowed to
        // have.
        mappedBounds.set(imageBounds)
        matrix.mapRect(mappedBounds)
        val x = computeOffset(mappedBounds.left, mappedBounds.width(), viewBounds.width())
        val y = computeOffset(mappedBounds.top, mappedBounds.height(), viewBounds.height())

        // Apply the correction; a running gesture restarts from the current positions so later
        // updates don't undo it.
        if (x != mappedBounds.left || y != mappedBounds.top) {
            matrix.postTranslate(x - mappedBounds.left, y - mappedBounds.top)
            val state = mGestureDetector.getPointerState()
            if (state.isActive) {
                // Pointer state is active right now. Restart it.
                state.end()
                for (i in 0 until 2) {
                    state.startX[i] = state.x[i]
                    state.startY[i] = state.y[i]
                }
                state.begin()
            }
        }
        transformListener?.onTransformChanged(matrix)
    }

    override fun onGestureEnd(detector: TransformGestureDetector?) {

    }

    /**
     * For up events, slots before the lifting pointer keep their index and later ones shift by
     * one. Otherwise the slot index is used while it is below pointerCount, else -1.
     */
    private fun getNewActiveIndex(event: MotionEvent, index: Int): Int {
        val pointerCount = event.pointerCount
        if (event.actionMasked != MotionEvent.ACTION_UP &&
            event.actionMasked != MotionEvent.ACTION_POINTER_UP ||
            index < event.actionIndex
        ) {
            return if (index < pointerCount) index else -1
        }
        // Skip the pointer that is going up
        var newIndex: Int = index + 1
        // No pointer left at this position
        if (newIndex >= pointerCount) {
            newIndex = -1
        }
        return newIndex
    }


    /**
     * Example: a 1000 view with a 600 image gives 200, centred. A 1000 view with a 1500 image
     * gives space -500; a start of 100 becomes 0 and -700 becomes -500, so no gap shows at the
     * edges.
     */
    private fun computeOffset(start: Float, size: Float, viewSize: Float): Float {
        val space = viewSize - size
        return if (space > 0) {
            space / 2 // the container is bigger, center the image
        } else {
            // the container is smaller, don't go "outside" with the image
            (start).coerceAtMost(0f).coerceAtLeast(space)
        }
    }

    /**
     * Current pointer distance divided by the starting one, or 1 with fewer than two pointers.
     * Fingers that started 100 px apart and are now 150 apart give 1.5.
     */
    private fun calculateScale(detector: TransformGestureDetector): Float {
        val state = detector.getPointerState()
        if (state.returnValue < 2) {
            return 1f
        }
        val distX0 = state.startX[1] - state.startX[0]
        val distY0 = state.startY[1] - state.startY[0]
        val distX = state.x[1] - state.x[0]
        val distY = state.y[1] - state.y[0]
        val pointerDist0 = Math.hypot(distX0.toDouble(), distY0.toDouble()).toFloat()
        val pointerDist = Math.hypot(distX.toDouble(), distY.toDouble()).toFloat()
        return pointerDist / pointerDist0
    }
}
