package app.login.manager

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppUtils.Helpers.observeIntField
import app.analytics.tracker.AppUtils.Helpers.observeStringField
import app.analytics.tracker.AppUtils.Helpers.setPhonePrefixDefault
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.ixretro.api.AccountService
import app.model.ContactMethod
import app.model.Country
import com.ixretro.android.R
import io.reactivex.Observable

class LoginManagerViewModel(val context: Context, val country: Country, var userApi: AccountService, val stringProvider: TranslationHelper, val analyticTracker: CompositeAnalyticTracker) {

    var loginType = ContactMethod.PHONE

    var isLoading = ObservableBoolean(false)
    var email = ObservableField<String>()
    /**
     * The phone field starts with the default prefix for this country.
     */
    var phoneNumber = ObservableField<String>().apply { setPhonePrefixDefault(country) }
    /**
     * Starts at 1, matching the seed given to the tab stream below.
     */
    var selectedTab = ObservableInt(1)
    var hintVisibility = ObservableInt(View.GONE)
    var progressVisibility = ObservableInt(View.VISIBLE)
    val loginTypes = ObservableField<List<String>>(
            listOf(context.getString(R.string.login_login_type_phone), context.getString(R.string.login_login_type_email))
    )

    /**
     * Exhaustive over Country: the country view is shown for Nigeria and Uganda and hidden for
     * Kenya. A new country must be added here.
     */
    var countryVisibility = ObservableInt(when (country) {
        Country.NIGERIA, Country.UGANDA -> View.VISIBLE
        Country.KENYA -> View.GONE
    })

    init {
        // startWith seeds every stream, so combineLatest emits once at construction and validation
        // runs before any field is edited.
        Observable.combineLatest(
                observeIntField(selectedTab).startWith(1),
                observeStringField(email).startWith(""),
                observeStringField(phoneNumber).startWith(""),
                LoginInputValidator(this)
        ).subscribe(
                BooleanFlagConsumer(this)
        )
    }
}
