package app.home

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import analytics.event.AnalyticsEvent
import analytics.event.ButtonName
import analytics.event.EventParam
import analytics.event.HomeSection
import analytics.event.PageName
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.ValueCallback2
import app.data.UserDataManager
import app.model.BannerItem
import app.model.BannerResponse
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.deeplink.DeepLinkingActivity

class BannerAdapter(private val analyticTracker: CompositeAnalyticTracker,
                    private val userDataManager: UserDataManager) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>(), ValueCallback2<BannerResponse?> {
  /**
   * Replaced only by deliver. Positions in binding and clicks index into the most recently
   * delivered list.
   */
  private var banners: List<BannerItem> = listOf()

  override fun deliver(data: BannerResponse?) {
    // A null response keeps the previous banners but still triggers a redraw. A response whose
    // getBanners() is null gives an empty list.
    if (data != null) {
      banners = data.getBanners().orEmpty()
    }

    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return banners.size
  }

  inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), OnClickListener {
    val titleView: TextView = itemView.findViewById(R.id.txt_more)
    val bannerImage: SimpleDraweeView = itemView.findViewById(R.id.img_banner)

    init {

      itemView.setOnClickListener(this)
    }

    /**
     * adapterPosition picks the tapped banner. Both analytics calls run before any navigation, and
     * a null banner name is sent as "". A banner with a null URL only produces the analytics.
     */
    override fun onClick(view: View) {
      analyticTracker.logTap(ButtonName.btn_banner, PageName.home, HomeSection.whats_new,
          userDataManager.getUserProfile().get().partnerName, userDataManager.getUserSettings().get().name)

      val event = AnalyticsEvent("banner_section")
      event.addParam(EventParam.BannerName, banners[adapterPosition].getBannerName() ?: "")
      analyticTracker.sendEvent(event)
      val url = banners[adapterPosition].getUrl()

      if (url != null) {
        if (url.startsWith("ixretro://")) {
          DeepLinkingActivity.launchWithUri(itemView.context, url)
        } else {
          // The item view's context is cast to Activity, so this list has to be inflated from an
          // Activity context.
          WebViewActivity.start(itemView.context as Activity, url)
        }
      }
    }
  }

  override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
    holder.bannerImage.setImageURI(banners[position].getImageUrl())
    holder.titleView.text = banners[position].getTitle()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    val view = LayoutInflater.from(parent.context)
        .inflate(R.layout.view_banner_item, parent, false)

    return BannerViewHolder(view)
  }
}
