/*
 * Declares the contract an analytics tracker meets (raw events, screen views, taps and staff
 * properties) and gathers the app's shared UI and session helpers behind it. All real work lives
 * in the stateless Helpers object. The companion and the many alias functions only forward to a
 * handful of core implementations, so a change in behaviour belongs in the core function, not in
 * its aliases. Dialog builders return unshown AlertDialogs whose styling hooks run when shown.
 * Session and eligibility lookups read the preferences UserDataManager stores, checking for a
 * signed-in manager before falling back to a staff session. The binding adapters sit between
 * layouts and views.
 */
package app.analytics.tracker

import analytics.event.AnalyticsEvent
import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import analytics.event.ScreenName
import analytics.event.StaffType
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.account.SwitchLanguageFragment
import app.common.ButtonStyle
import app.common.DrawableFactory
import app.forms.CalendarFragment
import app.common.ListCallback
import app.common.ValueCallback2
import app.core.dialogs.BooleanObservableAdapter
import app.core.dialogs.CancelClickListener
import app.core.dialogs.CtaOneClickListener
import app.core.dialogs.CtaTwoClickListener
import app.core.dialogs.DismissClickListener
import app.core.dialogs.IntObservableAdapter
import app.core.dialogs.NeutralClickListener
import app.core.dialogs.ObjectObservableAdapter
import app.core.dialogs.OkClickListener
import app.core.dialogs.TypefaceDialogListener
import app.data.UserDataManager
import app.model.Company
import app.model.Country
import app.model.ECardType
import app.model.PrintTask
import app.model.OnboardingStatus
import app.model.Outlet
import app.model.User
import app.network.AppError
import app.printer.PrintManager
import app.network.model.ErrorResponse
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.f2prateek.rx.preferences2.Preference
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.widget.materialspinner.MaterialSpinner
import io.reactivex.Observable
import java.io.IOException
import kotlin.jvm.internal.Ref
import merchant.staff.StaffUser
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import retrofit2.HttpException

/**
 * Where the app's analytics go (CompositeAnalyticTracker is the implementation), and, through the
 * companion and [Helpers], the helpers every screen shares: dialogs, error messages, analytics
 * shortcuts, session and country lookups, QR codes and data-binding adapters.
 */
interface AppUtils {

    /**
     * Takes an event the caller has already built; nothing in Helpers calls it, since the helpers
     * only go through logScreen and logTap.
     */
    fun sendEvent(event: AnalyticsEvent)

    /**
     * When reached through Helpers.dispatchWithDefaults, both names arrive as non-null Strings,
     * with nulls already turned into empty strings.
     */
    fun logScreen(event: ScreenName, companyName: String, outletName: String)

    /**
     * Page and section stay nullable all the way through; only the two names are forced to
     * non-null by fillDefaultsAndReport before they arrive.
     */
    fun logTap(event: ButtonName, page: PageName?, section: HomeSection?, companyName: String, outletName: String)

    /**
     * Keyed by StaffType with values of any type; no helper here calls it, so callers build and
     * pass the map themselves.
     */
    fun setStaffProperties(properties: Map<StaffType, Any>)

    /**
     * Reached as `AppUtils.x(..)` from Kotlin and `AppUtils.INSTANCE.x(..)` from Java; each member
     * hands over to the [Helpers] function of the same job.
     */
    companion object INSTANCE {

        // A getter, not a stored field: every read returns the single Helpers object, which Java
        // reaches as AppUtils.INSTANCE.getHelpers().
        val helpers: Helpers
            get() = Helpers

        // Checks the account's own country before its city, the reverse of the order cityToCountry
        // uses, so the two can disagree for the same manager.
        fun accountToCountry(user: User?): Country? = Helpers.accountToCountry(user)

        // Forwards the factory unchanged; all sizes and colours come from the resource ids
        // Helpers.buildBorderDrawable passes to it.
        fun buildBorderDrawable(factory: DrawableFactory): Drawable = Helpers.buildBorderDrawable(factory)

        // Companion members carry Kotlin defaults but no @JvmOverloads, so Java callers of
        // AppUtils.INSTANCE must pass every argument. Java code that wants the short forms should
        // call AppUtils.Helpers instead.
        fun buildDialog(
            context: Context, message: String?, @StringRes titleId: Int = 0,
            @StringRes positiveTextId: Int = R.string.cta_ok, @StringRes negativeTextId: Int = 0,
            @StringRes neutralTextId: Int = 0, positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null, neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = false, customView: View? = null
        ): AlertDialog = Helpers.showAlertDialog(context, message, titleId, positiveTextId, negativeTextId,
            neutralTextId, positiveAction, negativeAction, neutralAction, cancelable, customView)

        // Gives the same result as getCountry and getSessionCountry below; all three end in
        // Helpers.cityToCountry.
        fun cityToCountry(userDataManager: UserDataManager): Country? = Helpers.cityToCountry(userDataManager)

        // Identical to buildDialog and showAlertDialog. It only builds the dialog, so the caller
        // still has to call show() on the result.
        fun createConfirmDialog(
            context: Context, message: String?, @StringRes titleId: Int = 0,
            @StringRes positiveTextId: Int = R.string.cta_ok, @StringRes negativeTextId: Int = 0,
            @StringRes neutralTextId: Int = 0, positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null, neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = false, customView: View? = null
        ): AlertDialog = Helpers.showAlertDialog(context, message, titleId, positiveTextId, negativeTextId,
            neutralTextId, positiveAction, negativeAction, neutralAction, cancelable, customView)

        // Hands every argument on positionally to showFancyDialog. Keeping both parameter lists in
        // the same order is what makes this correct, so reordering one means reordering the other.
        fun createImageDialog(
            context: Context, imageDrawable: Drawable? = null, customView: View? = null,
            @StringRes titleTextId: Int = 0, @StringRes descriptionTextId: Int = 0,
            descriptionArgs: Array<String>? = null, @StringRes primaryActionButtonTextId: Int = R.string.cta_ok,
            @StringRes secondaryActionButtonTextId: Int = 0,
            primaryActionButtonStyle: ButtonStyle = ButtonStyle.NORMAL_GREEN,
            secondaryActionButtonStyle: ButtonStyle? = ButtonStyle.BORDERED_GREEN,
            primaryActionButtonClickListener: (() -> Unit)? = null,
            secondaryActionButtonClickListener: (() -> Unit)? = null,
            closeButtonClickListener: (() -> Unit)? = null, cancelListener: (() -> Unit)? = null,
            isCancelable: Boolean = true, isHtmlDescription: Boolean = false, showCloseButton: Boolean = false
        ): AlertDialog = Helpers.showFancyDialog(context, imageDrawable, customView, titleTextId, descriptionTextId,
            descriptionArgs, primaryActionButtonTextId, secondaryActionButtonTextId, primaryActionButtonStyle,
            secondaryActionButtonStyle, primaryActionButtonClickListener, secondaryActionButtonClickListener,
            closeButtonClickListener, cancelListener, isCancelable, isHtmlDescription, showCloseButton)

        // Builds the same spinner dialog as Helpers.createLoadingDialog; the caller shows it and
        // must dismiss it.
        fun createProgressDialog(context: Context): AlertDialog = Helpers.createProgressDialog(context)

        // Same target as trackButtonClick below; null names are turned into empty strings in
        // Helpers, not here.
        fun fillDefaultsAndReport(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = Helpers.fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        // @Throws puts WriterException into the Java signature, so Java callers are made to catch
        // what qrCode can throw.
        @Throws(WriterException::class)
        fun generateQrCode(context: Context, value: String?): Bitmap = Helpers.generateQrCode(context, value)

        @Throws(WriterException::class)
        fun generateRppUserQrCode(context: Context, value: String?): Bitmap =
            Helpers.generateRppUserQrCode(context, value)

        // Overloaded in Helpers by parameter type; this UserDataManager form is the session
        // lookup, not the StaffUser one.
        fun getCountry(userDataManager: UserDataManager): Country? = Helpers.getCountry(userDataManager)

        // Looks only at the given staff user's outlet settings, never at a signed-in manager.
        fun getCountryFromAddress(user: StaffUser?): Country? = Helpers.getCountryFromAddress(user)

        // Same lookup as cityToCountry: the manager's city first, then the staff settings when no
        // manager is stored.
        fun getSessionCountry(userDataManager: UserDataManager): Country? = Helpers.cityToCountry(userDataManager)

        // Same lookup as accountToCountry: the account's country first, then its city.
        fun getUserCountry(user: User?): Country? = Helpers.accountToCountry(user)

        // handleError, handleHttpError and showError are three names for one function. None of
        // them shows anything; they only pass the chosen text to onMessage.
        fun handleError(context: Context, throwable: Throwable, onMessage: (String) -> Unit) =
            Helpers.handleHttpError(context, throwable, onMessage)

        fun handleHttpError(context: Context, throwable: Throwable, onMessage: (String) -> Unit) =
            Helpers.handleHttpError(context, throwable, onMessage)

        // True for a stored staff code whether or not a manager is also signed in; the two session
        // checks are independent.
        fun hasNonEmptyValue(userDataManager: UserDataManager): Boolean = Helpers.hasNonEmptyValue(userDataManager)

        fun hasOptionalDescriptor(userDataManager: UserDataManager): Boolean =
            Helpers.hasOptionalDescriptor(userDataManager)

        fun lastPathSegmentOrEmpty(url: String?): String = Helpers.lastPathSegmentOrEmpty(url)

        fun observeBoolean(field: ObservableBoolean): Observable<Boolean> = Helpers.observeBoolean(field)

        fun observeStringField(field: ObservableField<String>): Observable<String> = Helpers.observeStringField(field)

        // Opens the store listing for this app's own package name, with a toast when no store app
        // can take it.
        fun openPlayStore(context: Context) = Helpers.openPlayStore(context)

        // Opens exactly the same store page as openPlayStore; it adds no rating-specific step.
        fun rateApp(context: Context) = Helpers.rateApp(context)

        // Strips every whitespace character, not just spaces: tabs and newlines go too, and null
        // becomes an empty string.
        fun removeSpaces(text: String?): String = Helpers.removeSpaces(text)

        fun resolveCardType(userDataManager: UserDataManager): ECardType = Helpers.resolveCardType(userDataManager)

        // The outlet is looked up by id in the stored company data, so an id found in neither list
        // gives NOT_ELIGIBLE.
        fun resolveEligibility(userDataManager: UserDataManager, outletId: Int): OnboardingStatus =
            Helpers.resolveEligibility(userDataManager, outletId)

        // Uses the stored selected outlet's id; with no outlet stored the answer is NOT_ELIGIBLE.
        fun resolveEligibilityDefault(userDataManager: UserDataManager): OnboardingStatus =
            Helpers.resolveEligibilityDefault(userDataManager)

        // Sets the view's text while keeping the cursor, through setTextKeepSelection.
        fun saveCursor(view: TextView, oldText: CharSequence?, newText: CharSequence?) =
            Helpers.setTextKeepSelection(view, oldText, newText)

        // Overwrites whatever the field held with the prefix and a trailing space, or with an
        // empty string when the country is null.
        fun setPhonePrefixDefault(field: ObservableField<String>, country: Country?) =
            Helpers.setPhonePrefixDefault(field, country)

        // Null counts as false and hides the view.
        fun setVisibleIfTrue(view: View, visible: Boolean?) = Helpers.setVisibleIfTrue(view, visible)

        fun showAlertDialog(
            context: Context, message: String?, @StringRes titleId: Int = 0,
            @StringRes positiveTextId: Int = R.string.cta_ok, @StringRes negativeTextId: Int = 0,
            @StringRes neutralTextId: Int = 0, positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null, neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = false, customView: View? = null
        ): AlertDialog = Helpers.showAlertDialog(context, message, titleId, positiveTextId, negativeTextId,
            neutralTextId, positiveAction, negativeAction, neutralAction, cancelable, customView)

        // Forwards to Helpers.showColorPicker, which shows SwitchLanguageFragment over the
        // activity.
        fun showColorPicker(activity: FragmentActivity) = Helpers.showColorPicker(activity)

        fun showError(context: Context, throwable: Throwable, onMessage: (String) -> Unit) =
            Helpers.handleHttpError(context, throwable, onMessage)

        fun trackButtonClick(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = Helpers.fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        // Gives the v query parameter when present, else the last path segment; see
        // getYoutubeVideoId.
        fun youtube_video_id(url: String?): String = Helpers.getYoutubeVideoId(url)
    }

    /**
     * The shared helpers, static for Java (`AppUtils.Helpers.x(..)`). Functions with default
     * parameters also get Java overloads that leave out trailing arguments.
     */
    object Helpers {

        /**
         * Dial prefixes used both to prefill phone fields and to strip a leading country code
         * during validation; isValidPhoneNumber also checks them without the plus sign.
         */
        private const val PHONE_PREFIX_MY = "+60"
        private const val PHONE_PREFIX_SG = "+65"
        private const val PHONE_PREFIX_ID = "+62"

        // ---- analytics ----

        /**
         * Reports a tap on [buttonName] in [pageName]; a null partner or outlet name is sent as
         * empty, which the tracker leaves out of the event.
         */
        @JvmStatic
        @JvmOverloads
        fun fillDefaultsAndReport(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) {
            // The Elvis operator is needed because logTap takes non-null Strings. The "" defaults
            // already cover omitted arguments, so it only matters when a caller passes null
            // explicitly.
            tracker.logTap(buttonName, pageName, section, partnerName ?: "", outletName ?: "")
        }

        /**
         * Same as the function above, for Kotlin callers that import it and call it on the tracker.
         */
        @JvmName("fillDefaultsAndReportOn")
        fun AppUtils.fillDefaultsAndReport(
            buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(this, buttonName, pageName, section, partnerName, outletName)

        @JvmStatic
        @JvmOverloads
        fun trackButtonClick(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        /**
         * Another alias of fillDefaultsAndReport with identical defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun trackEvent(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        /**
         * Another alias of fillDefaultsAndReport with identical defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun trackClick(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        /**
         * Another alias of fillDefaultsAndReport with identical defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun logButtonClick(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        /**
         * Another alias of fillDefaultsAndReport with identical defaults.
         */
        @JvmStatic
        @JvmOverloads
        fun logEvent(
            tracker: AppUtils, buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
            partnerName: String? = "", outletName: String? = ""
        ) = fillDefaultsAndReport(tracker, buttonName, pageName, section, partnerName, outletName)

        /**
         * Reports that [screen] was shown; empty names are left out of the event.
         */
        @JvmStatic
        @JvmOverloads
        fun dispatchWithDefaults(tracker: AppUtils, screen: ScreenName, companyName: String? = "", outletName: String? = "") {
            // Null names become empty here because logScreen takes non-null Strings; omitted
            // arguments already default to "".
            tracker.logScreen(screen, companyName ?: "", outletName ?: "")
        }

        // ---- dialogs ----

        /**
         * Builds (does not show) an alert with [message]. A text id of 0 leaves that title or button
         * out. Each button runs its action and closes the dialog; cancelling a cancelable dialog
         * counts as the negative choice. The buttons keep their case in a medium typeface.
         */
        @JvmStatic
        @JvmOverloads
        fun showAlertDialog(
            context: Context, message: String?, @StringRes titleId: Int = 0,
            @StringRes positiveTextId: Int = R.string.cta_ok, @StringRes negativeTextId: Int = 0,
            @StringRes neutralTextId: Int = 0, positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null, neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = false, customView: View? = null
        ): AlertDialog {
            // A null message builds a dialog with no message text. cancelable only governs back
            // presses and outside taps.
            val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable)
            // Any non-zero id is read at once through text(), so it must name a real string
            // resource.
            if (titleId != 0) builder.setTitle(text(context, titleId))
            if (positiveTextId != 0) {
                // A null action becomes an empty lambda, so the listener always has something to
                // run. Because positiveTextId defaults to the OK text, an OK button appears unless
                // 0 is passed.
                builder.setPositiveButton(text(context, positiveTextId), OkClickListener(positiveAction ?: {}))
            }
            if (negativeTextId != 0) {
                builder.setNegativeButton(text(context, negativeTextId), CancelClickListener(negativeAction ?: {}))
            }
            if (neutralTextId != 0) {
                builder.setNeutralButton(text(context, neutralTextId), NeutralClickListener(neutralAction ?: {}))
            }
            if (customView != null) builder.setView(customView)
            // Set only when a negative action exists. With cancelable false, back and outside taps
            // cannot cancel, so it then runs only when code calls cancel() on the dialog.
            if (negativeAction != null) builder.setOnCancelListener { negativeAction() }
            val dialog = builder.create()
            // Styling waits for the show listener because AlertDialog creates its buttons only
            // when shown. A Dialog holds a single show listener, so a caller that later calls
            // setOnShowListener replaces this one and loses the button typeface.
            val typeface = Ref.ObjectRef<Typeface>()
            typeface.element = Typeface.create("sans-serif-medium", Typeface.NORMAL)
            dialog.setOnShowListener(TypefaceDialogListener(dialog, typeface))
            return dialog
        }

        /**
         * Same builder as showAlertDialog under another name, with its own Java overloads.
         */
        @JvmStatic
        @JvmOverloads
        fun buildDialog(
            context: Context, message: String?, @StringRes titleId: Int = 0,
            @StringRes positiveTextId: Int = R.string.cta_ok, @StringRes negativeTextId: Int = 0,
            @StringRes neutralTextId: Int = 0, positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null, neutralAction: (() -> Unit)? = null,
            cancelable: Boolean = false, customView: View? = null
        ): AlertDialog = showAlertDialog(context, message, titleId, positiveTextId, negativeTextId, neutralTextId,
            positiveAction, negativeAction, neutralAction, cancelable, customView)

        /**
         * Builds (does not show) the illustrated dialog: image or custom view on top, title,
         * description (formatted with [descriptionArgs], or read as HTML), a primary and an optional
         * secondary button styled by [ButtonStyle], and a close button shown when asked for or when
         * [closeButtonClickListener] is set. Buttons run their action and close the dialog; the close
         * button closes it first. [cancelListener] runs when back or an outside tap cancels it.
         */
        @JvmStatic
        @JvmOverloads
        fun showFancyDialog(
            context: Context, imageDrawable: Drawable? = null, customView: View? = null,
            @StringRes titleTextId: Int = 0, @StringRes descriptionTextId: Int = 0,
            descriptionArgs: Array<String>? = null, @StringRes primaryActionButtonTextId: Int = R.string.cta_ok,
            @StringRes secondaryActionButtonTextId: Int = 0,
            primaryActionButtonStyle: ButtonStyle = ButtonStyle.NORMAL_GREEN,
            secondaryActionButtonStyle: ButtonStyle? = ButtonStyle.BORDERED_GREEN,
            primaryActionButtonClickListener: (() -> Unit)? = null,
            secondaryActionButtonClickListener: (() -> Unit)? = null,
            closeButtonClickListener: (() -> Unit)? = null, cancelListener: (() -> Unit)? = null,
            isCancelable: Boolean = true, isHtmlDescription: Boolean = false, showCloseButton: Boolean = false
        ): AlertDialog {
            // Inflated with a null parent, so the root element's layout_ attributes are not
            // applied.
            val view = LayoutInflater.from(context).inflate(R.layout.dialog_fancy, null)
            val dialog = AlertDialog.Builder(context).setView(view).setCancelable(isCancelable).create()
            // Clears the window's default background so that only the inflated layout's own
            // drawing shows.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Registered only when given. When isCancelable is false, back and outside taps never
            // reach it.
            if (cancelListener != null) dialog.setOnCancelListener { cancelListener() }
            // One holder for the dialog, shared by all three button listeners, which close the
            // dialog through it.
            val dialogRef = Ref.ObjectRef<AlertDialog>()
            dialogRef.element = dialog

            // requireViewById throws when an id is missing from dialog_fancy, so renaming a view
            // there makes every fancy dialog fail at build time.
            val image = ViewCompat.requireViewById<ImageView>(view, R.id.fancy_dialog_image)
            image.setImageDrawable(imageDrawable)
            setVisible(image, imageDrawable != null)
            val container = ViewCompat.requireViewById<FrameLayout>(view, R.id.fancy_dialog_custom_view)
            // Added as is. A view that already has a parent makes addView throw, so each dialog
            // needs a fresh custom view.
            if (customView != null) container.addView(customView)
            setVisible(container, customView != null)

            val title = ViewCompat.requireViewById<TextView>(view, R.id.fancy_dialog_title)
            if (titleTextId != 0) title.text = text(context, titleTextId)
            setVisible(title, titleTextId != 0)
            val description = ViewCompat.requireViewById<TextView>(view, R.id.fancy_dialog_description)
            if (descriptionTextId != 0) {
                // A null descriptionArgs spreads an empty array, so the same text() call serves
                // both cases.
                val descriptionText = text(context, descriptionTextId, *(descriptionArgs ?: emptyArray()))
                // Formatting runs before HTML parsing, so the arguments are inserted first; an
                // argument that contains markup is parsed as markup too.
                description.text = if (isHtmlDescription) {
                    HtmlCompat.fromHtml(descriptionText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                } else {
                    descriptionText
                }
            }
            setVisible(description, descriptionTextId != 0)

            val primary = ViewCompat.requireViewById<TextView>(view, R.id.fancy_dialog_primary_button)
            // The primary button is always visible and its text id is read without a 0 check, so
            // primaryActionButtonTextId must always be a real string resource.
            primary.text = text(context, primaryActionButtonTextId)
            styleButton(primary, primaryActionButtonStyle)
            primary.setOnClickListener(CtaOneClickListener(primaryActionButtonClickListener ?: {}, dialogRef))
            val secondary = ViewCompat.requireViewById<TextView>(view, R.id.fancy_dialog_secondary_button)
            // Without a secondary text id the button is neither styled nor given a listener, and
            // it stays hidden.
            if (secondaryActionButtonTextId != 0) {
                secondary.text = text(context, secondaryActionButtonTextId)
                // A null style falls back to the bordered look, the same as the parameter's
                // default.
                styleButton(secondary, secondaryActionButtonStyle ?: ButtonStyle.BORDERED_GREEN)
                secondary.setOnClickListener(CtaTwoClickListener(secondaryActionButtonClickListener ?: {}, dialogRef))
            }
            setVisible(secondary, secondaryActionButtonTextId != 0)

            val close = ViewCompat.requireViewById<ImageView>(view, R.id.fancy_dialog_close)
            // The listener is attached even when the button ends up hidden, and a missing callback
            // becomes an empty lambda.
            close.setOnClickListener(DismissClickListener(dialogRef, closeButtonClickListener ?: {}))
            // For example, showCloseButton false with a close listener still shows the button;
            // false with no listener hides it.
            setVisible(close, showCloseButton || closeButtonClickListener != null)
            return dialog
        }

        /**
         * Same as the function above, for Kotlin callers that call it on the context inside
         * `with(AppUtils.Helpers)`.
         */
        @JvmName("showFancyDialogOn")
        fun Context.showFancyDialog(
            imageDrawable: Drawable? = null, customView: View? = null,
            @StringRes titleTextId: Int = 0, @StringRes descriptionTextId: Int = 0,
            descriptionArgs: Array<String>? = null, @StringRes primaryActionButtonTextId: Int = R.string.cta_ok,
            @StringRes secondaryActionButtonTextId: Int = 0,
            primaryActionButtonStyle: ButtonStyle = ButtonStyle.NORMAL_GREEN,
            secondaryActionButtonStyle: ButtonStyle? = ButtonStyle.BORDERED_GREEN,
            primaryActionButtonClickListener: (() -> Unit)? = null,
            secondaryActionButtonClickListener: (() -> Unit)? = null,
            closeButtonClickListener: (() -> Unit)? = null, cancelListener: (() -> Unit)? = null,
            isCancelable: Boolean = true, isHtmlDescription: Boolean = false, showCloseButton: Boolean = false
        ): AlertDialog = showFancyDialog(this, imageDrawable, customView, titleTextId, descriptionTextId,
            descriptionArgs, primaryActionButtonTextId, secondaryActionButtonTextId, primaryActionButtonStyle,
            secondaryActionButtonStyle, primaryActionButtonClickListener, secondaryActionButtonClickListener,
            closeButtonClickListener, cancelListener, isCancelable, isHtmlDescription, showCloseButton)

        /**
         * Another name for showFancyDialog with the same defaults and Java overloads.
         */
        @JvmStatic
        @JvmOverloads
        fun createDialog(
            context: Context, imageDrawable: Drawable? = null, customView: View? = null,
            @StringRes titleTextId: Int = 0, @StringRes descriptionTextId: Int = 0,
            descriptionArgs: Array<String>? = null, @StringRes primaryActionButtonTextId: Int = R.string.cta_ok,
            @StringRes secondaryActionButtonTextId: Int = 0,
            primaryActionButtonStyle: ButtonStyle = ButtonStyle.NORMAL_GREEN,
            secondaryActionButtonStyle: ButtonStyle? = ButtonStyle.BORDERED_GREEN,
            primaryActionButtonClickListener: (() -> Unit)? = null,
            secondaryActionButtonClickListener: (() -> Unit)? = null,
            closeButtonClickListener: (() -> Unit)? = null, cancelListener: (() -> Unit)? = null,
            isCancelable: Boolean = true, isHtmlDescription: Boolean = false, showCloseButton: Boolean = false
        ): AlertDialog = showFancyDialog(context, imageDrawable, customView, titleTextId, descriptionTextId,
            descriptionArgs, primaryActionButtonTextId, secondaryActionButtonTextId, primaryActionButtonStyle,
            secondaryActionButtonStyle, primaryActionButtonClickListener, secondaryActionButtonClickListener,
            closeButtonClickListener, cancelListener, isCancelable, isHtmlDescription, showCloseButton)

        /**
         * Builds (does not show) a spinner on a clear background that back cannot close.
         */
        @JvmStatic
        fun createProgressDialog(context: Context): AlertDialog {
            // The padding comes from a dimension resource in pixels and is applied on all four
            // sides of the bare ProgressBar.
            val padding = context.resources.getDimensionPixelSize(R.dimen.progress_dialog_padding)
            val spinner = ProgressBar(context)
            spinner.setPadding(padding, padding, padding, padding)
            val dialog = AlertDialog.Builder(context).setView(spinner).setCancelable(false).create()
            // Outside taps are blocked too, so nothing the user does closes it; the caller must
            // call dismiss().
            dialog.setCanceledOnTouchOutside(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog
        }

        /**
         * Alias of createProgressDialog.
         */
        @JvmStatic
        fun createLoadingDialog(context: Context): AlertDialog = createProgressDialog(context)

        /**
         * Shows a dialog that only lets the user update the app: the button opens the store page
         * and closes [activity].
         */
        @JvmStatic
        fun showForceUpdateDialog(activity: Activity) {
            // Unlike the other builders, this one calls show() itself and returns nothing, so
            // callers keep no handle to dismiss it.
            AlertDialog.Builder(activity)
                .setTitle(text(activity, R.string.force_update_title))
                .setMessage(text(activity, R.string.force_update_message))
                .setCancelable(false)
                .setPositiveButton(text(activity, R.string.cta_update)) { _, _ ->
                    openPlayStore(activity)
                    // finish() runs right after the store attempt, whether or not a store app
                    // opened; openPlayStore only shows a toast when none is found.
                    activity.finish()
                }
                .show()
        }


        /**
         * Opens the app's calendar ([CalendarFragment]) on the month of [selectedDate] (today's
         * when null, no day marked); the days from [minDate] to [maxDate] (today when null) can be
         * picked, and the picked day goes to [onDateSelected]. Needs a FragmentActivity context.
         */
        @JvmStatic
        fun showDatePicker(
            context: Context, onDateSelected: (LocalDate) -> Unit, selectedDate: LocalDate?,
            minDate: LocalDate?, maxDate: LocalDate?
        ) {
            // A context that does not unwrap to a FragmentActivity makes this return without
            // showing anything or calling onDateSelected.
            val activity = getActivity(context) as? FragmentActivity ?: return
            val calendar = CalendarFragment()
            calendar.arguments = Bundle().apply {
                // Dates travel as epoch-day longs under CalendarFragment's keys; a null selected
                // or min date is sent as 0L.
                putLong(CalendarFragment.selectedDateKey, selectedDate?.toEpochDay() ?: 0L)
                putLong(CalendarFragment.minDateKey, minDate?.toEpochDay() ?: 0L)
                putLong(CalendarFragment.maxDateKey, (maxDate ?: LocalDate.now()).toEpochDay())
            }
            // The callback is a property set on the fragment instance; only the dates go through
            // the Bundle.
            calendar.onDateSelected = onDateSelected
            calendar.show(activity.supportFragmentManager, CalendarFragment.TAG)
        }

        // ---- errors ----

        /**
         * Hands [onMessage] the text to show for a failed call: the server's error message, a no
         * connection message for network failures, a generic one otherwise.
         */
        @JvmStatic
        fun handleHttpError(context: Context, throwable: Throwable, onMessage: (String) -> Unit) {
            // Only HTTP failures have a body to read: an AppError of kind HTTP or Retrofit's
            // HttpException. Everything else goes straight to the fallback texts.
            val serverMessage = when {
                throwable is AppError && throwable.kind == AppError.Kind.HTTP ->
                    errorBodyMessage(throwable.response?.errorBody()?.string())
                throwable is HttpException -> errorBodyMessage(throwable.response()?.errorBody()?.string())
                else -> null
            }
            val message = when {
                // A non-blank server message always wins. A body that is empty, or that parses to
                // a blank or missing error, falls through to the local texts below.
                !serverMessage.isNullOrBlank() -> serverMessage
                // IOException covers transport failures such as timeouts; AppError marks the same
                // case with kind NETWORK. Anything else, including an HTTP error with no usable
                // body, gets the generic text.
                throwable is IOException || (throwable is AppError && throwable.kind == AppError.Kind.NETWORK) ->
                    text(context, R.string.error_no_connection)
                else -> text(context, R.string.error_generic)
            }
            onMessage(message)
        }

        private fun errorBodyMessage(body: String?): String? =
            if (body.isNullOrBlank()) null
            else try {
                // Gson throws JsonSyntaxException, a RuntimeException, for malformed JSON.
                // Catching it turns an unreadable body into null, so the caller falls back to a
                // local message instead of crashing.
                Gson().fromJson(body, ErrorResponse::class.java)?.error
            } catch (e: RuntimeException) {
                null
            }

        // ---- session, country and eligibility ----

        /**
         * True when a manager is signed in (a user is stored).
         */
        @JvmStatic
        fun hasOptionalDescriptor(userDataManager: UserDataManager): Boolean =
            userDataManager.getCurrentUser()?.isSet == true

        /**
         * The extension form is renamed on the JVM because it would otherwise compile to the same
         * single-UserDataManager signature as the function above.
         */
        @JvmName("hasOptionalDescriptorOn")
        fun UserDataManager.hasOptionalDescriptor(): Boolean = hasOptionalDescriptor(this)

        /**
         * True when a staff session is stored (a staff code was saved).
         */
        @JvmStatic
        fun hasNonEmptyValue(userDataManager: UserDataManager): Boolean =
            !userDataManager.getUserPreferences()?.get()?.staffCode.isNullOrEmpty()

        /**
         * The session's country: the signed-in manager's city, else the staff outlet's country.
         */
        @JvmStatic
        fun cityToCountry(userDataManager: UserDataManager): Country? =
            if (hasOptionalDescriptor(userDataManager)) {
                // The city slug match takes priority, and user.country is only the fallback when
                // the slug matches no Country.
                val user = userDataManager.getCurrentUser()?.get()
                countryOfCity(user?.city?.slug) ?: user?.country
            } else {
                // With no manager stored, the stored staff user goes to the StaffUser overload of
                // getCountry, which returns null when preferences or settings are missing.
                getCountry(userDataManager.getUserPreferences()?.get())
            }

        /**
         * Same result as cityToCountry. It is overloaded by parameter type with
         * getCountry(StaffUser?) below, so the argument's type picks which one runs.
         */
        @JvmStatic
        fun getCountry(userDataManager: UserDataManager): Country? = cityToCountry(userDataManager)

        /**
         * Alias of cityToCountry.
         */
        @JvmStatic
        fun userCountry(userDataManager: UserDataManager): Country? = cityToCountry(userDataManager)

        /**
         * The manager account's country, else the country of its city.
         */
        @JvmStatic
        fun accountToCountry(user: User?): Country? = user?.country ?: countryOfCity(user?.city?.slug)

        /**
         * Alias of accountToCountry.
         */
        @JvmStatic
        fun countryOf(user: User?): Country? = accountToCountry(user)

        /**
         * The staff outlet's country, read from the settings' country (code or name) or city.
         */
        @JvmStatic
        fun getCountry(user: StaffUser?): Country? {
            // Without settings there is nothing to match, so null comes back and the city is not
            // tried either.
            val settings = user?.settings ?: return null
            // Each entry is compared case-insensitively with code, name and countryName, so a
            // lower-case stored value still matches an upper-case code. A null stored country
            // matches nothing and falls to the city slug.
            return Country.values.firstOrNull {
                it.code.equals(settings.country, true) || it.name.equals(settings.country, true) ||
                    it.countryName.equals(settings.country, true)
            } ?: countryOfCity(settings.city_slug)
        }

        /**
         * Alias of the StaffUser overload of getCountry.
         */
        @JvmStatic
        fun getCountryFromAddress(user: StaffUser?): Country? = getCountry(user)

        /**
         * Slugs are compared exactly and case-sensitively, unlike the country match above; an
         * unknown slug gives null.
         */
        private fun countryOfCity(citySlug: String?): Country? = Country.values.firstOrNull { it.slug == citySlug }

        /**
         * The outlet with [outletId] in the selected company, else in any of the user's companies.
         */
        @JvmStatic
        fun findItemById(userDataManager: UserDataManager, outletId: Int): Outlet? =
            userDataManager.getUserProfile().valueOrNull()?.outlets?.firstOrNull { it.id == outletId }
                ?: userDataManager.getUserHistory().valueOrNull()?.flatMap { it.outlets }?.firstOrNull { it.id == outletId }

        /**
         * The self-onboarding step of the outlet with [outletId]; NOT_ELIGIBLE when it is unknown.
         */
        @JvmStatic
        fun resolveEligibility(userDataManager: UserDataManager, outletId: Int): OnboardingStatus =
            findItemById(userDataManager, outletId)?.let { eligibilityOf(it) } ?: OnboardingStatus.NOT_ELIGIBLE

        /**
         * The self-onboarding step of the selected outlet.
         */
        @JvmStatic
        fun resolveEligibilityDefault(userDataManager: UserDataManager): OnboardingStatus {
            // The stored selected outlet supplies only its id. The status is then read from the
            // company lists, not from the stored copy.
            val outlet = userDataManager.getUserSettings().valueOrNull() ?: return OnboardingStatus.NOT_ELIGIBLE
            return resolveEligibility(userDataManager, outlet.id)
        }

        /**
         * All outlets must be NOT_ELIGIBLE. An empty or missing profile gives true, since all()
         * holds on an empty list, and id 0 is excluded first.
         */
        @JvmStatic
        fun allItemsNotEligible(userDataManager: UserDataManager): Boolean =
            companyOutlets(userDataManager).all { eligibilityOf(it) == OnboardingStatus.NOT_ELIGIBLE }

        /**
         * An empty list gives false; any outlet whose status is other than NOT_ELIGIBLE counts.
         */
        @JvmStatic
        fun hasAnyEligibleItem(userDataManager: UserDataManager): Boolean =
            companyOutlets(userDataManager).any { eligibilityOf(it) != OnboardingStatus.NOT_ELIGIBLE }

        /**
         * True when the selected company has a single outlet and it can onboard itself.
         */
        @JvmStatic
        fun isSingleEligibleItem(userDataManager: UserDataManager): Boolean {
            // Because id 0 is filtered out, a company that lists the all-outlets entry plus one
            // real outlet counts as single.
            val outlets = companyOutlets(userDataManager)
            return outlets.size == 1 && eligibilityOf(outlets[0]) != OnboardingStatus.NOT_ELIGIBLE
        }

        /**
         * True when the selected outlet's next step is activating FavePay.
         */
        @JvmStatic
        fun canActivateFavePay(userDataManager: UserDataManager): Boolean =
            resolveEligibilityDefault(userDataManager) == OnboardingStatus.ACTIVATE_FAVEPAY

        /**
         * True when the selected outlet takes FavePay, which cashback is set up on.
         */
        @JvmStatic
        fun canSetupCashback(userDataManager: UserDataManager): Boolean =
            userDataManager.getUserSettings().valueOrNull()?.hasFavePayment == true

        /**
         * How the selected company's e-cards are handled: a company that has e-cards manages them on
         * the web, a city with self-serve e-cards sets them up in the app, others ask through a form.
         */
        @JvmStatic
        fun resolveCardType(userDataManager: UserDataManager): ECardType = when {
            // Order decides the result: a company with hasECards gets FAVECARD even in a city with
            // self-serve e-cards.
            userDataManager.getUserProfile().valueOrNull()?.hasECards == true -> ECardType.FAVECARD
            // getCurrentUser() can be null, hence the extra ?. before valueOrNull; a missing user
            // or city falls to the form.
            userDataManager.getCurrentUser()?.valueOrNull()?.city?.isECardSelfServeEnabled == true -> ECardType.E_CARD
            else -> ECardType.E_CARD_HUBSPOT
        }

        /**
         * Alias of resolveCardType.
         */
        @JvmStatic
        fun getEcardProvider(userDataManager: UserDataManager): ECardType = resolveCardType(userDataManager)

        /**
         * The selected company's outlets, without the "all outlets" entry (id 0).
         */
        private fun companyOutlets(userDataManager: UserDataManager): List<Outlet> =
            userDataManager.getUserProfile().valueOrNull()?.outlets?.filter { it.id != 0 } ?: emptyList()

        /**
         * A null status string goes to fromStatus as an empty string rather than as null.
         */
        private fun eligibilityOf(outlet: Outlet): OnboardingStatus =
            OnboardingStatus.fromStatus(outlet.selfOnboardingStatus ?: "")

        /**
         * A stored preference's value; null when nothing is stored.
         */
        private fun <T> Preference<T>.valueOrNull(): T? = if (isSet) get() else null

        // ---- phone and text ----

        @JvmStatic
        fun setPhonePrefixDefault(field: ObservableField<String>, country: Country?) {
            // For example, SG gives "+65 " with a trailing space ready for the number; a null
            // country gives an empty field.
            field.set(phonePrefix(country)?.let { "$it " } ?: "")
        }

        /**
         * Renamed on the JVM for the same clash reason as the other member extensions.
         */
        @JvmName("setPhonePrefixDefaultOn")
        fun ObservableField<String>.setPhonePrefixDefault(country: Country?) = setPhonePrefixDefault(this, country)

        /**
         * The when has no else, so adding a Country constant stops this, and the digit ranges in
         * isValidPhoneNumber, from compiling until both cover it.
         */
        private fun phonePrefix(country: Country?): String? = when (country) {
            Country.MY -> PHONE_PREFIX_MY
            Country.SG -> PHONE_PREFIX_SG
            Country.ID -> PHONE_PREFIX_ID
            null -> null
        }

        /**
         * A number is valid when, without its country prefix and leading 0, it has the country's
         * number of digits (MY 9-10, SG 8, ID 9-12; 7-15 when the country is unknown).
         */
        @JvmStatic
        fun isValidPhoneNumber(phone: String?, country: Country?): Boolean {
            // Worked example for MY: "60123456789" lacks "+60" but starts with "60". Its
            // 0-prefixed form strips to 11 digits, which is invalid, so "60" is removed, leaving
            // "123456789": 9 digits, valid.
            var number = formatPhoneNumber(phone)
            val prefix = phonePrefix(country)
            if (prefix != null) {
                if (number.startsWith(prefix)) number = number.removePrefix(prefix)
                else if (number.startsWith(prefix.substring(1)) && !isValidPhoneNumber("0$number", country)) {
                    number = number.removePrefix(prefix.substring(1))
                }
            }
            // A leftover + (another country's code) and one leading 0 are dropped here; for MY,
            // "0123456789" leaves 9 digits.
            number = number.removePrefix("+").removePrefix("0")
            // Letters or symbols that formatPhoneNumber keeps, such as dots, make the number
            // invalid, as does nothing left at all.
            if (number.isEmpty() || !number.all { it.isDigit() }) return false
            val digits = when (country) {
                Country.MY -> 9..10
                Country.SG -> 8..8
                Country.ID -> 9..12
                null -> 7..15
            }
            return number.length in digits
        }

        /**
         * The number as the server takes it: no spaces, dashes or brackets.
         */
        @JvmStatic
        fun formatPhoneNumber(phone: String?): String = phone?.replace(Regex("[\\s\\-()]"), "") ?: ""

        /**
         * \s covers tabs and newlines as well as spaces.
         */
        @JvmStatic
        fun removeSpaces(text: String?): String = text?.replace(Regex("\\s"), "") ?: ""

        /**
         * Trims before matching, so surrounding spaces are accepted; Android's EMAIL_ADDRESS
         * pattern decides the rest.
         */
        @JvmStatic
        fun isValidEmail(text: CharSequence?): Boolean =
            !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()

        /**
         * The video id of a YouTube link (youtu.be/ID, watch?v=ID, embed/ID).
         */
        @JvmStatic
        fun getYoutubeVideoId(url: String?): String {
            // Null or empty returns early and is never parsed.
            if (url.isNullOrEmpty()) return ""
            val uri = Uri.parse(url)
            // For watch?v=abc the query parameter wins. For youtu.be/abc or embed/abc there is
            // none, so the last path segment abc is used.
            return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: ""
        }

        /**
         * Alias of getYoutubeVideoId.
         */
        @JvmStatic
        fun extractVideoId(url: String?): String = getYoutubeVideoId(url)

        /**
         * Null or empty gives ""; otherwise the last path segment, or "" when the path has none.
         */
        @JvmStatic
        fun lastPathSegmentOrEmpty(url: String?): String =
            if (url.isNullOrEmpty()) "" else Uri.parse(url).lastPathSegment ?: ""

        /**
         * The address with https, added when it has no scheme and put in place of http.
         */
        @JvmStatic
        fun ensureHttps(url: String?): String = when {
            url.isNullOrEmpty() -> ""
            url.startsWith("https://") -> url
            url.startsWith("http://") -> "https://" + url.removePrefix("http://")
            else -> "https://$url"
        }

        // ---- system ----

        /**
         * Offers [text] to the apps that can share it, under the chooser title [title].
         */
        @JvmStatic
        fun shareText(context: Context, text: String?, title: String?) {
            // The text travels in EXTRA_TEXT with type text/plain. The chooser makes the user pick
            // an app each time instead of using a default.
            val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            val chooser = Intent.createChooser(intent, title)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an activity.
            if (getActivity(context) == null) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }

        /**
         * Opens the app's page in the store app; says so when no store app is installed.
         */
        @JvmStatic
        fun openPlayStore(context: Context) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
            // Same reason as in shareText: non-activity contexts need a new task.
            if (getActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // The toast replaces the crash that an unhandled ActivityNotFoundException would
                // cause.
                Toast.makeText(context, text(context, R.string.error_no_store_app), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Opens the store page where the app can be rated.
         */
        @JvmStatic
        fun rateApp(context: Context) = openPlayStore(context)

        /**
         * The activity behind [context], unwrapping context wrappers; null for other contexts.
         */
        @JvmStatic
        fun getActivity(context: Context?): Activity? {
            // Walks the baseContext links. An activity inside a ContextThemeWrapper is found one
            // level down, while the application context's chain ends without an activity and gives
            // null; a null context also gives null.
            var current = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }

        /**
         * Opens the language picker over [activity].
         */
        @JvmStatic
        fun showColorPicker(activity: FragmentActivity) {
            // Shown under SwitchLanguageFragment.TAG, so other code can find it by that tag.
            SwitchLanguageFragment().show(activity.supportFragmentManager, SwitchLanguageFragment.TAG)
        }

        /**
         * Starts the print job [task] on [printManager] (a normal print, not a test print).
         */
        @JvmStatic
        fun execute(printManager: PrintManager, task: PrintTask?) = printManager.startPrint(task, false)

        /**
         * Does nothing when the context has no activity. With nothing focused it falls back to a
         * new View so there is still a view to take a window token from.
         */
        @JvmStatic
        fun hideKeyboard(context: Context) {
            val activity = getActivity(context) ?: return
            val view = activity.currentFocus ?: View(activity)
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * For an activity's dispatchTouchEvent: a touch outside the focused text field takes the
         * focus away and hides the keyboard; the touch then goes on through [superDispatch].
         */
        @JvmStatic
        fun dispatchTouchHideKeyboard(activity: Activity, event: MotionEvent, superDispatch: () -> Boolean): Boolean {
            // Only a finger going down is checked; moves and lifts pass straight on. The focused
            // field's on-screen rectangle is compared with the raw touch point, so a tap below the
            // field's bottom edge clears its focus.
            val focused = activity.currentFocus
            if (event.action == MotionEvent.ACTION_DOWN && focused is EditText) {
                val bounds = Rect()
                focused.getGlobalVisibleRect(bounds)
                if (!bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    focused.clearFocus()
                    hideKeyboard(activity)
                }
            }
            // Always forwarded, so the tap still reaches whatever lies under it; this helper never
            // consumes an event.
            return superDispatch()
        }


        // ---- drawables, colours and QR codes ----

        /**
         * A white button background with a thin green border, grey when disabled, with a ripple.
         */
        @JvmStatic
        fun buildBorderDrawable(factory: DrawableFactory): Drawable = factory.createRippleDrawable(
            factory.createSelectorDrawable(
                true,
                factory.createRoundedDrawable(GradientDrawable.RECTANGLE, R.dimen.static_size_3, R.dimen.static_size_1,
                    R.color.positive_green, R.color.white),
                factory.createRoundedDrawable(GradientDrawable.RECTANGLE, R.dimen.static_size_3, R.dimen.static_size_1,
                    R.color.gray, R.color.white)
            )
        )

        /**
         * ContextCompat resolves the colour through the context's theme where the platform
         * supports it.
         */
        @JvmStatic
        fun getColorCompat(context: Context, @ColorRes colorId: Int): Int = ContextCompat.getColor(context, colorId)

        /**
         * The colour is resolved from the view's own context, so themed colours follow that view's
         * theme.
         */
        @JvmStatic
        fun setTextColorRes(view: TextView, @ColorRes colorId: Int) {
            view.setTextColor(ContextCompat.getColor(view.context, colorId))
        }

        /**
         * A black QR code of [value].
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun generateQrCode(context: Context, value: String?): Bitmap = qrCode(context, value, Color.BLACK)

        /**
         * A QR code of [value] in the colour of the real-time payment scheme.
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun generateRppUserQrCode(context: Context, value: String?): Bitmap =
            qrCode(context, value, ContextCompat.getColor(context, R.color.qr_code_rpp))

        /**
         * buildMonoQrCode and buildColoredQrCode are the black and scheme-coloured QR helpers
         * under other names.
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun buildMonoQrCode(context: Context, value: String?): Bitmap = generateQrCode(context, value)

        /**
         * Alias of generateRppUserQrCode.
         */
        @JvmStatic
        @Throws(WriterException::class)
        fun buildColoredQrCode(context: Context, value: String?): Bitmap = generateRppUserQrCode(context, value)

        private fun qrCode(context: Context, value: String?, color: Int): Bitmap {
            // The requested size comes from a dimension resource. The matrix can come back larger
            // than this, so the loops below use its own width and height.
            val size = context.resources.getDimensionPixelSize(R.dimen.qr_code_size)
            // A quiet zone of one module keeps the code close to the bitmap edge. Error correction
            // level M lets roughly 15% of the symbol be damaged and still scan.
            val hints = mapOf(EncodeHintType.MARGIN to 1, EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.M)
            val matrix = try {
                // ZXing rejects empty contents with IllegalArgumentException, so a null value,
                // sent as "", ends up as a WriterException like any other encoding failure.
                QRCodeWriter().encode(value ?: "", BarcodeFormat.QR_CODE, size, size, hints)
            } catch (e: IllegalArgumentException) {
                throw WriterException(e)
            }
            // Row-major fill: pixel (x, y) sits at y * width + x, so x 3, y 2 in a 200-wide matrix
            // is index 403. Set modules get the colour, the rest white.
            val pixels = IntArray(matrix.width * matrix.height)
            for (y in 0 until matrix.height) {
                for (x in 0 until matrix.width) {
                    pixels[y * matrix.width + x] = if (matrix.get(x, y)) color else Color.WHITE
                }
            }
            // ARGB_8888 takes 4 bytes per pixel, so a 200 by 200 code is 160,000 bytes.
            return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        }

        // ---- data binding ----

        /**
         * Shows [view] when [visible] is true, else removes it from the layout.
         */
        @JvmStatic
        fun setVisibleIfTrue(view: View, visible: Boolean?) {
            // A null value hides the view just as false does. GONE also gives up the view's space,
            // unlike INVISIBLE.
            view.visibility = if (visible == true) View.VISIBLE else View.GONE
        }

        /**
         * Alias of setVisibleIfTrue, also used by showFancyDialog for its parts.
         */
        @JvmStatic
        fun setVisible(view: View, visible: Boolean?) = setVisibleIfTrue(view, visible)

        /**
         * Puts [newText] in [view] when it differs from the text bound before ([oldText]), keeping
         * the cursor where it was as far as the new text allows.
         */
        @JvmStatic
        fun setTextKeepSelection(view: TextView, oldText: CharSequence?, newText: CharSequence?) {
            // Comparing as strings ignores spans, so the same characters with different styling
            // count as unchanged and are not set again.
            if (oldText?.toString() == newText?.toString()) return
            // -1 means there is no caret to restore: either a plain TextView or an EditText with
            // no selection.
            val selection = if (view is EditText) view.selectionStart else -1
            TextViewBindingAdapter.setText(view, newText)
            // Clamped to the new length, so a caret at 8 with new text of 5 characters lands at 5.
            if (view is EditText && selection >= 0) view.setSelection(minOf(selection, view.text.length))
        }

        /**
         * Alias of setTextKeepSelection.
         */
        @JvmStatic
        fun setTextIfChanged(view: TextView, oldText: CharSequence?, newText: CharSequence?) =
            setTextKeepSelection(view, oldText, newText)

        /**
         * Puts [text] in [view] unless the view already shows it.
         */
        @JvmStatic
        fun setTextIfDifferent(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

        /**
         * The same call as setTextIfDifferent.
         */
        @JvmStatic
        fun setInputText(view: TextView, text: CharSequence?) = TextViewBindingAdapter.setText(view, text)

        /**
         * getEditTextString and getInputText read the text back for the reverse side of a two-way
         * binding.
         */
        @JvmStatic
        fun getEditTextString(view: TextView): String = TextViewBindingAdapter.getTextString(view)

        @JvmStatic
        fun getInputText(view: TextView): String = TextViewBindingAdapter.getTextString(view)

        /**
         * Calls [listener] on every text change of [view] (a two-way binding's reverse path).
         */
        @JvmStatic
        fun addTextWatcher(view: TextView, listener: InverseBindingListener?) =
            TextViewBindingAdapter.setTextWatcher(view, null, null, null, listener)

        /**
         * Alias of addTextWatcher.
         */
        @JvmStatic
        fun setInputTextListener(view: TextView, listener: InverseBindingListener?) = addTextWatcher(view, listener)

        /**
         * Reads the spinner's current itemIndex for the reverse side of a binding.
         */
        @JvmStatic
        fun getSpinnerIndex(spinner: MaterialSpinner): Int = spinner.itemIndex

        @JvmStatic
        fun setSpinnerIndexIfChanged(spinner: MaterialSpinner, index: Int) {
            // The equality check stops a binding that writes back the index it just read from
            // reassigning it.
            if (spinner.itemIndex != index) spinner.itemIndex = index
        }

        /**
         * Calls [listener] whenever the spinner's selected index changes.
         */
        @JvmStatic
        fun setIndexChangedListener(spinner: MaterialSpinner, listener: InverseBindingListener?) {
            // A null listener stores null and removes any previous one. Otherwise the new index is
            // not passed on; onChange only signals that the index changed.
            spinner.indexChangedListener = listener?.let {
                object : MaterialSpinner.OnIndexChangedListener {
                    override fun onIndexChanged(newIndex: Int) = it.onChange()
                }
            }
        }

        /**
         * Alias of getSpinnerIndex.
         */
        @JvmStatic
        fun getSelectedPosition(spinner: MaterialSpinner): Int = getSpinnerIndex(spinner)

        /**
         * Alias of setSpinnerIndexIfChanged.
         */
        @JvmStatic
        fun setSelectedPosition(spinner: MaterialSpinner, index: Int) = setSpinnerIndexIfChanged(spinner, index)

        /**
         * Alias of setIndexChangedListener.
         */
        @JvmStatic
        fun setSelectionListener(spinner: MaterialSpinner, listener: InverseBindingListener?) =
            setIndexChangedListener(spinner, listener)

        /**
         * Hands [items] (empty when null) to the list's adapter when it takes lists.
         */
        @JvmStatic
        fun setRecyclerAdapterList(recyclerView: RecyclerView, items: List<*>?) {
            // An adapter that is not a ListCallback is left alone with no error. The unchecked
            // cast is needed because the element type is erased at runtime.
            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as? ListCallback<Any?>)?.onItemsLoaded(items ?: emptyList<Any?>())
        }

        /**
         * Alias of setRecyclerAdapterList.
         */
        @JvmStatic
        fun bindListItems(recyclerView: RecyclerView, items: List<*>?) = setRecyclerAdapterList(recyclerView, items)

        /**
         * Hands [value] to the list's adapter when it takes a single value.
         */
        @JvmStatic
        fun bindRecyclerItem(recyclerView: RecyclerView, value: Any?) {
            // As above, an adapter that is not a ValueCallback2 ignores the value; null is
            // delivered as is.
            @Suppress("UNCHECKED_CAST")
            (recyclerView.adapter as? ValueCallback2<Any?>)?.deliver(value)
        }

        /**
         * Sets the resource as given, including 0.
         */
        @JvmStatic
        fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)

        @JvmStatic
        fun setImageResourceIfNonZero(view: ImageView, resId: Int) {
            // A resource id of 0 leaves the current image in place rather than clearing it.
            if (resId != 0) view.setImageResource(resId)
        }

        @JvmStatic
        fun setImageBitmapIfNotNull(view: ImageView, bitmap: Bitmap?) {
            // A null bitmap leaves the current image in place.
            if (bitmap != null) view.setImageBitmap(bitmap)
        }

        /**
         * Loads [url] into [view], as a circle or with rounded corners, with an optional border.
         */
        @JvmStatic
        @JvmOverloads
        fun loadDraweeImage(
            view: SimpleDraweeView, url: String?, roundAsCircle: Boolean = false, showBorder: Boolean = false,
            borderWidth: Float = 0f, cornerRadius: Float = 0f
        ) {
            // Circle wins over cornerRadius. For example, roundAsCircle false with cornerRadius 8
            // gives 8-pixel corners, and neither set gives no rounding.
            var rounding: RoundingParams? = when {
                roundAsCircle -> RoundingParams.asCircle()
                cornerRadius > 0f -> RoundingParams.fromCornersRadius(cornerRadius)
                else -> null
            }
            // A border needs both the flag and a positive width. With no rounding chosen, a
            // default RoundingParams carries just the light-grey border.
            if (showBorder && borderWidth > 0f) {
                rounding = (rounding ?: RoundingParams()).setBorder(
                    ContextCompat.getColor(view.context, R.color.light_gray), borderWidth)
            }
            // Assigning null clears any rounding left by an earlier bind, which matters when views
            // are reused.
            view.hierarchy.roundingParams = rounding
            view.setImageURI(url)
        }

        /**
         * Both summary setters are plain text setters, the same as setTextIfDifferent.
         */
        @JvmStatic
        fun setRevenueSummary(view: TextView, summary: CharSequence?) = TextViewBindingAdapter.setText(view, summary)

        @JvmStatic
        fun setTransactionSummary(view: TextView, summary: CharSequence?) = TextViewBindingAdapter.setText(view, summary)

        /**
         * Emits the field's value on each later change.
         */
        @JvmStatic
        fun observeIntField(field: ObservableInt): Observable<Int> = Observable.create(IntObservableAdapter<Int>(field))

        /**
         * The same adapter pattern as observeIntField, for a boolean field.
         */
        @JvmStatic
        fun observeBoolean(field: ObservableBoolean): Observable<Boolean> =
            Observable.create(BooleanObservableAdapter<Boolean>(field))

        /**
         * The same adapter pattern for a String field.
         */
        @JvmStatic
        fun observeStringField(field: ObservableField<String>): Observable<String> =
            Observable.create(ObjectObservableAdapter<String>(field))

        /**
         * Alias of observeStringField.
         */
        @JvmStatic
        fun observeString(field: ObservableField<String>): Observable<String> = observeStringField(field)

        // ---- private ----

        /**
         * The text of [id] in the user's language when the app's translations are loaded.
         */
        private fun text(context: Context, @StringRes id: Int, vararg args: Any): String =
            (context.applicationContext as? IxreTroApplication)?.stringProvider?.getFormattedString(id, *args)
                ?: context.getString(id, *args)

        /**
         * Each style sets both the background and the text colour, so restyling a reused button
         * leaves nothing of its old style.
         */
        private fun styleButton(button: TextView, style: ButtonStyle) {
            val green = ContextCompat.getColor(button.context, R.color.positive_green)
            when (style) {
                ButtonStyle.NORMAL_GREEN -> {
                    // A border width and border colour of 0 give a filled green shape with no
                    // outline.
                    button.background = DrawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE,
                        R.dimen.static_size_3, 0, 0, R.color.positive_green)
                    button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
                }
                ButtonStyle.BORDERED_GREEN -> {
                    button.background = DrawableFactory.createRoundedDrawable(GradientDrawable.RECTANGLE,
                        R.dimen.static_size_3, R.dimen.static_size_1, R.color.positive_green, R.color.white)
                    button.setTextColor(green)
                }
                ButtonStyle.LINK -> {
                    // LINK removes the background entirely, leaving only green text.
                    button.background = null
                    button.setTextColor(green)
                }
            }
        }
    }
}
