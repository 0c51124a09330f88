package app.forms

import com.facebook.drawee.view.SimpleDraweeView

class FrescoImageView protected constructor() : SimpleDraweeView(null, null) {
    /**
     * Always returns null, so callers must cope with having no default listener.
     */
    fun getDefaultListener(): k.h.g.d.e_2<k.h.i.j.e_2>? {
        return null
    }
}
