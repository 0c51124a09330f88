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
import rx.schedulers.Schedulers

class SelectBusinessViewModel(val fragment: SelectBusinessDialog,
                              val businessAPI: DocumentService,
                              val userDataManager: UserDataManager,
                              stringProvider: TranslationHelper,
                              val screenName: String) {

    val titleResId = R.string.cta_apply
    /**
     * A snapshot taken at construction; later changes to user history are not reflected.
     */
    var companies: List<Company> = userDataManager.userHistory.get()
    var outlets: List<Outlet> = userDataManager.userProfile.get().outlets

    val companyNames = ObservableField(userDataManager.userHistory.get().map { it.partnerName })
    val outletNames = ObservableField(userDataManager.userProfile.get().outlets.map { it.name })

    /**
     * indexOfFirst gives -1 when no entry matches the current profile id. The same holds for
     * outlets below.
     */
    var companyIndex = ObservableInt(userDataManager.userHistory.get().indexOfFirst { it.id == userDataManager.userProfile.get().id })
    var outletIndex = ObservableInt(userDataManager.userProfile.get().outlets.indexOfFirst { it.id == userDataManager.userSettings.get().id })

    val reportsTitle = R.string.reports_business
    val outletTitle = R.string.business_outlet

    init {
        // Every companyIndex change is forwarded to PageSelectionConsumer.
        observeIntField(companyIndex).subscribe(
                PageSelectionConsumer(this)
        )
    }

    val onApply: () -> Unit = {
        if (companies.size > companyIndex.get()) {
            if (outlets.size > outletIndex.get()) {
                // The id is read before the profile is replaced below, so the request uses the
                // previously selected company's id.
                businessAPI.getCompany(userDataManager.userProfile.get().id).subscribeOn(Schedulers.io()).subscribe(
                        ItemForwarder(this),
                        ErrorDialogConsumer(this)
                )
                userDataManager.userProfile.set(companies[companyIndex.get()])
                userDataManager.userSettings.set(outlets[outletIndex.get()])
                (LiveDataStore.getInstance().getLiveData("UPDATE_OUTLET_HEADER_EVENT") as MutableLiveData<String>).value = screenName
                // The dialog closes only after the profile, settings and header event are updated.
                fragment.dialog?.dismiss()
            }
        }
    }
}
