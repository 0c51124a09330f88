/*
 * Hosts an inflated binding layout that stays hidden until bindViewModel is called. That call
 * makes the banner visible, hands the view model to the binding, and registers a
 * BannerActionHandler on the view model's refreshTrigger for the given lifecycle owner.
 */
package com.ixretro.android.widget.bluebanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import app.databinding.ImageBinding
import app.forms.profile.BannerActionHandler
import app.forms.profile.ProfileCompletionViewModel

class ProfileCompletionView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val binding: ImageBinding =
        ImageBinding.inflate(LayoutInflater.from(getContext()), this, true)

    enum class ProfileCompletionState {
        NOT_ELIGIBLE,
        SETUP_PROFILE,
        CLAIM_STARTER_KIT,
        REQUIRED_RPP_DOCUMENT
    }

    init {
        // The banner starts hidden, so it takes no space if no view model is ever bound.
        visibility = View.GONE
    }

    fun bindViewModel(lifecycleOwner: LifecycleOwner, bannerViewModel: ProfileCompletionViewModel) {
        visibility = View.VISIBLE
        bannerViewModel.refreshTrigger.observe(lifecycleOwner, BannerActionHandler(this, bannerViewModel))
        binding.setImageModel(bannerViewModel)
    }

    companion object {
        internal const val INITIAL_VALUE = 0
    }
}
