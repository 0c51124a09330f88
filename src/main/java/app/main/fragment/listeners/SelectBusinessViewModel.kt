/*
 * Backs the company and outlet pickers of SelectBusinessDialog. The lists and name lists are read
 * from UserDataManager once, and the starting indices point at the stored profile and settings.
 * Changes to companyIndex go to PageSelectionConsumer. onApply stores the chosen pair, requests
 * the company, posts the screen name and closes the dialog.
 */
package app.main.fragment.listeners

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.analytics.tracker.AppUtils.Helpers.observeIntField
import app.common.LiveDataStore
import app.data.TranslationHelper
import app.data.UserDataManager
import app.ixretro.api.DocumentService
import app.model.Company
import app.model.Outlet
import com.ixretro.android.R
import rx.functions.Action1
import rx.schedulers.Schedulers

class SelectBusinessViewModel(val fragment: SelectBusinessDialog,
                              val businessAPI: DocumentService,
                              val userDataManager: UserDataManager,
                              stringProvider: TranslationHelper,
                              val screenName: String) {

    val titleResId = R.string.cta_apply
    var companies: List<Company> = userDataManager.getUserHistory().get()
    var outlets: List<Outlet> = userDataManager.getUserProfile().get().outlets

    val companyNames = ObservableField(userDataManager.getUserHistory().get().map { it.partnerName })
    val outletNames = ObservableField(userDataManager.getUserProfile().get().outlets.map { it.name })

    /**
     * indexOfFirst gives -1 when the stored profile's id matches no history entry, and the same
     * holds for the outlet index; onApply then does nothing.
     */
    var companyIndex = ObservableInt(userDataManager.getUserHistory().get().indexOfFirst { it.id == userDataManager.getUserProfile().get().id })
    var outletIndex = ObservableInt(userDataManager.getUserProfile().get().outlets.indexOfFirst { it.id == userDataManager.getUserSettings().get().id })

    val reportsTitle = R.string.reports_business
    val outletTitle = R.string.business_outlet

    init {
        observeIntField(companyIndex).subscribe(
                PageSelectionConsumer(this)
        )
    }

    val onApply: () -> Unit = {
        if (companyIndex.get() >= 0 && companies.size > companyIndex.get()) {
            if (outletIndex.get() >= 0 && outlets.size > outletIndex.get()) {
                // The request is for the newly chosen company, whose business details replace the
                // stored ones.
                businessAPI.getCompany(companies[companyIndex.get()].id).subscribeOn(Schedulers.io()).subscribe(
                        ItemForwarder(this),
                        ErrorDialogConsumer(this) as Action1<Throwable>
                )
                // Profile and settings are stored at once, without waiting for the request started
                // above to finish.
                userDataManager.getUserProfile().set(companies[companyIndex.get()])
                userDataManager.getUserSettings().set(outlets[outletIndex.get()])
                (LiveDataStore.getInstance().getLiveData("UPDATE_OUTLET_HEADER_EVENT") as MutableLiveData<String>).value = screenName
                // The dialog closes only on the valid path; the LiveData setValue above must run
                // on the main thread.
                fragment.dialog?.dismiss()
            }
        }
    }
}
