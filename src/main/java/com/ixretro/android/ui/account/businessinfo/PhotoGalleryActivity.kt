/*
 * Shows the image strings passed to start in a full-screen pager, with a position/total label and
 * a pull-to-dismiss gesture. onCreate reads both extras, registers this activity as the
 * PullBackLayout callback and as the pager's page listener, sets the adapter, jumps to the
 * starting page and writes the label. After that, selecting a page keeps the label in step,
 * pulling fades the background, and a completed pull finishes the activity with its transition.
 */
package com.ixretro.android.ui.account.businessinfo

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.printing.BaseToolbarActivity
import app.businessinfo.gallery.ImagePagerAdapter
import app.widget.pager.transform.GalleryPageTransformer
import com.ixretro.android.R
import android.widget.TextView
import ooo.oxo.library.widget.PullBackLayout

class PhotoGalleryActivity : BaseToolbarActivity(), ViewPager.OnPageChangeListener, PullBackLayout.Callback {

  override val layoutResId = R.layout.activity_photo_gallery
  override var screenName: String = PhotoGalleryActivity::class.java.simpleName

  private lateinit var activityImages: List<String>
  private var defaultIndex: Int = 0
  /**
   * These getters call findViewById on every access rather than keeping the view.
   */
  private val photo_gallery_pbl_container get() = findViewById<PullBackLayout>(R.id.photo_gallery_pbl_container)
  private val photo_gallery_vp_content get() = findViewById<ViewPager>(R.id.photo_gallery_vp_content)
  private val photo_gallery_tv_index_total get() = findViewById<TextView>(R.id.photo_gallery_tv_index_total)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The `!!` makes onCreate throw when the image list extra is absent; start always puts it in.
    activityImages =
        intent.getStringArrayListExtra(EXTRA_ACTIVITY_IMAGES)!!
    // A missing index falls back to 0; the value is not checked against the list size.
    defaultIndex = intent.getIntExtra(EXTRA_DEFAULT_INDEX, 0)
    photo_gallery_pbl_container.setCallback(this)
    photo_gallery_vp_content.addOnPageChangeListener(this)
    photo_gallery_vp_content.adapter = ImagePagerAdapter(activityImages, this)
    // The page is set after the adapter, so the pager has pages to move to.
    photo_gallery_vp_content.currentItem = defaultIndex
    updateIndexText(defaultIndex)
    try {
      // The transformer is created by reflection; any failure, including the cast, is rethrown
      // wrapped in a RuntimeException, so onCreate fails.
      photo_gallery_vp_content.setPageTransformer(true,
          GalleryPageTransformer::class.java.newInstance() as ViewPager.PageTransformer)
    } catch (e: Exception) {
      throw RuntimeException(e)
    }

  }

  override fun onPullStart() {
  }

  override fun onPull(progress: Float) {
    // Fade the black background out while the photo is pulled away.
    photo_gallery_pbl_container.setBackgroundColor(Color.argb(((1 - progress) * 255).toInt(), 0, 0, 0))
  }

  override fun onPullCancel() {
  }

  override fun onPullComplete() {
    supportFinishAfterTransition()
  }

  override fun onPageScrollStateChanged(state: Int) {
  }

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
  }

  override fun onPageSelected(position: Int) {
    updateIndexText(position)
  }

  fun updateIndexText(index: Int) {
    // Pages are zero-based, so the label adds one: page index 2 of a 5-image list passes 3 and 5
    // to the format string.
    photo_gallery_tv_index_total.text = getString(R.string.photo_gallery_index_total_text, index + 1, activityImages.size)
  }

  companion object {
    /**
     * Keys carry the class's full name as a prefix so they do not clash with other extras in the
     * same intent.
     */
    private val EXTRA_PREFIX = PhotoGalleryActivity::class.java.name + "."
    val EXTRA_ACTIVITY_IMAGES = EXTRA_PREFIX + "EXTRA_ACTIVITY_IMAGES"
    val EXTRA_DEFAULT_INDEX = EXTRA_PREFIX + "EXTRA_DEFAULT_INDEX"

    /**
     * Opens the gallery on [activityImages], showing the one at [defaultIndex] first.
     */
    fun start(context: Context, activityImages: ArrayList<String>, defaultIndex: Int) {
      context.startActivity(Intent(context, PhotoGalleryActivity::class.java)
          .putStringArrayListExtra(EXTRA_ACTIVITY_IMAGES, activityImages)
          .putExtra(EXTRA_DEFAULT_INDEX, defaultIndex))
    }
  }
}
