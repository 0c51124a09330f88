/*
 * Runs the country picker on the onboarding landing screen. onCreate binds an OnboardingPresenter,
 * saves the starting constraints of the cc1 layout into landingTransition, and sets up a 200 ms
 * anticipating AutoTransition. It also wires the three country images and the language button to
 * listeners and sets the pager adapter. onCountrySelected, reached through those listeners, sends
 * Indonesia straight to staff login. For other countries it switches cc1 between a collapsed
 * state, with the chosen country pinned at the top, and the original layout, and isFirstStep
 * decides which way it goes.
 */
package com.ixretro.android.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.CompositeAnalyticTracker
import app.analytics.tracker.fillDefaultsAndReport
import app.data.AppDataSource
import app.databinding.OnboardingBinding
import app.inject.Injectable
import app.model.Country
import app.printing.BaseToolbarActivity
import app.onboarding.OnboardingPagerAdapter
import app.onboarding.OnboardingPresenter
import app.onboarding.OnMyOptionClickListener
import app.onboarding.OnIdOptionClickListener
import app.onboarding.OnSgOptionClickListener
import app.onboarding.OnStartClickListener
import app.onboarding.ShowButtonsRunnable
import com.ixretro.android.R
import com.ixretro.android.ui.login.StaffManagerLoginActivity
import com.ixretro.android.widget.LgTextView

class OnboardingActivity : BaseToolbarActivity(), Injectable {
    private var tag: String = OnboardingActivity::class.java.simpleName
    override val screenName get() = tag

    private val layoutId: Int = R.layout.activity_onboarding
    override val layoutResId get() = layoutId

    lateinit var onboardingViewModel: OnboardingPresenter

    /**
     * Both are read in onCreate to build the presenter, so they must be assigned before onCreate
     * runs.
     */
    lateinit var analyticTracker: CompositeAnalyticTracker
    lateinit var applicationDataManager: AppDataSource

    companion object {
        const val STATE_DEFAULT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onboardingViewModel = OnboardingPresenter(this, analyticTracker, applicationDataManager)
        val binding = DataBindingUtil.bind<OnboardingBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.setViewModel(onboardingViewModel)

        // The snapshot is taken before any tap changes the layout, so landingTransition holds the
        // starting constraints that the second step restores.
        landingTransition.clone(findViewById<ConstraintLayout>(R.id.cc1))
        autoTransition.setInterpolator(AnticipateInterpolator(1.0f))
        autoTransition.setDuration(200)

        findViewById<ImageView>(R.id.landing_ic_malaysia_country).setOnClickListener(OnMyOptionClickListener(this))
        findViewById<ImageView>(R.id.landing_ic_singapore_country).setOnClickListener(OnSgOptionClickListener(this))
        findViewById<ImageView>(R.id.landing_ic_indonesia_country).setOnClickListener(OnIdOptionClickListener(this))

        findViewById<LgTextView>(R.id.btn_language).setOnClickListener(OnStartClickListener(this))

        findViewById<ViewPager>(R.id.viewpager).adapter = OnboardingPagerAdapter(supportFragmentManager)
    }

    /**
     * Property initializers run during construction, so these exist before onCreate uses them even
     * though they are declared below it.
     */
    val landingTransition = ConstraintSet()
    /**
     * True while the full country list is showing. It flips at the end of each selection other
     * than Indonesia.
     */
    var isFirstStep = true
    val autoTransition = AutoTransition()

    fun onCountrySelected(view: View, country: Country) {
        analyticTracker.fillDefaultsAndReport(ButtonName.btn_country, PageName.onboarding)
        onboardingViewModel.country = country

        // Indonesia opens StaffManagerLoginActivity with the country code as EXTRA_COUNTRY and
        // returns early, leaving isFirstStep and the layout unchanged.
        if (country == Country.ID) {
            val intent = Intent(this, StaffManagerLoginActivity::class.java)
            intent.putExtra("EXTRA_COUNTRY", country.code)
            startActivity(intent)
            return
        }

        if (isFirstStep) {
            // Hidden all views exclude the clicked country.
            if (view != findViewById<ImageView>(R.id.landing_ic_indonesia_country)) {
                findViewById<ImageView>(R.id.landing_ic_indonesia_country).visibility = View.GONE
            }
            if (view != findViewById<ImageView>(R.id.landing_ic_singapore_country)) {
                findViewById<ImageView>(R.id.landing_ic_singapore_country).visibility = View.GONE
            }
            if (view != findViewById<ImageView>(R.id.landing_ic_malaysia_country)) {
                findViewById<ImageView>(R.id.landing_ic_malaysia_country).visibility = View.GONE
            }

            findViewById<LgTextView>(R.id.tv_choose_country).visibility = View.GONE

            findViewById<LgTextView>(R.id.btn_language).visibility = View.VISIBLE
            // ShowButtonsRunnable runs 150 ms later on the tapped view's queue, after the
            // constraint change below has already been applied.
            view.postDelayed(ShowButtonsRunnable(this), 150)
            val constraint = ConstraintSet()

            findViewById<ConstraintLayout>(R.id.cc1).minHeight = resources.getDimensionPixelSize(R.dimen.size_160)

            // Pin the selected country to the top, centred, with the language button to its right.
            constraint.clone(findViewById<ConstraintLayout>(R.id.cc1))
            // Clearing the old bottom, start and end anchors frees the view from its place in the
            // list. The top link, the size_60 square and the horizontal centring below then fix
            // its position.
            constraint.clear(view.id, ConstraintSet.BOTTOM)
            constraint.clear(view.id, ConstraintSet.END)
            constraint.clear(view.id, ConstraintSet.START)
            constraint.connect(view.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            constraint.constrainWidth(view.id, resources.getDimensionPixelSize(R.dimen.size_60))
            constraint.constrainHeight(view.id, resources.getDimensionPixelSize(R.dimen.size_60))

            val endId = findViewById<ConstraintLayout>(R.id.cc1).id
            // When the id is 0 the view is centred between the parent's left and right edges.
            // Otherwise it is centred against cc1's id. Both use bias 0.5.
            if (endId == 0) {
                constraint.center(view.id, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0, 0.5f)
            }
            else {
                constraint.center(view.id, endId, ConstraintSet.LEFT, 0, endId, ConstraintSet.RIGHT, 0, 0.5f)
            }

            // The language button is constrained between the country's end and the parent's end,
            // with its top and bottom matched to the country.
            constraint.connect(findViewById<LgTextView>(R.id.btn_language).id, ConstraintSet.START, view.id, ConstraintSet.END)
            constraint.connect(findViewById<LgTextView>(R.id.btn_language).id, ConstraintSet.TOP, view.id, ConstraintSet.TOP)
            constraint.connect(findViewById<LgTextView>(R.id.btn_language).id, ConstraintSet.BOTTOM, view.id, ConstraintSet.BOTTOM)
            constraint.connect(findViewById<LgTextView>(R.id.btn_language).id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

            // beginDelayedTransition must run before applyTo so that it captures the old layout
            // and animates to the new one. In the reverse order the change would snap into place.
            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.cc1), autoTransition)
            constraint.applyTo(findViewById<ConstraintLayout>(R.id.cc1))
        } else {
            findViewById<ImageView>(R.id.landing_ic_singapore_country).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.landing_ic_indonesia_country).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.landing_ic_malaysia_country).visibility = View.VISIBLE
            findViewById<LgTextView>(R.id.tv_choose_country).visibility = View.VISIBLE
            findViewById<LgTextView>(R.id.landing_bn_log_in).visibility = View.GONE
            findViewById<LgTextView>(R.id.landing_bn_sign_up).visibility = View.GONE
            findViewById<LgTextView>(R.id.txt_question).visibility = View.GONE

            findViewById<LgTextView>(R.id.btn_language).visibility = View.GONE

            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.cc1), autoTransition)
            findViewById<ConstraintLayout>(R.id.cc1).minHeight = resources.getDimensionPixelSize(R.dimen.size_120)

            landingTransition.applyTo(findViewById<ConstraintLayout>(R.id.cc1))
        }
        // Example: tapping Singapore collapses the picker and sets isFirstStep to false. Tapping
        // it again restores the list and sets it back to true.
        isFirstStep = !isFirstStep
    }
}
