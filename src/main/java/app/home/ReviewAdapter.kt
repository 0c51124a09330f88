/*
 * Shows the recent reviews of a ratings summary as RecyclerView rows. As a ValueCallback2, the
 * adapter gets the summary through deliver, which replaces the list and redraws every row. Each
 * bind fills in the comment, the rating, a date label, the reviewer's initial and up to three tag
 * chips, and shows either a reply button or the replied group. Tapping reply logs an analytics
 * tap. It then opens a reply page in a web view whose query carries the user's token, profile,
 * outlet and language, plus the review's id and type.
 */
package app.home

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.DrawableFactory
import app.common.ValueCallback2
import app.data.AppDataSource
import app.data.UserDataManager
import app.model.RatingsReview
import app.model.RecentReview
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class ReviewAdapter(private val mUserDataManager: UserDataManager,
                    private val applicationDataManager: AppDataSource,
                    private val analyticTracker: CompositeAnalyticTracker) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ValueCallback2<RatingsReview?> {

    /**
     * Starts empty and is replaced whole by deliver. Binding and clicks index into it by adapter
     * position.
     */
    internal var reviews: List<RecentReview>
    private val isoDateFormatter: DateTimeFormatter
    private val displayDateFormatter: DateTimeFormatter
    private val todayLabel: String
    private val yesterdayLabel: String

    internal val tagBackground: GradientDrawable

    init {
        reviews = emptyList()
        // Parses createdAt timestamps that have milliseconds and an offset such as +08:00. A
        // string in any other shape makes parse throw during bind.
        isoDateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        displayDateFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
        // Today and yesterday are rendered in the display pattern once, when the adapter is built.
        // Bind compares strings against these labels, which are not recomputed afterwards.
        todayLabel = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        yesterdayLabel = LocalDate.now().plusDays(-1).format(DateTimeFormatter.ofPattern("dd MMM yyyy"))

        val styleOutline = 0
        tagBackground = DrawableFactory.createRoundedDrawable(styleOutline, R.dimen.size_5, R.dimen.size_1, R.color.mid_green, R.color.transparent)
    }

    /**
     * A null summary keeps the current list but still redraws. notifyDataSetChanged rebinds every
     * visible row.
     */
    override fun deliver(data: RatingsReview?) {
        if (data != null) {
            reviews = data.summary.recentReviews
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reviewViewHolder = holder as ReviewViewHolder
        // Rows are recycled, so tag chips added by an earlier bind are removed before new ones are
        // added.
        reviewViewHolder.customComments.removeAllViews()

        reviewViewHolder.replyButton.background = tagBackground

        reviewViewHolder.commentView.text = reviews[position].comment
        reviewViewHolder.ratingView.text = reviews[position].rating.toString()

        // The date fields are printed as written in the timestamp's own offset, with no conversion
        // to the device zone, and then compared with the labels.
        val reviewDateTime = isoDateFormatter.parse(reviews[position].createdAt)
        val strings = (reviewViewHolder.itemView.context.applicationContext as IxreTroApplication).stringProvider
        val formattedDate = displayDateFormatter.format(reviewDateTime)

        when (formattedDate) {
            todayLabel -> reviewViewHolder.timeView.text = strings.getFormattedString(R.string.common_today)
            yesterdayLabel -> reviewViewHolder.timeView.text = strings.getFormattedString(R.string.common_yesterday)
            else -> reviewViewHolder.timeView.text = formattedDate
        }

        val user = reviews[position].reviewUser
        if (user != null) {
            reviewViewHolder.usernameView.text = user.name
            val initials = user.name[0].toString()
            reviewViewHolder.profileInitial.text = initials

        }

        // i runs from 0 to max inclusive, and the loop stops early at the counter chip. For
        // example, five tags give chips for tags 0 and 1, then "+3". One or two tags give that
        // many chips and no counter.
        var i = 0
        val max = reviews[position].customComments.size - 1
        if (max >= 0) {
            do {
                val scale = reviewViewHolder.itemView.context.resources.displayMetrics.density
                // Converts 4dp to pixels with rounding. For example, density 2.75 gives 11.5,
                // which truncates to 11.
                val padding = (4 * scale + 0.5f).toInt()

                val textView = TextView(reviewViewHolder.itemView.context)
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                textView.layoutParams = params
                params.setMargins(padding, 0, 0, 0)
                textView.setPadding(padding, padding, padding, padding)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, reviewViewHolder.itemView.context.resources.getDimension(R.dimen.text_size_12))

                val styleOutline = 0
                val drawable = DrawableFactory.createRoundedDrawable(styleOutline, R.dimen.size_5, R.dimen.size_1, R.color.custom_tag_background, R.color.custom_tag_background)
                textView.background = drawable

                // Only the first two tags are shown; the third slot counts the rest
                if (i == 2) {
                    val customPosition = reviews[position].customComments.size - 2
                    textView.text = "+$customPosition"
                    reviewViewHolder.customComments.addView(textView)
                    break
                } else {
                    textView.text = reviews[position].customComments[i]
                    reviewViewHolder.customComments.addView(textView)
                }
            } while (i++ != max)
        }

        // A review that has any reply shows the replied group in place of the reply button.
        if (reviews[position].reviewReply != null) {
            reviewViewHolder.repliedGroup.visibility = View.VISIBLE
            reviewViewHolder.replyButton.visibility = View.GONE
        } else {
            reviewViewHolder.repliedGroup.visibility = View.GONE
            reviewViewHolder.replyButton.visibility = View.VISIBLE
        }

        // The type is upper-cased in the default locale before it is matched against FAVEPAY. Any
        // other value, DEALS included, gets the deals icon.
        if (reviews[position].reviewType.uppercase(Locale.getDefault()) == ReviewType.FAVEPAY.name) {
            reviewViewHolder.typeIcon.setBackgroundResource(R.drawable.ic_mini_favepay_rounded)
        } else {
            reviewViewHolder.typeIcon.setBackgroundResource(R.drawable.ic_mini_deals_rounded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.view_review_item, parent, false)
        return ReviewViewHolder(itemView)
    }

    /**
     * Looks up its views once. onClick reads the review at adapterPosition when the tap happens,
     * so it follows whichever item the row currently shows.
     */
    inner class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val profileInitial: TextView
        val usernameView: TextView
        val commentView: TextView
        val ratingView: TextView
        val timeView: TextView
        val typeIcon: ImageView
        val replyButton: TextView
        val customComments: LinearLayout
        val repliedGroup: Group


        init {
            replyButton = itemView.findViewById<View>(R.id.managerhome_bn_reply_review) as TextView
            profileInitial = itemView.findViewById<View>(R.id.text_view_review_profile_pic) as TextView
            usernameView = itemView.findViewById<View>(R.id.text_view_review_username) as TextView
            commentView = itemView.findViewById<View>(R.id.text_view_review_comment) as TextView
            ratingView = itemView.findViewById<View>(R.id.text_view_review_rating) as TextView
            timeView = itemView.findViewById<View>(R.id.text_view_review_time) as TextView
            typeIcon = itemView.findViewById<View>(R.id.image_view_review_type) as ImageView
            customComments = itemView.findViewById<View>(R.id.linear_layout_custom_comments) as LinearLayout
            repliedGroup = itemView.findViewById<View>(R.id.group_replied_review) as Group

            // The reply button's listener is built from this holder.
            replyButton.setOnClickListener(SecondClickForwarder(this))
        }

        override fun onClick(view: View) {
            val profile = mUserDataManager.getUserProfile().get()
            val outlet = mUserDataManager.getUserSettings().get()

            analyticTracker.logTap(ButtonName.btn_reply,
                    PageName.home,
                    HomeSection.recent_review,
                    profile.partnerName,
                    outlet.name)

            val id = reviews[adapterPosition].id
            val type = reviews[adapterPosition].reviewType

            val urlPath = "&id=$id&type=$type"

            val uniqueId = profile.id
            // The query holds the current user's jwt as token, then cid, outlet, lng, app and os.
            // The review's id and type, with the type as stored, are appended last; for example,
            // review 7 ends with "&id=7&type=" followed by its type.
            val token = StringBuilder("?token=")
            val currentUser = mUserDataManager.getCurrentUser()!!.get()
            token.append(currentUser.jwt)
            val baseUrl = "https://webviews.merchant.example/review/reply"
            val url = baseUrl + token.append("&cid=")
                    .append(uniqueId)
                    .append("&outlet=")
                    .append(outlet.id)
                    .append("&lng=")
                    .append(applicationDataManager.getUserLanguage().get())
                    .append("&app=true&os=Android")
                    .toString() + urlPath

            // Casts the row's context to Activity, so the list must be inflated with an activity
            // context or the cast throws.
            WebViewActivity.start(itemView.context as Activity, url)
        }
    }
}
