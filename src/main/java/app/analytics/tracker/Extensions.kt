/*
 * Gives Kotlin callers receiver-style shortcuts over static helpers in AppUtils.Helpers. Every
 * function and property passes its receiver as the helper's first argument and the other arguments
 * unchanged and in order, adding only the defaults declared here. Nothing is stored, so call order
 * does not matter. A default applies only when a Kotlin caller leaves the argument out; without
 * @JvmOverloads, Java callers of these top-level functions must pass every argument. The one
 * exception is the text-width function at the end, which is computed here from Unicode blocks
 * rather than forwarded.
 */
package app.analytics.tracker

import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import analytics.event.ScreenName
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.common.ButtonStyle
import app.data.UserDataManager
import app.model.Country
import app.model.User
import com.ixretro.android.R
import merchant.staff.StaffUser

/*
 * The AppUtils helpers that Kotlin code calls on a receiver (`tracker.fillDefaultsAndReport(..)`,
 * `context.showAlertDialog(..)`, ...); each hands over to AppUtils.Helpers.
 */

fun AppUtils.fillDefaultsAndReport(
    buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
    partnerName: String? = "", outletName: String? = ""
) = AppUtils.Helpers.fillDefaultsAndReport(this, buttonName, pageName, section, partnerName, outletName)

/**
 * Same helper and same arguments as fillDefaultsAndReport above, so the three click functions
 * behave the same. A change to one default has to be repeated in all three to keep them alike.
 */
fun AppUtils.trackButtonClick(
    buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
    partnerName: String? = "", outletName: String? = ""
) = AppUtils.Helpers.fillDefaultsAndReport(this, buttonName, pageName, section, partnerName, outletName)

fun AppUtils.logButtonClick(
    buttonName: ButtonName, pageName: PageName?, section: HomeSection? = null,
    partnerName: String? = "", outletName: String? = ""
) = AppUtils.Helpers.fillDefaultsAndReport(this, buttonName, pageName, section, partnerName, outletName)

/**
 * companyName is passed in the slot that comes right after the screen. Like the other name
 * arguments here, it defaults to an empty string, not null.
 */
fun AppUtils.dispatchWithDefaults(screen: ScreenName, companyName: String? = "", outletName: String? = "") =
    AppUtils.Helpers.dispatchWithDefaults(this, screen, companyName, outletName)

/**
 * Every optional text id defaults to 0 except the positive one, which defaults to the OK text. The
 * dialog is not cancelable unless the caller asks for it. The AlertDialog returned is whatever the
 * helper returns.
 */
fun Context.showAlertDialog(
    message: String?, @StringRes titleId: Int = 0, @StringRes positiveTextId: Int = R.string.cta_ok,
    @StringRes negativeTextId: Int = 0, @StringRes neutralTextId: Int = 0,
    positiveAction: (() -> Unit)? = null, negativeAction: (() -> Unit)? = null,
    neutralAction: (() -> Unit)? = null, cancelable: Boolean = false, customView: View? = null
): AlertDialog = AppUtils.Helpers.showAlertDialog(this, message, titleId, positiveTextId, negativeTextId,
    neutralTextId, positiveAction, negativeAction, neutralAction, cancelable, customView)

/**
 * Unlike showAlertDialog, this one is cancelable by default. Its secondary button style defaults
 * to bordered green even though the secondary text id defaults to 0.
 */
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
): AlertDialog = AppUtils.Helpers.showFancyDialog(this, imageDrawable, customView, titleTextId, descriptionTextId,
    descriptionArgs, primaryActionButtonTextId, secondaryActionButtonTextId, primaryActionButtonStyle,
    secondaryActionButtonStyle, primaryActionButtonClickListener, secondaryActionButtonClickListener,
    closeButtonClickListener, cancelListener, isCancelable, isHtmlDescription, showCloseButton)

/**
 * A new progress dialog for this context (not shown yet).
 */
val Context.progressDialog: AlertDialog
    get() = AppUtils.Helpers.createProgressDialog(this)

/**
 * text may be null and is handed over as is; title defaults to an empty string.
 */
fun Context.shareText(text: String?, title: String? = "") = AppUtils.Helpers.shareText(this, text, title)

fun User.accountToCountry(): Country? = AppUtils.Helpers.accountToCountry(this)

/**
 * The property here and the function below call the same helper, and each access calls it again;
 * no result is kept.
 */
val UserDataManager.hasOptionalDescriptor: Boolean
    get() = AppUtils.Helpers.hasOptionalDescriptor(this)

fun UserDataManager.hasOptionalDescriptor(): Boolean = AppUtils.Helpers.hasOptionalDescriptor(this)

val UserDataManager.hasNonEmptyValue: Boolean
    get() = AppUtils.Helpers.hasNonEmptyValue(this)

/**
 * Despite the name, the result comes from the helper's cityToCountry.
 */
fun UserDataManager.getCountry(): Country? = AppUtils.Helpers.cityToCountry(this)

/**
 * Staff users get their country from the helper's getCountry overload, not from the
 * UserDataManager path above.
 */
fun StaffUser.getPreferencesCountry(): Country? = AppUtils.Helpers.getCountry(this)

/**
 * The printed width in columns: CJK and full-width characters take two, others one.
 */
fun String.countCjkWidth(): Int {
    // Sums 2 or 1 per code point, not per char. For example, "漢a" gives 2 + 1 = 3, and an empty
    // string skips the loop and returns 0.
    var width = 0
    var index = 0
    while (index < length) {
        // codePointAt joins a surrogate pair into one code point, so a character from Extension B,
        // which is two chars long, is looked up and counted only once.
        val codePoint = codePointAt(index)
        val block = Character.UnicodeBlock.of(codePoint)
        width += if (block in WIDE_BLOCKS) 2 else 1
        // Steps over 2 chars for a supplementary code point and 1 otherwise, so index always lands
        // on the start of the next code point.
        index += Character.charCount(codePoint)
    }
    return width
}

/**
 * Whole blocks are matched, so every character in a listed block counts as 2 and every character
 * outside them counts as 1.
 */
private val WIDE_BLOCKS = setOf(
    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
    Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B,
    Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
    Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION,
    Character.UnicodeBlock.HIRAGANA,
    Character.UnicodeBlock.KATAKANA,
    Character.UnicodeBlock.HANGUL_SYLLABLES,
    Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
)
