/*
 * Shows a vertical list of training videos. onCreate sets the translated title, creates a
 * VideoListLoader backed by the injected TrainingVideoService, and binds it as the model of the
 * layout's container. It then attaches a VideoAdapter to the rv_video RecyclerView. The loader and
 * the binding must be set up after super.onCreate, which inflates layoutResId.
 */
package com.ixretro.android.ui.account.trainingvideos

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.TranslationHelper
import app.databinding.ListBaseBinding2
import app.ixretro.api.TrainingVideoService
import app.inject.Injectable
import app.partnercode.state.VideoAdapter
import app.partnercode.state.VideoListLoader
import app.printing.BaseToolbarActivity
import com.ixretro.android.R
import javax.inject.Inject

class TrainingVideosActivity : BaseToolbarActivity(), Injectable {

    override val layoutResId: Int = R.layout.fragment_training_videos
    override val screenName = TrainingVideosActivity::class.java.simpleName

    @Inject
    lateinit var videoAPI: TrainingVideoService

    lateinit var trainingVideosViewModel: VideoListLoader

    @Inject
    lateinit var stringProvider: TranslationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.account_training_video))
        // The loader receives this activity and the video service.
        trainingVideosViewModel = VideoListLoader(this, videoAPI)
        // The !! throws if the container LinearLayout has no data binding attached.
        val binding: ListBaseBinding2 = DataBindingUtil.bind<ListBaseBinding2>(findViewById<LinearLayout>(R.id.container))!!
        binding.setModel(trainingVideosViewModel)

        val mTrainingVideosAdapter = VideoAdapter(this)

        val rvVideo = findViewById<RecyclerView>(R.id.rv_video)
        // Vertical and not reversed, so the first item sits at the top.
        rvVideo.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvVideo.adapter = mTrainingVideosAdapter
    }

}
