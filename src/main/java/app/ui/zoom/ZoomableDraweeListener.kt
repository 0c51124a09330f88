/*
 * Fresco controller listener that disables zoom when the image is released and re-enables it,
 * after resetting zoom, when a final image arrives.
 */
package app.ui.zoom

import android.graphics.drawable.Animatable
import com.ixretro.android.widget.zoomableview.ZoomableDraweeView
import com.facebook.drawee.controller.BaseControllerListener

class ZoomableDraweeListener(private val view: ZoomableDraweeView) : BaseControllerListener<Any>() {

    override fun onRelease(id: String) {
        view.getZoomableController().setEnabled(false)
    }

    override fun onFinalImageSet(id: String, info: Any?, animatable: Animatable?) {
        // If already enabled, the current zoom stays as it is.
        if (!view.getZoomableController().isEnabled()) {
            view.resetZoom()
            view.getZoomableController().setEnabled(true)
        }
    }
}
