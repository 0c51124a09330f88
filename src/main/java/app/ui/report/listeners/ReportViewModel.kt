/*
 * Holds the observable state that the report form's layout binds to, and wires it together in
 * init. The constructor loads the user's businesses into the first spinner. It then subscribes
 * ReportOutletSelectAction to the picked business index, so the outlets and their names follow it.
 * Both date labels are combined by ReportDateLabelFilter and fed to ReportFlagAction on every
 * change. Date listeners such as StartDateSelectedListener write a date and its label, and the
 * label write is what drives that chain.
 */
package app.ui.report.listeners

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.tracker.AppUtils
import app.common.DrawableFactory
import app.common.SingleLiveEvent
import app.data.TranslationHelper
import app.data.UserDataManager
import app.model.Outlet
import com.ixretro.android.R
import io.reactivex.Observable
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter

/**
 * State of the report form: the business and the outlet picked in the two spinners, FavePay
 * payments or Deals, and the start and end dates. The button is enabled once both dates are
 * picked; a tap raises [dialogEvent], on which the activity opens the e-mail dialog.
 */
class ReportViewModel(
    context: Context,
    @JvmField val dataManager: UserDataManager,
    @JvmField val stringProvider: TranslationHelper
) {

    /**
     * ofPattern without a locale uses the default locale, so the MMM month abbreviation follows
     * the device language.
     */
    companion object {
        /** How a picked date is shown in its label, e.g. 05 Mar 2021. */
        @JvmField
        val DATE_LABEL_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
    }

    /** No report reaches back before August 2018, the first month the calendar offers. */
    @JvmField val earliestDate: LocalDate = LocalDate.of(2018, Month.AUGUST, 1)

    /** Null until picked. */
    @JvmField var startDate: LocalDate? = null
    /**
     * Null until picked, like startDate.
     */
    @JvmField var endDate: LocalDate? = null

    @JvmField val firstLongLabel = R.string.reports_business
    @JvmField val secondLongLabel = R.string.business_outlet

    /** Names of the user's businesses; firstSpinnerField is the index of the picked one. */
    @JvmField val firstSpinnerData = ObservableArrayList<String>()
    @JvmField val firstSpinnerField: ObservableInt

    /** Outlets of the picked business and their names, rebuilt by ReportOutletSelectAction. */
    @JvmField val outlets = ArrayList<Outlet>()
    @JvmField val outletNames = ObservableArrayList<String>()
    /**
     * The same list object under the name the spinner binding reads, so changes to outletNames
     * reach the second spinner.
     */
    @JvmField val secondSpinnerData = outletNames

    /** Index of the picked outlet; 0 reports on every outlet of the business. */
    @JvmField val selectedOutlet = ObservableInt(0)
    /**
     * Likewise the same ObservableInt as selectedOutlet, not a copy.
     */
    @JvmField val secondSpinnerField = selectedOutlet

    /** FavePay payments when true, Deals otherwise; the two radio buttons set it. */
    @JvmField val isFavePayment = ObservableBoolean(true)

    /** Whether Deals is checked when the form opens: FavePay comes first. */
    @JvmField val noCheckedField = ObservableBoolean(false)

    /** The start date label and its colour: grey until a date is picked. */
    @JvmField val statusField: ObservableField<String>
    /**
     * Assigned in init, together with amountField and amountColorField, to the placeholder text
     * and grey.
     */
    @JvmField val statusColorField: ObservableInt

    /** The same for the end date. */
    @JvmField val amountField: ObservableField<String>
    @JvmField val amountColorField: ObservableInt

    /** Colour of a label once its date is picked. */
    @JvmField val pickedDateColor: Int = ContextCompat.getColor(context, R.color.fave_text)

    @JvmField val buttonLabel = R.string.reports_generate
    @JvmField val buttonBackground: Drawable = AppUtils.buildBorderDrawable(DrawableFactory)
    /**
     * Starts false, so the button is disabled when the form opens.
     */
    @JvmField val enabledField = ObservableBoolean(false)

    /** Raised by the button; the activity answers with the e-mail dialog. */
    @JvmField val dialogEvent = SingleLiveEvent<Unit>()
    /**
     * Each tap only sets the event; opening the dialog is left to whoever observes dialogEvent.
     */
    @JvmField val clickAction: () -> Unit = { dialogEvent.value = Unit }

    init {
        // An empty history gives an empty first spinner. indexOfFirst then returns -1, which
        // coerceAtLeast turns into 0, as it does when no company matches the profile id; a match
        // at position 2 stays 2.
        val companies = dataManager.getUserHistory().get()
        firstSpinnerData.addAll(companies.map { it.partnerName })
        // Opens on the business picked elsewhere in the app, or on the first one.
        firstSpinnerField = ObservableInt(
            companies.indexOfFirst { it.id == dataManager.getUserProfile().get().id }.coerceAtLeast(0))

        // Both labels start with the same placeholder text and grey colour until a date is picked.
        val chooseDate = stringProvider.getString(R.string.reports_choose_date)
        val placeholderColor = ContextCompat.getColor(context, R.color.gray)
        statusField = ObservableField(chooseDate)
        statusColorField = ObservableInt(placeholderColor)
        amountField = ObservableField(chooseDate)
        amountColorField = ObservableInt(placeholderColor)

        // The outlets follow the picked business, from the start.
        AppUtils.Helpers.observeIntField(firstSpinnerField).startWith(firstSpinnerField.get())
            .subscribe(ReportOutletSelectAction(this))
        // combineLatest emits only once both sources have emitted. The startWith values make it
        // fire at construction with both labels on the placeholder, then again on every label
        // change. statusField and amountField must be assigned above before this runs.
        Observable.combineLatest(
            AppUtils.observeStringField(statusField).startWith(chooseDate),
            AppUtils.observeStringField(amountField).startWith(chooseDate),
            ReportDateLabelFilter(this))
            .subscribe(ReportFlagAction(this))
    }
}
