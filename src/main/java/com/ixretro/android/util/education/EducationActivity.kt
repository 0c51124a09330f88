/*
 * Shows a paged carousel of education items that are passed in through the launching intent.
 * startEducation puts the list, the education type and two analytics screen values into extras.
 * onCreate reads them back under the same keys, builds an EducationScreen view model for the data
 * binding, and connects the ViewPager to its adapter and page indicator. The activity is
 * registered as the page-change listener, but all three callbacks are empty.
 */
package com.ixretro.android.util.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.ixretro.android.R
import analytics.event.PageName
import analytics.event.ScreenName
import app.education.EducationModel
import app.education.EducationPagerAdapter
import app.education.EducationScreen
import app.analytics.tracker.CompositeAnalyticTracker
import app.printing.BaseToolbarActivity
import app.data.UserDataManager
import app.databinding.CarouselBinding
import app.inject.Injectable
import com.zhpan.indicator.IndicatorView
import javax.inject.Inject

/**
 * Activity to handle the education screen
 */
class EducationActivity : BaseToolbarActivity(), Injectable,
    ViewPager.OnPageChangeListener {

    /**
     * Filled from the intent in onCreate, so the screen has to be started with the extras that
     * startEducation writes.
     */
    lateinit var educationList: ArrayList<EducationModel>

    lateinit var trackingScreen: ScreenName

    lateinit var tappedScreen: PageName

    @Inject
    lateinit var mUserDataManager: UserDataManager

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    /**
     * Passed to EducationScreen together with the two analytics values.
     */
    lateinit var educationType: EducationType

    private val logTag = EducationActivity::class.java.simpleName

    override val layoutResId: Int
        get() = R.layout.activity_education

    /**
     * Kotlin enums are Serializable, which lets startEducation store the type with putExtra and
     * onCreate read it back with getSerializableExtra.
     */
    enum class EducationType {
        HOME,
        FEED
    }

    override val screenName: String
        get() = logTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each cast is to a non-null type, so a missing extra throws here instead of leaving a
        // null field.
        educationList = intent.getParcelableArrayListExtra<EducationModel>("EXTRA_EDUCATION_LIST") as ArrayList<EducationModel>
        trackingScreen = intent.getSerializableExtra("TRACKING_SCREEN") as ScreenName
        tappedScreen = intent.getSerializableExtra("TAPPED_SCREEN") as PageName
        educationType = intent.getSerializableExtra("EDUCATION_TYPE") as EducationType

        val educationScreen = EducationScreen(
            this@EducationActivity, mUserDataManager, analyticTracker,
            trackingScreen, tappedScreen, educationType, educationList
        )

        // The !! needs edu_container to be a data-bound layout root.
        DataBindingUtil.bind<CarouselBinding>(findViewById(R.id.edu_container))!!.apply {
            setViewModel(educationScreen)
        }

        findViewById<ViewPager>(R.id.view_pager_education).adapter =
            EducationPagerAdapter(educationList, this@EducationActivity)
        // The indicator follows the same pager that holds the adapter.
        findViewById<IndicatorView>(R.id.indicator_view).setupWithViewPager(findViewById(R.id.view_pager_education))

        // getDimension returns the slider width and height as pixel values taken from dimension
        // resources.
        findViewById<IndicatorView>(R.id.indicator_view).apply {
            val indicatorWidth = resources.getDimension(R.dimen.size_12)
            val indicatorHeight = resources.getDimension(R.dimen.size_32)
            setSliderWidth(indicatorWidth)
            setSliderHeight(indicatorHeight)
        }

        // Registers the activity, whose three page callbacks do nothing.
        findViewById<ViewPager>(R.id.view_pager_education).addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    companion object {

        /**
         * The extra keys written here have to match those read in onCreate, or the casts there
         * fail.
         */
        fun startEducation(
            context: Context,
            list: ArrayList<EducationModel>,
            educationType: EducationType,
            trackingScreen: ScreenName,
            tappedScreenName: PageName
        ) {
            val intent = Intent(context, EducationActivity::class.java)
            intent.putParcelableArrayListExtra("EXTRA_EDUCATION_LIST", list)
            intent.putExtra("EDUCATION_TYPE", educationType)
            intent.putExtra("TRACKING_SCREEN", trackingScreen)
            intent.putExtra("TAPPED_SCREEN", tappedScreenName)
            context.startActivity(intent)
        }
    }
}
