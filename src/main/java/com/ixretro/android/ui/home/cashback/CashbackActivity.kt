/*
 * Shows the cashback screen: on creation it sets a translated toolbar title, binds a
 * CashbackSummary model to the container layout, and attaches a CashbackOutletAdapter with a
 * vertical linear layout to the outlet list. Each time the screen resumes, it logs a
 * CashbackExplore screen view tagged with the user's partner name and settings name.
 */
package com.ixretro.android.ui.home.cashback

import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.event.ScreenName
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.SectionBaseBinding
import app.inject.Injectable
import app.printing.BaseToolbarActivity
import cashback.CashbackOutletAdapter
import cashback.CashbackSummary
import com.ixretro.android.R
import javax.inject.Inject

/**
 * The three lateinit fields are filled by injection, and reading one before that throws
 * UninitializedPropertyAccessException.
 */
class CashbackActivity : BaseToolbarActivity(), Injectable {
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    override var screenName: String = CashbackActivity::class.java.simpleName
    override val layoutResId: Int = R.layout.activity_cashback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getFormattedString(R.string.services_cashback))

        // create instance of CashbackSummary
        val summary = CashbackSummary(this, userDataManager, stringProvider)
        // The !! on the next line throws at startup if bind returns null for the container view.
        val binding = DataBindingUtil.bind<SectionBaseBinding>(findViewById<LinearLayout>(R.id.container))
        binding!!.setModel(summary)

        // setup cashback outlet list
        val outletView = findViewById<RecyclerView>(R.id.list_outlet)
        val adapter = CashbackOutletAdapter()
        outletView.adapter = adapter

        // The list is vertical and not reversed, so outlets run top to bottom in adapter order.
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        outletView.layoutManager = mLayoutManager
    }

    /**
     * The view is logged in onResume rather than onCreate, so coming back to this screen records
     * another view.
     */
    override fun onResume() {
        super.onResume()
        //tracking screen view
        analyticTracker.logScreen(ScreenName.CashbackExplore, userDataManager.getUserProfile().get().partnerName, userDataManager.getUserSettings().get().name)
    }
}
