/*
 * Bottom sheet of actions for one cancellation access entry of an outlet. The edit, share and
 * cancel rows are wired for every role. The status toggle and delete rows are made visible and
 * wired only for STAFF. Edit opens the add/edit screen and share sends a text with partner name,
 * outlet name and code, and both then close the sheet. Status changes and deletion call the
 * cancellation access service on an IO thread and handle results on the main thread, through
 * helper actions and consumers that are built with this fragment.
 */
package app.outlet.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import analytics.event.ButtonName
import analytics.event.PageName
import app.analytics.tracker.fillDefaultsAndReport
import app.analytics.tracker.progressDialog
import app.analytics.tracker.shareText
import app.analytics.tracker.showAlertDialog
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.CancellationAccessService
import app.model.CancellationAccess
import app.model.Outlet
import app.outlets.staffdialog.StaffRole
import com.ixretro.android.R
import com.ixretro.android.ui.account.outlet.managementselection.addedit.AddEditManagerStaffActivity
import com.ixretro.android.widget.LgTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.functions.Action1

class CancellationCodeDialogFragment(
  private val managerOrStaff: StaffRole,
  private val access: CancellationAccess,
  private val outlet: Outlet,
  val userDataManager: UserDataManager,
  private val outletManagementApi: CancellationAccessService,
  private val stringProvider: TranslationHelper,
  val adapter: CancellationCodeAdapter,
  val analyticTracker: CompositeAnalyticTracker
) : BottomSheetDialogFragment(), View.OnClickListener {

  /**
   * Assigned at the end of onActivityCreated; reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var loadingDialog: AlertDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    return inflater.inflate(R.layout.view_cancellation_code_settings, container, false)
  }

  /**
   * Views are looked up through requireView, which works here because onCreateView has already
   * returned the inflated layout.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    requireView().findViewById<LgTextView>(R.id.txt_edit).setOnClickListener(this)
    requireView().findViewById<LgTextView>(R.id.txt_share_code).setOnClickListener(this)
    requireView().findViewById<LgTextView>(R.id.txt_cancel).setOnClickListener(this)

    // For MANAGER these two rows get no listener and keep whatever visibility the layout gives
    // them.
    if (managerOrStaff == StaffRole.STAFF) {
      requireView().findViewById<LgTextView>(R.id.txt_cancellation_access_status).visibility = View.VISIBLE
      requireView().findViewById<LgTextView>(R.id.txt_delete).visibility = View.VISIBLE
      requireView().findViewById<LgTextView>(R.id.txt_cancellation_access_status)
        .setOnClickListener(this)
      requireView().findViewById<LgTextView>(R.id.txt_delete).setOnClickListener(this)
    }

    // The toggle label is set for every role and names the opposite of the current state, so an
    // enabled entry offers deactivation.
    if (access.enabled) {
      requireView().findViewById<LgTextView>(R.id.txt_cancellation_access_status)
        .setTransKeyId(R.string.common_deactivate)
    } else {
      requireView().findViewById<LgTextView>(R.id.txt_cancellation_access_status)
        .setTransKeyId(R.string.common_activate)
    }

    loadingDialog = requireContext().progressDialog
  }

  /**
   * A null view matches no branch, so the click is ignored.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.txt_edit -> {
        // The role is sent as its ordinal, so reordering the StaffRole constants changes the value
        // the edit screen receives.
        AddEditManagerStaffActivity.start(
          requireContext(),
          1, managerOrStaff.ordinal, outlet.id, access
        )
        dismiss()
      }

      R.id.txt_share_code -> {
        // The partner name comes from the stored user profile; the outlet name and code come from
        // this sheet's outlet and entry.
        val text = "The MerchantHub outlet cancellation code for ${userDataManager.getUserProfile().get().partnerName}, ${outlet.name} is ${access.code}"
        v!!.context.shareText(text, title = "Share Code")
        // The share is reported only after the share sheet has been requested.
        analyticTracker.fillDefaultsAndReport(
          ButtonName.btn_sharecode, PageName.outlet_cancellationcode,
          partnerName = userDataManager.getUserProfile().get().partnerName,
          outletName = userDataManager.getUserSettings().get().name
        )
        dismiss()
      }

      R.id.txt_cancellation_access_status -> {
        // Only deactivation asks for confirmation first; activation calls the service straight
        // away.
        if (access.enabled) {
          requireContext().showAlertDialog(
            stringProvider.getFormattedString(R.string.deactive_staff_dialog_desc),
            R.string.deactive_staff_dialog_title, R.string.cta_yes, R.string.cta_cancel,
            positiveAction = {
              updateAccessStatus(false)
            }, cancelable = true
          ).show()
        } else {
          updateAccessStatus(true)
        }
      }

      // Only reachable for STAFF, since this row gets its listener only in that case; nothing is
      // sent unless the user confirms.
      R.id.txt_delete -> {
        // The loading dialog opens on subscribe; success closes it, redraws the list with the
        // returned entries and closes this dialog.
        requireContext().showAlertDialog(
          stringProvider.getFormattedString(R.string.delete_staff_dialog_desc),
          R.string.delete_staff_dialog_title, R.string.cta_yes, R.string.cta_cancel,
          positiveAction = {
            outletManagementApi.deleteCancellationAccess(access.id, outlet.id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnSubscribe(ShowProgressDialogAction3(this))
              .subscribe(CancellationDialogResultConsumer(this), CancellationDialogErrorConsumer2(this) as Action1<Throwable>)
          }, cancelable = true
        ).show()
      }

      R.id.txt_cancel -> {
        dismiss()
      }
    }
  }

  /**
   * Sends the new enabled flag; the list shows the returned entries and this dialog closes, or
   * on an error the message shows and it stays open.
   */
  private fun updateAccessStatus(status: Boolean) {
    // doOnSubscribe comes after subscribeOn, so its action runs on the thread that subscribes,
    // here the main thread during the click.
    outletManagementApi.setCancellationAccessEnabled(access.id, outlet.id, status)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe(ShowProgressDialogAction4(this))
      .subscribe(CancellationResultConsumer(status, this), CancellationDialogErrorConsumer(this) as Action1<Throwable>)
  }
}
