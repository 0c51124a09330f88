/*
 * Plain arrays and counters, written by the touch reader and read by the single listener, which
 * receives the state itself on every call.
 */
package app.ui.zoom.gestures

import android.view.MotionEvent

/**
 * The pointers of a touch gesture, at most [MAX_POINTERS]: their ids, where they went down
 * ([startX], [startY]) and where they are now ([x], [y]); [returnValue] counts the tracked
 * ones. Whoever reads the touch events fills these in, calls [begin] and [end], and tells the
 * listener of each move.
 */
class PointerState {

    /**
     * Hears a tracked gesture begin, move and end.
     */
    interface Listener {

        fun onPointersBegin(state: PointerState)

        fun onPointerMove(state: PointerState)

        fun onPointersEnd(state: PointerState)
    }

    /**
     * One listener only: setting another replaces it, and null silences begin and end.
     */
    var listener: Listener? = null

    val pointerIds = IntArray(MAX_POINTERS)
    val startX = FloatArray(MAX_POINTERS)
    val startY = FloatArray(MAX_POINTERS)
    val x = FloatArray(MAX_POINTERS)
    val y = FloatArray(MAX_POINTERS)

    /**
     * How many of the slots above hold a tracked pointer.
     */
    var returnValue = 0

    /**
     * True between [begin] and [end].
     */
    var isActive = false
        private set

    init {
        // Starts every id slot invalid, because an IntArray starts at 0, which is a valid pointer
        // id.
        reset()
    }

    /**
     * Forgets every pointer, without telling the listener.
     */
    fun reset() {
        isActive = false
        returnValue = 0
        // Only ids are cleared and coordinates keep their old values, so read no more than
        // returnValue slots.
        pointerIds.fill(MotionEvent.INVALID_POINTER_ID)
    }

    /**
     * Starts the gesture; does nothing while one is running.
     */
    fun begin() {
        if (!isActive) {
            // Set before the listener is told, so a begin called from inside onPointersBegin does
            // nothing.
            isActive = true
            listener?.onPointersBegin(this)
        }
    }

    /**
     * Stops the running gesture, if any.
     */
    fun end() {
        if (isActive) {
            isActive = false
            listener?.onPointersEnd(this)
        }
    }

    companion object {
        const val MAX_POINTERS = 2
    }
}
