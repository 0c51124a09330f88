/*
 * Shows the help screen for staff login. onCreate sets a translated toolbar title and a close icon
 * in place of the up arrow. It then reads the country code under the same extra key
 * StaffLoginActivity uses and binds a HelpSupportParams built from it as the cardState of the
 * container's binding. Each resume sends the HelpPartnerCode screen event.
 */
package com.ixretro.android.ui.login.stafflogin

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.databinding.ConstraintScreenBinding
import app.inject.Injectable
import app.model.Country
import app.printing.BaseToolbarActivity
import app.help.support.HelpSupportParams
import com.ixretro.android.R
import javax.inject.Inject

class StaffLoginHelpActivity : BaseToolbarActivity(), Injectable {

    override val screenName: String = StaffLoginHelpActivity::class.java.simpleName

    @get:LayoutRes
    override val layoutResId: Int = R.layout.activity_staff_login_help

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    lateinit var country: Country

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The injected stringProvider is used here, so it must be set before this line runs.
        setToolbarTitle(stringProvider.getFormattedString(R.string.login_staff_help_header))
        // If there is no support action bar, the ?. skips this and the default indicator stays.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // A missing extra reaches Country.fromCode as the text "null".
        country = Country.fromCode(intent.getStringExtra("EXTRA_COUNTRY").toString())

        val supportParams = HelpSupportParams(this, country, analyticTracker)
        val formBinding: ConstraintScreenBinding? = DataBindingUtil.bind(findViewById<ConstraintLayout>(R.id.container))
        // If bind returns null because the container is not a binding root, the !! throws here.
        formBinding!!.cardState = supportParams
    }

    override fun onResume() {
        super.onResume()
        AppUtils.Helpers.dispatchWithDefaults(analyticTracker, ScreenName.HelpPartnerCode)
    }

}
