/*
 * Backs a dialog that adds or edits a cancellation access for an outlet, in a staff or manager
 * role. The name and code fields are MutableLiveData that the form binds to. validateInputs sets
 * saving from them. onSave sends them to the API, creating an entry in ADD mode and updating the
 * given entry in EDIT mode. getStaffCode requests a generated code, and each request runs on an IO
 * thread and delivers to helper consumers on the main thread.
 */
package app.outlets.staffdialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ixretro.android.R
import app.analytics.tracker.AppUtils.Helpers.buildBorderDrawable
import app.analytics.tracker.AppUtils.Helpers.createProgressDialog
import app.ixretro.api.CancellationAccessService
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.model.CancellationAccess
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.functions.Action1

class StaffDialogViewModel(
    val context: Context,
    managerOrStaffFlag: StaffRole,
    addOrEditFlag: StaffDialogMode,
    private val outletManagementApi: CancellationAccessService,
    val outletId: Int,
    val outlet: CancellationAccess?) {

    val role: StaffRole = managerOrStaffFlag
    val mode: StaffDialogMode = addOrEditFlag
    @StringRes
    val saveButtonTitle = R.string.cta_save
    val icon: Drawable = buildBorderDrawable(DrawableFactory)
    val saving = ObservableBoolean(false)
    val isEnabled = SingleLiveEvent<Boolean>()
    var cancellationAccesses : List<CancellationAccess> ?= null

    val staffName = MutableLiveData("")
    val cancellationCode = MutableLiveData("")
    val progressDialog = createProgressDialog(context)
    /**
     * staffName and cancellationCode start as empty strings, so the non-null assertions below hold
     * as long as nothing sets them to null.
     */
    val onSave : () -> Unit = {
        if (mode == StaffDialogMode.ADD) {
            outletManagementApi.createCancellationAccess(this.outletId, staffName.value!!, cancellationCode.value!!, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowStaffProgressAction(this))
                .subscribe(StaffAccessListConsumer(this), StaffErrorConsumer(this) as Action1<Throwable>)
        } else {
            // In EDIT mode with no entry passed in, the update is sent with id -1 and enabled set
            // to true.
            val cancellationId = outlet?.id ?: -1
            val enabled = outlet?.enabled ?: true
            outletManagementApi.updateCancellationAccess(cancellationId, this.outletId, staffName.value!!, cancellationCode.value!!, enabled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowStaffProgressAction2(this))
                    .subscribe(StaffAccessListConsumer2(this), StaffErrorConsumer2(this) as Action1<Throwable>)
        }
    }
    /**
     * Asks the server for a fresh code for a new staff entry; it lands in cancellationCode, where
     * the form shows it.
     */
    fun getStaffCode() {
        // Each call builds its own progress dialog, separate from the progressDialog field, and
        // passes it to both consumers so either can close it.
        val progress = createProgressDialog(context)
        outletManagementApi.generateCancellationCode(outletId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowProgressDialogAction(progress))
            .subscribe(StaffSaveCompleteConsumer(progress, this), StaffProgressErrorConsumer(progress, this) as Action1<Throwable>)
    }

    fun validateInputs(nameInput: String, codeInput: String) {
        var enabled = true
        when (role) {
            // Codes must be exactly six characters, and only STAFF also needs a name. Example:
            // name "" with code "123456" gives false for STAFF and true for MANAGER.
            StaffRole.STAFF -> enabled = (nameInput != "" && codeInput != "" && codeInput.length == 6)
            else -> enabled = (codeInput != "" && codeInput.length == 6)
        }
        saving.set(enabled)
    }
}
