package app.ui.zoom

import android.graphics.drawable.Animatable
import com.ixretro.android.widget.zoomableview.ZoomableDraweeView
import k.h.g.d.d

class ZoomableDraweeListener(private val view: ZoomableDraweeView) : d<Any>() {

    /**
     * Disables the controller, which also clears its matrix and pointer state.
     */
    override fun a(id: String) {
        view.getZoomableController().setEnabled(false)
    }

    /**
     * Resets zoom and re-enables the controller only while it is still off, so this runs once per
     * disable.
     */
    override fun d(id: String, info: Any?, animatable: Animatable?) {
        if (!view.getZoomableController().isEnabled()) {
            view.resetZoom()
            view.getZoomableController().setEnabled(true)
        }
    }
}
