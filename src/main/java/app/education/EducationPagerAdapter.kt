/*
 * Feeds a ViewPager one page per EducationModel. instantiateItem inflates a page, fills it and
 * attaches it to the container. destroyItem detaches it again. The inflated view itself serves as
 * the page key, which lets isViewFromObject match pages by identity.
 */
package app.education

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.ixretro.android.R

class EducationPagerAdapter constructor(
        private val mEducationList : List<EducationModel>,
        private val mContext: Context
    ) : PagerAdapter() {

    /**
     * This works only because instantiateItem returns the view itself as the key for its page.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // The page is inflated without attaching it, because the addView below attaches it at full
        // size.
        val view = LayoutInflater.from(mContext).inflate(R.layout.education_listing_item,
                    container, false)

        (view.findViewById<View>(R.id.image_view_tutorial) as ImageView).setImageDrawable(mContext.getDrawable(mEducationList[position].image))
        (view.findViewById<View>(R.id.text_view_title) as TextView).text = mEducationList[position].title
        (view.findViewById<View>(R.id.text_view_desc) as TextView).text = mEducationList[position].desc

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        return view

    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The key is cast back to View, which holds because instantiateItem always returns the
        // inflated view.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return mEducationList.size
    }
}
