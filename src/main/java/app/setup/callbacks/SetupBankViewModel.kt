/*
 * Each form field is a data-binding observable that the layout writes into. Construction starts
 * the bank list request and a combined watch over all fields, which feeds SetupViewModelHolder and
 * then ObservableFlagAction. onSubmit needs a signed-in user whose first company has an outlet,
 * and a bankName index inside bankList. It posts SetupBankRequest on the io scheduler with spaces
 * stripped from the account number and phone and the e-mail trimmed, and handles the answer on the
 * main thread. The progress dialog is shown on subscribe and handed to both
 * BusinessInfoSavedAction and ProgressErrorAction.
 */
package app.setup.callbacks

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppUtils
import app.analytics.tracker.AppUtils.Helpers.observeIntField
import app.analytics.tracker.AppsFlyerTracker
import app.analytics.tracker.CompositeAnalyticTracker
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.data.UserSession
import app.ixretro.api.BusinessSetupService
import app.model.BankInfo
import app.model.Country
import app.request.SetupBankRequest
import com.google.android.gms.maps.model.LatLng
import com.ixretro.android.R
import io.reactivex.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * The business and bank details form of SetupBankActivity. It loads the banks to choose from,
 * enables submit once the form is complete, and sends the details; [finishSetupSubscription] fires
 * once they are saved.
 */
@SuppressLint("CheckResult")
class SetupBankViewModel(@JvmField val context: Context,
                         @JvmField val setupAPI: BusinessSetupService,
                         @JvmField val userSession: UserSession,
                         @JvmField val userDataManager: UserDataManager,
                         @JvmField val analyticTracker: CompositeAnalyticTracker,
                         @JvmField val stringProvider: TranslationHelper,
                         @JvmField val appsflyerAnalyticTracker: AppsFlyerTracker) {

    /**
     * The name the bank account is held under (the beneficiary).
     */
    @JvmField val companyName = ObservableField<String>()
    /**
     * Index in [bankList] (and [bankNames]) of the chosen bank; -1 until one is chosen.
     */
    @JvmField val bankName = ObservableInt(-1)
    @JvmField val businessRegName = ObservableField<String>()
    @JvmField val businessRegNo = ObservableField<String>()
    @JvmField val bankAccNo = ObservableField<String>()
    /**
     * Sent only where isStateVisible holds; elsewhere the request carries null.
     */
    @JvmField val branchCode = ObservableField<String>()
    /**
     * Whatever setPhonePrefixDefault leaves in the field is treated as the prefix. The stored
     * phone is appended with that prefix, trimmed, removed from it. Example: field "+60 " and
     * stored "+60123456789" give "+60 123456789". With no stored phone, only the prefix stays.
     */
    @JvmField val phone = ObservableField<String>().also {
        AppUtils.setPhonePrefixDefault(it, AppUtils.cityToCountry(userDataManager))
        val userPhone = userDataManager.getCurrentUser()?.get()?.phone
        if (!userPhone.isNullOrEmpty()) {
            it.set("${it.get()}${userPhone.replace(it.get()!!.trim(), "")}")
        }
    }
    /**
     * Empty when there is no user or no stored e-mail, so the field is never null at the start.
     */
    @JvmField val email = ObservableField<String>(userDataManager.getCurrentUser()?.get()?.email ?: "")
    @JvmField val outletName = ObservableField<String>()
    /**
     * Filled from SetupAddressActivity's result, together with [outletCoor].
     */
    @JvmField val outletAddress = ObservableField<String>()
    /**
     * While null, onSubmit sends 0.0 for both latitude and longitude.
     */
    @JvmField var outletCoor: LatLng? = null

    /**
     * onSubmit indexes this list with bankName, so its order must match the order of the names
     * shown.
     */
    @JvmField val bankList = ArrayList<BankInfo>()
    @JvmField val bankNames = ObservableArrayList<String>()

    /**
     * Starts false, so submit stays off until the combined check first runs.
     */
    @JvmField val isSubmitEnabled = ObservableBoolean(false)
    @JvmField val isExpanded = ObservableBoolean(false)
    @JvmField val seeMoreText = ObservableField<String>(stringProvider.getString(R.string.common_see_more))
    @JvmField val buttonLabel = R.string.cta_continue
    @JvmField val spinnerLabel = R.string.setup_bank_bank_name
    /**
     * Singapore bank transfers need the branch code, so its field is shown (and required) there
     * only.
     */
    @JvmField val isStateVisible = AppUtils.cityToCountry(userDataManager) == Country.SG

    @JvmField val finishSetupSubscription = SingleLiveEvent<Any>()

    /**
     * Sends the form for the signed-in manager's first company and outlet. Needs a bank chosen
     * and the required texts filled, which submit being enabled ensures.
     */
    @JvmField val onSubmit: () -> Unit = {
        val progressDialog = AppUtils.createProgressDialog(context)
        val company = userDataManager.getCurrentUser()!!.get().companies!![0]
        val coordinates = outletCoor
        setupAPI.addBusinessInfo(company.id, SetupBankRequest(
            bankList[bankName.get()].getId(),
            AppUtils.removeSpaces(bankAccNo.get()),
            companyName.get()!!,
            if (isStateVisible) branchCode.get() else null,
            email.get()!!.trim(),
            AppUtils.removeSpaces(phone.get()),
            company.outlets[0].id,
            businessRegName.get()!!,
            businessRegNo.get()!!,
            outletName.get()!!,
            outletAddress.get()!!,
            coordinates?.latitude ?: 0.0,
            coordinates?.longitude ?: 0.0))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowDialogAction(progressDialog))
            .subscribe(BusinessInfoSavedAction(this, progressDialog),
                ProgressErrorAction(progressDialog, this) as Action1<Throwable>)
    }

    /**
     * The bank request runs once per view model, off the main thread. CollectionAddAction gets the
     * result on the main thread, and ErrorHandlerAction gets any failure there.
     */
    init {
        setupAPI.getBankInfos()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CollectionAddAction(this), ErrorHandlerAction(this) as Action1<Throwable>)

        // Each field starts its stream once, so the first check runs at once.
        val fields = listOf(companyName, businessRegName, businessRegNo, bankAccNo, branchCode, phone, email,
            outletName, outletAddress).map { AppUtils.observeStringField(it).startWith("") }
        // The bank index joins last, after the nine text fields, and SetupViewModelHolder receives
        // the values in that order. It starts from the current index, which is -1 before a bank is
        // chosen.
        Observable.combineLatest(fields + observeIntField(bankName).startWith(bankName.get()), SetupViewModelHolder(this))
            .subscribe(ObservableFlagAction(this))
    }
}
