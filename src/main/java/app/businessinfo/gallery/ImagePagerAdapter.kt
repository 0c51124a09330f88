/*
 * Supplies ViewPager pages for a list of image URLs, one zoomable Fresco view per URL. The pager
 * calls instantiateItem to inflate and attach a page, then keeps the returned layout as that
 * page's key. isViewFromObject compares against that key by identity, and destroyItem removes that
 * same view.
 */
package app.businessinfo.gallery

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.ixretro.android.R
import com.ixretro.android.widget.zoomableview.ZoomableDraweeView

class ImagePagerAdapter(private val mActivityImages: List<String>, private val mContext: Context) : PagerAdapter() {

    override fun getCount(): Int {
        return mActivityImages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        val imageLayout = inflater.inflate(R.layout.photo_gallery_listing_item, container, false)

        val draweeView = imageLayout.findViewById<View>(R.id.listing_photo_gallery_iv_image) as ZoomableDraweeView

        val url = mActivityImages[position]
        // An empty URL skips the Fresco controller and hierarchy, but the page is still added so
        // page positions stay in step with the list.
        if (url.isNotEmpty()) {
            val controller = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .build()

            val genericDraweeHierarchy = GenericDraweeHierarchyBuilder(container.resources)
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setProgressBarImage(ProgressBarDrawable())
                .build()
            draweeView.controller = controller
            draweeView.hierarchy = genericDraweeHierarchy
        }

        // -1 for width and height is MATCH_PARENT, so each page fills the pager.
        container.addView(imageLayout, -1, -1)

        return imageLayout
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
