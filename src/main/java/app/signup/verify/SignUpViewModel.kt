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

class SignUpViewModel(
    val context: Context,
    val country: Country,
    private val userAPI: AccountService,
    private val stringProvider: TranslationHelper,
    private val analyticTracker: CompositeAnalyticTracker
) {

    var countryCode: CategoryResponse? = null
    var searchText: String = ""
    var authMethod = ContactMethod.PHONE

    val categoryLabelRes = R.string.sign_up_input_business_cateogry

    /**
     * Starts at -1, which is outside any list index, until a category is picked.
     */
    var selectedTypeIndex = ObservableInt(-1)
    val categoryQuery = ObservableArrayList<String>()

    /**
     * The list order matches inputTypeIndex: 0 is phone and 1 is email. The starting index 0
     * agrees with authMethod's PHONE default.
     */
    val inputTypes = ObservableField<List<String>>(
        listOf(
            context.getString(R.string.sign_up_input_type_phone),
            context.getString(R.string.sign_up_input_type_email)
        )
    )

    val isLoading = ObservableBoolean(false)

    val phoneNumber = ObservableField<String>()
    val emailAddress = ObservableField<String>()
    /**
     * The phone prefix default comes from country and is applied once, when the view model is
     * built.
     */
    val countryName = ObservableField<String>().also { AppUtils.Helpers.setPhonePrefixDefault(it, country) }
    val inputTypeIndex = ObservableInt(0)
    val inviteDialogTitleRes = ObservableInt(R.string.sign_up_invite_code_dialog_title)

    val categories = ObservableField<Array<String>>(emptyArray())
    val bannerDrawable: Drawable = AppUtils.Helpers.buildBorderDrawable(DrawableFactory.instance)

    init {
        // Combines the latest values of the input fields and hands each combination to ToggleConsumer
        val inputTypeChanges = n.a.b.e(
            n.a.j.b.a.d(SignUpPresenterHolder(this)),
            n.a.a.a,
            AppUtils.Helpers.observeIntField(inputTypeIndex).f(0),
            AppUtils.Helpers.observeStringField(phoneNumber).f(""),
            AppUtils.Helpers.observeStringField(countryName).f(""),
            AppUtils.Helpers.observeStringField(emailAddress),
            AppUtils.Helpers.observeIntField(selectedTypeIndex)
        )
        inputTypeChanges.g(ToggleConsumer(this), n.a.j.b.a.d, n.a.j.b.a.b_3, n.a.j.b.a.c)
        val dialog = AppUtils.Helpers.createProgressDialog(context)
        // Categories are fetched once per view model, keyed by country.slug, behind a progress
        // dialog.
        userAPI.getCategories(country.slug)
            .m(t.t.a.b())
            .i(k.k.f.x.a.g.z0())
            .g(ProgressShowActionD(dialog))
            .l(
                MerchantListConsumer(dialog, this),
                ErrorMessageConsumer(dialog, this)
            )
    }

}
