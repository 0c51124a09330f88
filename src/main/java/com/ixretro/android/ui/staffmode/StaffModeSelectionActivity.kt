/*
 * Shows the staff-mode selection screen. It sets a translated toolbar title, builds a
 * StaffModeSelectionViewModel from this activity, the user data and SettingsApi, and binds that
 * model to the container layout. It also sets up a vertical outlet list whose adapter reports each
 * pick through OutletSelectedAction.
 */
package com.ixretro.android.ui.staffmode

import android.os.Bundle
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixretro.android.R

import app.network.api.SettingsApi
import app.printing.BaseToolbarActivity
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ListBinding
import app.staffmode.OutletCodeAdapter
import app.staffmode.OutletSelectedAction
import app.staffmode.StaffModeSelectionViewModel
import app.inject.Injectable
import javax.inject.Inject

class StaffModeSelectionActivity : BaseToolbarActivity(), Injectable {
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var stringProvider: TranslationHelper
    @Inject
    lateinit var mStaffAuthAPI: SettingsApi

    lateinit var staffModeSelectionViewModel: StaffModeSelectionViewModel
    override val screenName = StaffModeSelectionActivity::class.java.simpleName
    override val layoutResId = R.layout.activity_staff_mode_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(stringProvider.getFormattedString(R.string.staff_mode_title))

        staffModeSelectionViewModel = StaffModeSelectionViewModel(this, userDataManager, mStaffAuthAPI)
        // The !! throws if the container view has no data binding attached, before the model or
        // the list is set up.
        val binding = DataBindingUtil.bind<ListBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.setViewModel(staffModeSelectionViewModel)

        val outletList = findViewById<RecyclerView>(R.id.rv_outlet)
        val adapter = OutletCodeAdapter()
        // The activity is passed to OutletSelectedAction, so handling a selected outlet can act on
        // this screen.
        adapter.onOutletSelected = OutletSelectedAction(this)
        outletList.adapter = adapter
        // Vertical and not reversed, so outlets are listed top to bottom in adapter order.
        outletList.layoutManager = LinearLayoutManager(outletList.context, LinearLayoutManager.VERTICAL, false)
    }
}
