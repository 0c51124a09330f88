/*
 * Shows training videos in a RecyclerView, each row with a YouTube thumbnail, title, description
 * and play button. The adapter is itself the callback that receives the fetched
 * TrainingVideoResponse. deliver replaces the whole list and redraws, and every holder reads that
 * shared list by position. Tapping play tries the YouTube app first and falls back to opening the
 * plain video URL.
 */
package app.partnercode.state

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracker.AppUtils
import app.common.ValueCallback2
import app.model.TrainingVideo
import app.model.TrainingVideoResponse
import com.facebook.drawee.view.SimpleDraweeView
import com.ixretro.android.R

class VideoAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ValueCallback2<TrainingVideoResponse?> {

    var videos = emptyList<TrainingVideo>()

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun deliver(data: TrainingVideoResponse?) {
        // A null response or a null video list clears all rows rather than keeping the old ones.
        videos = data?.ixretro_training_videos ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates VideoHolder.
        val videoHolder = holder as VideoHolder
        // The thumbnail and the play intent both use AppUtils.lastPathSegmentOrEmpty of the video
        // URL, here placed into the img.youtube.com path.
        videoHolder.thumbnail
            .setImageURI("https://img.youtube.com/vi/${AppUtils.lastPathSegmentOrEmpty(videos[position].url)}/0.jpg");
        videoHolder.titleView.text = videos[position].title;
        videoHolder.subtitleView.text = videos[position].description;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_video_item, parent, false)
        return VideoHolder(view)
    }

    /**
     * Declared inner so onClick can read the adapter's current list; layoutPosition gives the
     * row's position at tap time, not at bind time.
     */
    inner class VideoHolder(root: View) : RecyclerView.ViewHolder(root), View.OnClickListener {
        val thumbnail: SimpleDraweeView = itemView.findViewById(R.id.youtube_holder)
        val playButton: ImageView = itemView.findViewById(R.id.video_play) as ImageView
        val titleView: TextView = itemView.findViewById(R.id.video_title) as TextView
        val subtitleView: TextView = itemView.findViewById(R.id.video_subtitle) as TextView

        init {
            playButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val playIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + AppUtils.lastPathSegmentOrEmpty(videos[layoutPosition].url)))
            try {
                context.startActivity(playIntent);
            } catch (e : ActivityNotFoundException) {
                // no YouTube app installed, open the video URL instead
                val alternative = Intent(Intent.ACTION_VIEW, Uri.parse(videos[layoutPosition].url))
                context.startActivity(alternative)
            }
        }
    }

}
