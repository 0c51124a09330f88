/*
 * Backs the sign-up form by exposing observable form fields and building the input type labels
 * from resources. On creation it both watches the inputs and loads business categories for the
 * country. In init, combineLatest merges the input type, business name, phone, email and selected
 * category streams, and SignUpPresenterHolder turns each combination into a Boolean that goes to
 * ToggleConsumer. The category request runs on an io thread and passes the progress dialog and
 * this view model to the success and error consumers.
 */
package app.signup.verify

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppUtils
import app.analytics.tracker.CompositeAnalyticTracker
import app.data.TranslationHelper
import app.ixretro.api.AccountService
import app.model.CategoryResponse
import app.model.ContactMethod
import app.model.Country
import app.common.DrawableFactory
import com.ixretro.android.R
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class SignUpViewModel(
    @JvmField
    val context: Context,
    @JvmField val country: Country,
    @JvmField val userAPI: AccountService,
    @JvmField val strings: TranslationHelper,
    @JvmField val tracker: CompositeAnalyticTracker
) {

    @JvmField var categoryResponse: CategoryResponse? = null
    @JvmField var inviteCode: String = ""
    @JvmField
    var authMethod = ContactMethod.PHONE

    @JvmField
    val categoryLabelRes = R.string.sign_up_input_business_cateogry

    /**
     * A value of -1 means no category has been selected yet.
     */
    @JvmField
    var selectedTypeIndex = ObservableInt(-1)
    @JvmField
    val categoryQuery = ObservableArrayList<String>()

    /**
     * Index 0 is the phone label and 1 the email label, in the same order as inputTypeIndex, which
     * starts at 0.
     */
    @JvmField
    val inputTypes = ObservableField<List<String>>(
        listOf(
            context.getString(R.string.sign_up_input_type_phone),
            context.getString(R.string.sign_up_input_type_email)
        )
    )

    @JvmField
    val isFormValid = ObservableBoolean(false)

    @JvmField
    val businessName = ObservableField<String>()
    @JvmField val email = ObservableField<String>()
    /**
     * At construction the phone field is handed, with the country, to a helper that sets its
     * default prefix.
     */
    @JvmField val phoneNumber = ObservableField<String>().also { AppUtils.Helpers.setPhonePrefixDefault(it, country) }
    @JvmField
    val inputTypeIndex = ObservableInt(0)
    @JvmField
    val inviteDialogTitleRes = ObservableInt(R.string.sign_up_invite_code_dialog_title)

    @JvmField
    val categories = ObservableField<Array<String>>(emptyArray())
    @JvmField val bannerDrawable: Drawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory)

    init {
        // Combines the latest values of the input fields and hands each combination to ToggleConsumer
        val inputTypeChanges = Observable.combineLatest(
            Functions.toFunction(SignUpPresenterHolder(this)),
            Flowable.bufferSize(),
            AppUtils.Helpers.observeIntField(inputTypeIndex).startWith(0),
            AppUtils.Helpers.observeStringField(businessName).startWith(""),
            AppUtils.Helpers.observeStringField(phoneNumber).startWith(""),
            AppUtils.Helpers.observeStringField(email).startWith(""),
            AppUtils.Helpers.observeIntField(selectedTypeIndex)
        )
        // The first four streams are seeded with startWith, but the selected category stream is
        // not, and because combineLatest waits for every source, nothing reaches ToggleConsumer
        // until that stream emits.
        inputTypeChanges.subscribe(ToggleConsumer(this) as Consumer<Boolean>)
        val dialog = AppUtils.Helpers.createProgressDialog(context)
        // Categories are requested by the country's slug, and the dialog is created beforehand so
        // that both consumers can receive it.
        userAPI.getCategories(country.slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SignUpProgressShowAction(dialog))
            .subscribe(
                MerchantListConsumer(dialog, this) as Action1<CategoryResponse>,
                ErrorMessageConsumer(dialog, this) as Action1<Throwable>
            )
    }

}
