/*
 * Holds the bindable state of a manager login form: the chosen contact method, the email and phone
 * inputs, the selected tab, visibility flags and the tab labels. At construction the country
 * decides the country view's visibility, and setPhonePrefixDefault is applied with the phone field
 * as receiver. The init block then joins the tab, email and phone streams, so each change goes to
 * LoginInputValidator and its Boolean result to BooleanFlagConsumer.
 */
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
import io.reactivex.functions.Function3

class LoginManagerViewModel(@JvmField val context: Context, @JvmField val country: Country, @JvmField var userApi: AccountService, @JvmField val stringProvider: TranslationHelper, @JvmField val analyticTracker: CompositeAnalyticTracker) {

    @JvmField
    var loginType = ContactMethod.PHONE

    @JvmField
    var isInputValid = ObservableBoolean(false)
    @JvmField
    var email = ObservableField<String>()
    @JvmField
    var phoneNumber = ObservableField<String>().apply { setPhonePrefixDefault(country) }
    @JvmField
    var selectedTab = ObservableInt(1)
    @JvmField
    var hintVisibility = ObservableInt(View.GONE)
    @JvmField
    var progressVisibility = ObservableInt(View.VISIBLE)
    /**
     * Index 0 is the phone label and index 1 is the email label.
     */
    @JvmField
    val loginTypes = ObservableField<List<String>>(
            listOf(context.getString(R.string.login_login_type_phone), context.getString(R.string.login_login_type_email))
    )

    /**
     * Exhaustive over Country: the country view is shown for Malaysia and Singapore and hidden for
     * Indonesia. A new country must be added here.
     */
    @JvmField
    var countryVisibility = ObservableInt(when (country) {
        Country.MY, Country.SG -> View.VISIBLE
        Country.ID -> View.GONE
    })

    init {
        // combineLatest waits until every source has emitted once; the startWith values make the
        // first combination (1, "", "") arrive at subscription, so LoginInputValidator is called
        // before the user types anything.
        Observable.combineLatest(
                observeIntField(selectedTab).startWith(1),
                observeStringField(email).startWith(""),
                observeStringField(phoneNumber).startWith(""),
                LoginInputValidator(this) as Function3<Int, String, String, Boolean>
        ).subscribe(
                BooleanFlagConsumer(this)
        )
    }
}
