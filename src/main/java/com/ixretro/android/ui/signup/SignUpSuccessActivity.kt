package com.ixretro.android.ui.signup

import android.os.Bundle
import android.widget.ScrollView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.databinding.AbstractScrollBinding
import app.inject.Injectable
import app.printing.BaseToolbarActivity
import app.signup.verify.BannerImageResolver
import com.ixretro.android.R
import javax.inject.Inject

/**
 * Final sign-up screen; it reports the screen view and binds the banner resolver to the scrolling
 * layout.
 */
class SignUpSuccessActivity : BaseToolbarActivity(),
    Injectable {

  override val screenName: String = SignUpSuccessActivity::class.java.simpleName

  @LayoutRes override val layoutResId: Int = R.layout.activity_signup_success

  @Inject internal lateinit var analyticTracker: CompositeAnalyticTracker
  @Inject internal lateinit var userDataManager: UserDataManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Sent on every onCreate, using the stored partner name and settings name.
    analyticTracker.trackScreen(
        ScreenName.GettingStarted,
        userDataManager.getUserProfile().get().partnerName,
        userDataManager.getUserSettings().get().name)

    val promoid = intent.getIntExtra(extraStepKey, 1)

    val dataProvider = BannerImageResolver(analyticTracker, userDataManager)

    // Here the container is a ScrollView, and it must be the root of the AbstractScrollBinding
    // layout, or bind throws.
    val banner = DataBindingUtil.bind<AbstractScrollBinding>(findViewById<ScrollView>(R.id.container))!!
    banner.viewModel = dataProvider
  }

  companion object {
    @JvmField val placeholder: SignUpSuccessActivity? = null

    /**
     * Keys are prefixed with the full class name, giving
     * "com.ixretro.android.ui.signup.SignUpSuccessActivity.EXTRA_STEP", so they cannot clash with
     * plain keys like "EXTRA_COUNTRY".
     */
    private val extraPrefix = "${SignUpSuccessActivity::class.java.name}."
    @JvmField val extraStepKey = extraPrefix + "EXTRA_STEP"
  }
}
