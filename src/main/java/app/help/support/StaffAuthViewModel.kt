package app.help.support

import analytics.event.ButtonName
import analytics.event.PageName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.UserDataManager
import app.model.Country
import app.network.api.SettingsApi
import com.ixretro.android.ui.login.stafflogin.StaffLoginHelpActivity
import merchant.staff.StaffUser
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * context is public because ErrorToastHandler reads it to build its dialog.
 */
class StaffAuthViewModel(
    val context: Context,
    private val staffAuthAPI: SettingsApi,
    val userDataManager: UserDataManager,
    private val country: Country,
    private val analyticTracker: CompositeAnalyticTracker
) {
    /**
     * Every value set here reaches ErrorToastHandler through the subscription made in init.
     */
    val errorMessage = ObservableField<String>()
    val isCodeEntered = ObservableBoolean(false)

    /**
     * The partner code typed in; Continue is enabled while it is not empty (TextEmptyListener).
     */
    val partnerCode = ObservableField<String>()

    init {
        // every posted error message is shown through the error handler
        AppUtils.Helpers.observeString(errorMessage).subscribe { error -> ErrorToastHandler(this)(error) }
        AppUtils.Helpers.observeString(partnerCode).subscribe(TextEmptyListener(this))
    }

    /**
     * Continue: checks the partner code with the settings call; on success the staff session is
     * saved under the code and staff home opens (PartnerCodeSuccessHandler).
     */
    fun onContinue(view: View) {
        AppUtils.Helpers.trackButtonClick(analyticTracker, ButtonName.btn_continue, PageName.login_staff)
        val progressDialog = AppUtils.Helpers.createProgressDialog(context)
        staffAuthAPI.getSettings(partnerCode.get()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DialogShower(progressDialog))
            .subscribe(
                PartnerCodeSuccessHandler(progressDialog, this) as Action1<StaffUser>,
                ProgressErrorHandler(this, progressDialog) as Action1<Throwable>
            )
    }

    /**
     * "Need help?": explains where the partner code is found (StaffLoginHelpActivity).
     */
    fun showHelp(view: View) {
        AppUtils.Helpers.trackButtonClick(analyticTracker, ButtonName.btn_help_partnercode, PageName.login_staff)
        context.startActivity(
            Intent(context, StaffLoginHelpActivity::class.java).putExtra("EXTRA_COUNTRY", country.code)
        )
    }
}
