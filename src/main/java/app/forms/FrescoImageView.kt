/*
 * Drawee view built with no context or attributes; getDefaultListener always returns null, so it
 * supplies no controller listener.
 */
package app.forms

import android.util.AttributeSet
import com.facebook.drawee.controller.ControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class FrescoImageView protected constructor() : SimpleDraweeView(null, null as AttributeSet?) {
    fun getDefaultListener(): ControllerListener<ImageInfo>? {
        return null
    }
}
