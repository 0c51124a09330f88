/*
 * Runs the form for adding or editing a cancellation access of an outlet, for either a staff
 * member or a manager, and returns its result to the activity that started it. start packs the
 * mode, role, outlet id and optional existing access into intent extras. onCreate reads them back,
 * builds a StaffDialogViewModel with the injected service and binds it to the layout. It then sets
 * the title, hint and fields from the role and mode. Last, it attaches listeners that belong to
 * this activity to the view model's name, code and enabled LiveData.
 */
package com.ixretro.android.ui.account.outlet.managementselection.addedit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ixretro.api.CancellationAccessService
import app.data.TranslationHelper
import app.databinding.OtpEntryBinding
import app.inject.Injectable
import app.model.CancellationAccess
import app.printing.BaseToolbarActivity
import app.outlets.staffdialog.StaffDialogMode
import app.outlets.staffdialog.StaffDialogViewModel
import app.outlets.staffdialog.StaffNameChangeListener
import app.outlets.staffdialog.StaffNameSavedListener
import app.outlets.staffdialog.StaffRole
import app.outlets.staffdialog.StaffSaveResultListener
import com.ixretro.android.R
import javax.inject.Inject

class AddEditManagerStaffActivity : BaseToolbarActivity(), Injectable {

    companion object {

        /**
         * Fallback for every missing int extra: it selects the first constant of each enum and
         * outlet id 0.
         */
        private const val DEFAULT_INDEX = 0

        /**
         * The mode and role are passed as enum ordinals, and onCreate uses them as indexes into
         * values(), so an int outside an enum's range throws there. The context must be an
         * Activity or the cast below throws ClassCastException.
         */
        @JvmStatic
        fun start(
            context: Context,
            addOrEditFlag: Int = StaffDialogMode.ADD.ordinal,
            managerOrStaffFlag: Int = StaffRole.STAFF.ordinal,
            outletId: Int,
            cancellationAccess: CancellationAccess? = null
        ) {
            val intent = Intent(context, AddEditManagerStaffActivity::class.java)
            intent.putExtra("EXTRA_ADD_OR_EDIT", addOrEditFlag)
            intent.putExtra("EXTRA_MANAGER_OR_STAFF", managerOrStaffFlag)
            intent.putExtra("EXTRA_OUTLET_ID", outletId)
            // When adding, this is null, and onCreate reads it back as null.
            intent.putExtra("EXTRA_CANCELLATION_ACCESS", cancellationAccess)
            // The caller receives the outcome in onActivityResult with request code 200
            (context as Activity).startActivityForResult(intent, 200)
        }
    }

    override val layoutResId = R.layout.activity_add_edit_manager_staff
    override val screenName: String = AddEditManagerStaffActivity::class.java.simpleName

    @Inject
    lateinit var stringProvider: TranslationHelper

    @Inject
    lateinit var outletManagementAPI: CancellationAccessService

    /**
     * Built by hand in onCreate from the extras; it is not injected.
     */
    lateinit var addEditManagerStaffViewModel: StaffDialogViewModel

    private lateinit var managerOrStaffFlag: StaffRole
    lateinit var addOrEditFlag: StaffDialogMode
    private var outletId: Int = 0
    private var cancellationAccess: CancellationAccess? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no extra present, the default index 0 picks the first declared constant.
        addOrEditFlag = StaffDialogMode.values()[intent.getIntExtra("EXTRA_ADD_OR_EDIT",
            DEFAULT_INDEX)]
        managerOrStaffFlag = StaffRole.values()[intent.getIntExtra("EXTRA_MANAGER_OR_STAFF",
            DEFAULT_INDEX)]
        cancellationAccess = intent.getParcelableExtra("EXTRA_CANCELLATION_ACCESS")
        outletId = intent.getIntExtra("EXTRA_OUTLET_ID", DEFAULT_INDEX)
        // The view model must exist before the binding below, which receives it.
        addEditManagerStaffViewModel = StaffDialogViewModel(
            this, managerOrStaffFlag, addOrEditFlag,
            outletManagementAPI, outletId, cancellationAccess
        )
        // The non-null assertion throws if the container cannot be bound as OtpEntryBinding.
        val binding = DataBindingUtil.bind<OtpEntryBinding>(findViewById<FrameLayout>(R.id.container))!!
        binding.setViewModel(addEditManagerStaffViewModel)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding.setLifecycleOwner(this)
        if (managerOrStaffFlag == StaffRole.STAFF) {
            findViewById<EditText>(R.id.addedit_tx_name).hint = stringProvider.getString(R.string.add_edit_cancellation_code_name_hint)
            when (addOrEditFlag) {
                StaffDialogMode.ADD -> {
                    setToolbarTitle(stringProvider.getString(R.string.add_staff_header))
                    addEditManagerStaffViewModel.getStaffCode()
                }
                StaffDialogMode.EDIT -> {
                    setToolbarTitle(stringProvider.getString(R.string.edit_header))
                    // If no access was passed, the code and name are set to null, which leaves the
                    // fields empty.
                    addEditManagerStaffViewModel.cancellationCode.value = cancellationAccess?.code
                    addEditManagerStaffViewModel.staffName.value = cancellationAccess?.staffName
                }
                else -> {}
            }
        } else {
            // Any role other than STAFF is handled as editing an existing manager: the name is
            // shown as plain text and only the code is prefilled.
            setToolbarTitle(stringProvider.getString(R.string.edit_header))
            findViewById<TextView>(R.id.txt_manager_name).text = cancellationAccess?.staffName
            addEditManagerStaffViewModel.cancellationCode.value = cancellationAccess?.code
        }
        // Only staff names are editable here, so only staff get a name observer.
        if (managerOrStaffFlag == StaffRole.STAFF) {
            addEditManagerStaffViewModel.staffName.observe(this, StaffNameChangeListener(this))
        }
        // These observers are registered after the prefill. LiveData delivers the current value
        // once the activity becomes active, so the listeners also receive the prefilled values.
        addEditManagerStaffViewModel.cancellationCode.observe(this, StaffNameSavedListener(this))
        addEditManagerStaffViewModel.isEnabled.observe(this, StaffSaveResultListener(this))
    }
}
