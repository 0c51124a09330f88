/*
 * Maps a deep-link URI to the Intent that opens its screen, plus the parent-activity Intent
 * declared for that screen, so a caller can start both. resolveIntent first runs an access check
 * that can throw RouteNotFoundException, then picks a target by exact path match. It builds
 * web-screen URLs through UrlBuilder and reads flags and settings from the UserDataManager passed
 * in. Tab destinations go to MainActivity with an index from pathToTabIndex, and in-app web links
 * must pass isAppWebUrl. The router keeps no state between calls.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NavUtils
import app.analytics.tracker.AppUtils
import app.common.AppScreen
import app.common.UrlBuilder
import app.data.AppDataSource
import app.data.UserDataManager
import app.data.UserSession
import app.model.ECardType
import app.model.OnboardingStatus
import com.ixretro.android.IxreTroApplication
import com.ixretro.android.R
import com.ixretro.android.core.WebViewActivity
import com.ixretro.android.ui.eltavel.EltaVelActivity
import com.ixretro.android.ui.help.HelpActivity
import com.ixretro.android.ui.home.cashback.CashbackActivity
import com.ixretro.android.ui.home.paymenthistory.BankAccountActivity
import com.ixretro.android.ui.home.paymenthistory.newPaymentHistory.PaymentHistoryV2Activity
import com.ixretro.android.ui.main.MainActivity
import com.ixretro.android.ui.services.ServiceInfoActivity
import com.ixretro.android.ui.services.ecards.ECardsActivity
import com.ixretro.android.ui.setup.SetupBankActivity
import com.ixretro.android.ui.setup.SetupStarterkitActivity
import com.ixretro.android.ui.staffmode.StaffHomeActivity

/**
 * Logic for routing route paths to specific deep link views.
 */
class DeepLinkRouter {

    /**
     * Returns (target, parent). The target is null for a null URI, an empty or unknown path, or a
     * route whose conditions fail. The parent is null whenever the target has no component class
     * or that class declares no parent. useUrlSuffix is passed on only to the /favepay intent.
     */
    @Throws(RouteNotFoundException::class)
    fun resolveIntent(
        context: Context,
        uri: Uri?,
        userManager: UserSession,
        userDataManager: UserDataManager,
        applicationDataManager: AppDataSource,
        useUrlSuffix: Boolean
    ): Pair<Intent?, Intent?> {
        val intent = when {
            uri == null -> null
            // With a non-empty path this reduces to two conditions: hasOptionalDescriptor is
            // false, and the path is not /transaction or /needhelp with hasNonEmptyValue true. For
            // example, /home throws whenever hasOptionalDescriptor is false, while /needhelp still
            // passes if hasNonEmptyValue is true. A null or empty path never throws and reaches
            // the inner else, which gives null.
            uri.path.isNullOrEmpty().not()
                    && (uri.path.isNullOrEmpty().not()
                    && AppUtils.hasOptionalDescriptor(userDataManager)).not()
                    && (uri.path in listOf("/transaction", "/needhelp")
                    && AppUtils.hasNonEmptyValue(userDataManager)).not() -> throw RouteNotFoundException()
            else -> {
                val applicationContext = context.applicationContext as IxreTroApplication
                val stringProvider = applicationContext.stringProvider

                // Matching is exact and case-sensitive on the path alone, so a trailing slash or
                // any unlisted path yields null; query parameters are read per route.
                when (uri.path) {
                    "/home", "/data", "/faveservices", "/account" ->
                        Intent(context, MainActivity::class.java).apply {
                            // For example, /data puts index 1 and /account index 4; NEW_TASK with
                            // CLEAR_TASK drops the existing task so MainActivity starts as its new
                            // root.
                            putExtra("EXTRA_BOTTOM_INDEX", pathToTabIndex(uri.path))
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }

                    "/adRev" -> WebViewActivity.createIntent(
                        context, UrlBuilder.buildScreenUrl(
                            userDataManager,
                            applicationDataManager,
                            AppScreen.ADVERTISMENT
                        ), true, stringProvider.getFormattedString(R.string.services_marketing), true, 2, true
                    )

                    "/needhelp" -> Intent(context, HelpActivity::class.java)

                    "/internal" -> uri.getQueryParameter("url")?.takeIf {
                        // Only a URL whose scheme and host match one of the app's own web screens
                        // passes; any other URL, or a missing url parameter, makes this route
                        // return null.
                        isAppWebUrl(it, userDataManager, applicationDataManager)
                    }?.let {
                        WebViewActivity.createIntent(context, it)
                    }

                    "/external" -> uri.getQueryParameter("url")?.let { externalUrl ->
                        Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl))
                    }

                    "/insights" -> Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            UrlBuilder.buildScreenUrl(
                                userDataManager,
                                applicationDataManager,
                                AppScreen.INSIGHTS
                            )
                        )
                    )

                    "/feed" -> WebViewActivity.createIntent(
                        context,
                        UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, AppScreen.FEED),
                        displayToolbar = true
                    )

                    "/qr" -> EltaVelActivity.createIntent(context, userDataManager.getUserSettings().get().id, true, false)

                    "/lending" -> WebViewActivity.createIntent(
                        context,
                        UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, AppScreen.FINANCIAL),
                        bottomIndex = 2
                    )

                    "/favepay" -> ServiceInfoActivity.createIntent(
                        context,
                        ServiceInfoActivity.ServiceType.FAVEPAY,
                        userDataManager,
                        applicationDataManager,
                        useUrlSuffix
                    )

                    "/addbusinessinfo" -> {
                        // display setup flows only if partner has FavePayment
                        if (userDataManager.getUserSettings().get().hasFavePayment) {
                            // Either LINK_BANK or UPDATE_PROFILE leads to bank setup; any other
                            // status, including CLAIM_STARTER_KIT handled by /claimstarterkit,
                            // yields null.
                            if (AppUtils.resolveEligibilityDefault(userDataManager) == OnboardingStatus.LINK_BANK
                                || AppUtils.resolveEligibilityDefault(userDataManager) == OnboardingStatus.UPDATE_PROFILE) {
                                Intent(
                                    context,
                                    SetupBankActivity::class.java
                                )
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }

                    "/claimstarterkit" -> {
                        if (userDataManager.getUserSettings().get().hasFavePayment
                            && AppUtils.resolveEligibilityDefault(userDataManager) == OnboardingStatus.CLAIM_STARTER_KIT) {
                            Intent(
                                context,
                                SetupStarterkitActivity::class.java
                            )
                        } else {
                            null
                        }
                    }

                    "/deals" -> ServiceInfoActivity.createIntent(
                        context,
                        ServiceInfoActivity.ServiceType.DEALS,
                        userDataManager,
                        applicationDataManager
                    )

                    "/ecards" -> {
                        // With an id, the card page is built from the ECARDS screen URL by
                        // inserting the id as a new path segment before its query; without an id,
                        // the screen depends on AppUtils.resolveCardType.
                        if (uri.getQueryParameter("id") != null) {
                            val ecardUrl =
                                UrlBuilder.buildScreenUrl(
                                    userDataManager,
                                    applicationDataManager,
                                    AppScreen.ECARDS
                                )
                            val paramString = ecardUrl.substring(ecardUrl.indexOf("?"), ecardUrl.length)
                            val baseUrl = ecardUrl.substring(0, ecardUrl.indexOf("?"))
                            val cardIdUrl = "$baseUrl/" + uri.getQueryParameter("id") + paramString
                            WebViewActivity.createIntent(
                                context,
                                cardIdUrl,
                                bottomIndex = 2,
                                clearCacheAndCookies = true
                            )
                        } else {
                            // Every ECardType maps to a screen: the native ECardsActivity, or a
                            // web view of ECARDS_HUBSPOT or ECARDS opened on tab 2 with cache and
                            // cookies cleared.
                            when (AppUtils.resolveCardType(userDataManager)) {
                                ECardType.E_CARD -> Intent(context, ECardsActivity::class.java)
                                ECardType.E_CARD_HUBSPOT -> WebViewActivity.createIntent(
                                    context, UrlBuilder.buildScreenUrl(
                                        userDataManager,
                                        applicationDataManager,
                                        AppScreen.ECARDS_HUBSPOT
                                    ), true, stringProvider.getFormattedString(R.string.services_ecard),
                                    bottomIndex = 2, clearCacheAndCookies = true
                                )

                                ECardType.FAVECARD -> WebViewActivity.createIntent(
                                    context, UrlBuilder.buildScreenUrl(
                                        userDataManager,
                                        applicationDataManager,
                                        AppScreen.ECARDS
                                    ), bottomIndex = 2, clearCacheAndCookies = true
                                )
                            }
                        }
                    }

                    "/statementofaccounts" ->
                        if (userDataManager.getUserSettings().get().id == 0) {
                            Intent(context, BankAccountActivity::class.java)
                        } else {
                            Intent(context, PaymentHistoryV2Activity::class.java)
                        }

                    "/transaction" -> {
                        // This branch runs only after the access check, so when
                        // hasOptionalDescriptor is false here, hasNonEmptyValue must be true. With
                        // the descriptor, MainActivity opens on tab 3; without it,
                        // StaffHomeActivity opens with its own index 1. Both start as the root of
                        // a fresh task.
                        if (AppUtils.hasOptionalDescriptor(userDataManager)) {
                            Intent(context, MainActivity::class.java).apply {
                                putExtra("EXTRA_BOTTOM_INDEX", pathToTabIndex("/transaction"))
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        } else {
                            Intent(context, StaffHomeActivity::class.java).apply {
                                putExtra("EXTRA_BOTTOM_INDEX", 1)
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            }
                        }
                    }

                    "/cashback" -> Intent(context, CashbackActivity::class.java)

                    else -> null
                }
            }
        }

        // An empty class name makes Class.forName throw ClassNotFoundException. So a null intent,
        // or one without an explicit component such as the ACTION_VIEW routes, leaves secondIntent
        // null instead of failing.
        val activity = intent?.component?.className ?: ""
        var secondIntent: Intent? = null
        try {
            // NavUtils returns an Intent for the parent activity declared in the manifest, or null
            // if none is declared. Either exception is only printed, and the target is still
            // returned.
            secondIntent = NavUtils.getParentActivityIntent(context, Class.forName(activity))
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return Pair(intent, secondIntent)
    }

    private fun isAppWebUrl(
        url: String,
        userDataManager: UserDataManager,
        applicationDataManager: AppDataSource
    ): Boolean {
        val target = Uri.parse(url)
        return listOf(
            AppScreen.FEED, AppScreen.FINANCIAL, AppScreen.ECARDS,
            AppScreen.ECARDS_HUBSPOT, AppScreen.ADVERTISMENT, AppScreen.INSIGHTS
        ).map { Uri.parse(UrlBuilder.buildScreenUrl(userDataManager, applicationDataManager, it)) }
            .any {
                !it.host.isNullOrEmpty() && it.scheme.equals(target.scheme, true) &&
                        it.host.equals(target.host, true)
            }
    }

    /**
     * Maps a route path to a MainActivity bottom tab; null or any unlisted path falls back to tab
     * 0, the same as /home.
     */
    fun pathToTabIndex(path: String?) = when (path) {
        "/home"         -> 0
        "/data"         -> 1
        "/faveservices" -> 2
        "/transaction"  -> 3
        "/account"      -> 4
        else            -> 0
    }

    /**
     * Thrown only by the access check in resolveIntent; it carries no message or cause.
     */
    class RouteNotFoundException : Exception()
}
