package app.outlets.staffdialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.ixretro.android.R
import app.analytics.tracker.AppUtils.buildBorderDrawable
import app.analytics.tracker.AppUtils.createProgressDialog
import app.ixretro.api.CancellationAccessService
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.model.CancellationAccess
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
    var outlets : List<CancellationAccess> ?= null

    val staffName = MutableLiveData("")
    val cancellationCode = MutableLiveData("")
    val errorHandler = createProgressDialog(context)
    /**
     * Both fields start as empty strings, so the non-null assertions fail only if one is later set
     * to null.
     */
    val onSave : () -> Unit = {
        if (mode == StaffDialogMode.ADD) {
            // New cancellation access entries are always created enabled.
            outletManagementApi.createCancellationAccess(this.outletId, staffName.value!!, cancellationCode.value!!, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowStaffProgressAction(this))
                .subscribe(StaffAccessListConsumer(this), StaffErrorConsumer(this))
        } else {
            // Without an outlet, the update is sent with id -1 and enabled set to true.
            val cancellationId = outlet?.id ?: -1
            val enabled = outlet?.isEnabled ?: true
            outletManagementApi.updateCancellationAccess(cancellationId, this.outletId, staffName.value!!, cancellationCode.value!!, enabled)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(ShowStaffProgressAction2(this))
                    .subscribe(StaffAccessListConsumer2(this), StaffErrorConsumer2(this))
        }
    }
    /**
     * The code must be exactly 6 characters. For example, a STAFF entry of "Ann" with "12345" does
     * not pass.
     */
    fun validateInputs(nameInput: String, codeInput: String) {
        var enabled = true
        when (role) {
            StaffRole.STAFF -> enabled = (nameInput != "" && codeInput != "" && codeInput.length == 6)
            else -> enabled = (codeInput != "" && codeInput.length == 6)
        }
        saving.set(enabled)
    }
}
