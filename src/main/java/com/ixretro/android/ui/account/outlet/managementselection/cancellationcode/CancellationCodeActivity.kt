/*
 * Lists an outlet's cancellation accesses in a RecyclerView backed by CancellationCodeViewModel,
 * and reacts when the add/edit staff screen returns. start passes the outlet as an extra, and
 * onCreate fails without it. onCreate creates the adapter first, then the view model, which takes
 * the adapter, and binds the layout to that view model. showCancellationDialog builds a
 * CancellationCodeDialogFragment from this activity's outlet, its injected services and the
 * adapter. For request code 200 with RESULT_OK, onActivityResult shows a confirmation dialog after
 * an add, then replaces the adapter's items with the list returned in the result.
 */
package com.ixretro.android.ui.account.outlet.managementselection.cancellationcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Switch
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.event.ScreenName
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.ixretro.api.AccountService
import app.ixretro.api.CancellationAccessService
import app.common.ButtonStyle
import app.data.TranslationHelper
import app.data.UserDataManager
import app.databinding.ActionListBinding
import app.inject.Injectable
import app.model.CancellationAccess
import app.model.Company
import app.model.Outlet
import app.printing.BaseToolbarActivity
import app.outlet.cancellation.AccessSelectedAction
import app.outlet.cancellation.AddNewStaffAction
import app.outlet.cancellation.CancellationCodeAdapter
import app.outlet.cancellation.CancellationCodeDialogFragment
import app.outlet.cancellation.CancellationCodeViewModel
import app.outlet.cancellation.CancellationSwitchTouchListener
import app.outlet.cancellation.ShareCancellationCodeAction
import app.outlets.staffdialog.StaffDialogMode
import app.outlets.staffdialog.StaffRole
import com.ixretro.android.R
import javax.inject.Inject

class CancellationCodeActivity : BaseToolbarActivity(), Injectable {

    companion object {

        /**
         * Fallback ordinal when the result carries no mode, which selects the first
         * StaffDialogMode constant.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * Opens the cancellation codes of [outlet].
         */
        fun start(context: Context, outlet: Outlet) {
            context.startActivity(Intent(context, CancellationCodeActivity::class.java).putExtra("EXTRA_OUTLET", outlet))
        }

        /**
         * This reads the activity's lateinit outlet and injected fields, so it must run after
         * onCreate has set them. Otherwise accessing outlet throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun showCancellationDialog(
            activity: CancellationCodeActivity,
            managerOrStaffFlag: StaffRole,
            cancellationAccess: CancellationAccess,
            cancellationAccessesAdapter: CancellationCodeAdapter
        ) {
            CancellationCodeDialogFragment(
                managerOrStaffFlag,
                cancellationAccess,
                activity.outlet,
                activity.userDataManager,
                activity.outletManagementAPI,
                activity.stringProvider,
                cancellationAccessesAdapter,
                activity.analyticTracker
            ).show(activity.supportFragmentManager, CancellationCodeDialogFragment::class.java.simpleName)
        }
    }

    override val layoutResId = R.layout.activity_cancellation_code
    override val screenName: String = CancellationCodeActivity::class.java.simpleName

    @Inject
    lateinit var analyticTracker: CompositeAnalyticTracker

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var userDataManager: UserDataManager

    @Inject
    lateinit var outletManagementAPI: CancellationAccessService

    @Inject
    lateinit var outletRepository: AccountService

    private lateinit var outlet: Outlet
    lateinit var cancellationCodeViewModel: CancellationCodeViewModel
    private lateinit var cancellationAccessesAdapter: CancellationCodeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(stringProvider.getString(R.string.cancellation_code_header))

        // The safe cast followed by the non-null assertion throws NullPointerException if the
        // extra is missing or is not an Outlet.
        outlet = (intent.getParcelableExtra<Parcelable>("EXTRA_OUTLET") as? Outlet)!!
        // The click action receives the same adapter that it is attached to. The adapter must
        // exist before the view model, which takes it as a constructor argument.
        val adapter = CancellationCodeAdapter(stringProvider, this)
        adapter.onItemClick = AccessSelectedAction(this, adapter)
        cancellationAccessesAdapter = adapter
        findViewById<RecyclerView>(R.id.rv_cancellation_profiles).adapter = cancellationAccessesAdapter
        cancellationCodeViewModel = CancellationCodeViewModel(
            this, outlet, userDataManager,
            outletManagementAPI, cancellationAccessesAdapter, stringProvider,
            analyticTracker
        )
        val binding =
            DataBindingUtil.bind<ActionListBinding>(findViewById<ConstraintLayout>(R.id.container))!!
        binding.setViewModel(cancellationCodeViewModel)
        // Touches on the switch are handled by a listener tied to this activity, not by the
        // switch's default toggle.
        findViewById<Switch>(R.id.switch_cancellation_code).setOnTouchListener(CancellationSwitchTouchListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 200 is the request code used to open the add/edit staff screen
        if (requestCode == 200 && resultCode == RESULT_OK) {
            // If data is null or lacks the extra, DEFAULT_INDEX is used, so the result is treated
            // as the first StaffDialogMode constant.
            val addOrEditFlag = StaffDialogMode.values()[data?.getIntExtra(
                "EXTRA_ADD_OR_EDIT",
                DEFAULT_INDEX
            ) ?: DEFAULT_INDEX]
            if (addOrEditFlag == StaffDialogMode.ADD) {
                // The share action receives the adapter's items as read here, before the returned
                // list is set below.
                val items = cancellationAccessesAdapter.items
                with(AppUtils.Helpers) {
                    this@CancellationCodeActivity.showFancyDialog(
                        imageDrawable = ContextCompat.getDrawable(this@CancellationCodeActivity, R.drawable.ic_illu_add_staff),
                        titleTextId = R.string.add_staff_dialog_new_staff_added_title,
                        descriptionTextId = R.string.add_staff_dialog_new_staff_added_desc,
                        primaryActionButtonTextId = R.string.add_staff_dialog_share_code,
                        secondaryActionButtonTextId = R.string.add_staff_dialog_add_new_staff,
                        primaryActionButtonStyle = ButtonStyle.NORMAL_GREEN,
                        secondaryActionButtonStyle = ButtonStyle.BORDERED_GREEN,
                        primaryActionButtonClickListener = ShareCancellationCodeAction(
                            items,
                            cancellationCodeViewModel
                        ),
                        secondaryActionButtonClickListener = AddNewStaffAction(
                            cancellationCodeViewModel
                        ),
                        isCancelable = false
                    ).show()
                }
            }

            // The returned list replaces the whole contents. If the extra is missing, the list
            // becomes empty, and notifyDataSetChanged redraws every row.
            cancellationAccessesAdapter.setItems(data
                ?.getParcelableArrayListExtra<CancellationAccess>(
                    "EXTRA_NEW_ACCESSES"
                ) ?: arrayListOf())
            cancellationAccessesAdapter.notifyDataSetChanged()
        }
    }

    /**
     * This runs every time the screen returns to the foreground, including after the add/edit
     * screen closes, so the screen view is reported again each time.
     */
    override fun onResume() {
        super.onResume()
        // The user profile is cast to Company; any other profile type throws ClassCastException.
        analyticTracker.trackScreen(
            ScreenName.OutletCancellationCode,
            (userDataManager.getUserProfile().get() as Company).partnerName,
            outlet.name
        )
    }
}
