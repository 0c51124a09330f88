/*
 * Bridges PointerState to a GestureListener. It installs itself as the state's listener and
 * forwards begin, move and end one-to-one, passing itself so the listener can read the focus and
 * the pointers.
 */
package app.ui.zoom.gestures

/**
 * Turns the tracked pointers of a [PointerState] into one transform gesture: it begins when the
 * state becomes active, updates on every pointer move and ends when the state stops. The focus
 * (the pivot of a pinch) is where the pointers started; the listener works out scale and pan from
 * the start and current positions in [getPointerState].
 */
class TransformGestureDetector(private val pointerState: PointerState) : PointerState.Listener {

    /**
     * Hears the gesture; detector is the detector that reports it.
     */
    interface GestureListener {

        fun onGestureBegin(detector: TransformGestureDetector?)

        fun onGestureUpdate(detector: TransformGestureDetector?)

        fun onGestureEnd(detector: TransformGestureDetector?)
    }

    private var gestureListener: GestureListener? = null

    init {
        // Replaces any listener the state already had, so a state serves one detector at a time.
        pointerState.listener = this
    }

    fun setGestureListener(listener: GestureListener?) {
        gestureListener = listener
    }

    fun getPointerState(): PointerState = pointerState

    /**
     * X of the pivot: the average start position of the tracked pointers.
     */
    fun getFocusX(): Float = averageOf(pointerState.startX, pointerState.returnValue)

    /**
     * Y of the pivot: the average start position of the tracked pointers.
     */
    fun getFocusY(): Float = averageOf(pointerState.startY, pointerState.returnValue)

    /**
     * Average of the first [count] values, 0 when count is 0; e.g. (100, 300) with count 2 gives
     * 200.
     */
    fun averageOf(values: FloatArray, count: Int): Float {
        // count must not exceed values.size, here MAX_POINTERS; with one pointer at 120, the focus
        // is 120.
        var sum = 0f
        for (i in 0 until count) {
            sum += values[i]
        }
        // The guard avoids 0/0, which for floats would give NaN.
        return if (count > 0) sum / count else 0f
    }

    /**
     * The state argument is not used; listeners read the detector's own state.
     */
    override fun onPointersBegin(state: PointerState) {
        gestureListener?.onGestureBegin(this)
    }

    override fun onPointerMove(state: PointerState) {
        gestureListener?.onGestureUpdate(this)
    }

    override fun onPointersEnd(state: PointerState) {
        gestureListener?.onGestureEnd(this)
    }
}
