/*
 * Builds addresses for in-app web pages from the signed-in user's data in UserDataManager and the
 * language in AppDataSource. buildScreenUrl and buildOrderUrl choose a base address and a query
 * for each AppScreen. Several of their branches call buildUserParams, which opens the query with ?
 * and adds the brand, country, name, email and phone. addCampaignParams adds tracking fields after
 * those user fields. A screen that neither method matches gets an empty string.
 */
package app.common

import app.analytics.tracker.AppUtils
import app.data.AppDataSource
import app.data.UserDataManager
import app.model.Country
import android.net.Uri
import java.util.Locale

object UrlBuilder {

    /**
     * The url passed in must carry no query, because buildUserParams supplies the leading ?. The
     * final replacements turn literal spaces into %20 and plus signs into %2B, so Partner Campaign
     * is sent as Partner%20Campaign.
     */
    fun addCampaignParams(url : String, mUserDataManager : UserDataManager) : String {

        val builder = StringBuffer()
        builder.append(url)
        builder.append(buildUserParams(mUserDataManager))
        builder.append("&utm_campaign=Partner Campaign")
        builder.append("&utm_source=Merchant More Services")

        // utm_medium is added only when the user's city maps to a country; with no country the
        // field is left out.
        AppUtils.cityToCountry(mUserDataManager)?.let {
            builder.append("&utm_medium=" + it.countryName)
        }

        // Escape the characters that would otherwise be misread in the query string
        return builder.toString().replace("+", "%2B").replace(" ", "%20")
    }

    /**
     * The result always starts with ?company_brand_name=, so callers append any further fields
     * with &.
     */
    fun buildUserParams(userDataManager : UserDataManager) : String {

        val builder = StringBuffer()
        builder.append("?company_brand_name=" + Uri.encode(userDataManager.getUserProfile().get().partnerName))

        // country_of_origin is added only when the city maps to a country, just as utm_medium is
        // in addCampaignParams.
        AppUtils.cityToCountry(userDataManager)?.let {
            builder.append("&country_of_origin=" + it.countryName)
        }

        var firstName = ""
        var lastName = ""
        userDataManager.getCurrentUser()?.let {

            it.get().managerName?.let {
                // Splitting on single spaces keeps only the first two words: Ana Maria Lopez gives
                // firstname Ana and lastname Maria, and a one-word name sends an empty lastname.
                val names : List<String> = it.split(" ")

                if (names.isNotEmpty()) {
                    firstName = names[0]
                    if (names.size > 1) {
                        lastName = names[1]
                    }

                    builder.append("&firstname=" + Uri.encode(firstName))
                    builder.append("&lastname=" + Uri.encode(lastName))
                }
            }

            it.get().email?.let {
                // An empty email or phone is left out entirely, unlike lastname, which is sent
                // even when it is empty.
                if (it.isNotEmpty()) {
                    builder.append("&email=" + Uri.encode(it))
                }
            }

            it.get().phone?.let {
                if (it.isNotEmpty()) {
                    builder.append("&phone=" + Uri.encode(it))
                }
            }

        }

        // Each value is encoded (a space as %20, "+" as %2B, "&" as %26), so a name or an email
        // can't split the query.
        return builder.toString()
    }

    fun buildScreenUrl(mUserDataManager : UserDataManager, applicationDataManager : AppDataSource, UrlTapped : AppScreen) : String {

        val readingUrl = "https://webviews.merchant-portal.example/"
        val mobileUrl = "https://app.merchant-portal.example/"
        // All three queries are built before the when, so every call needs a non-null current user
        // (the !! throws otherwise), even for screens that use none of them. reportParams names
        // the company cid and has no app flag. The other two name it company and add app=true, and
        // reviewPageParams also requests page 1 of all reviews sorted by created_at.
        val reportParams = "?token=" + mUserDataManager.getCurrentUser()!!.get().jwt + "&cid=" + mUserDataManager.getUserProfile().get().id + "&outlet=" + mUserDataManager.getUserSettings().get().id + "&lng=" + applicationDataManager.getUserLanguage().get() + "&os=Android"
        val mobileParams = "?token=" + mUserDataManager.getCurrentUser()!!.get().jwt + "&company=" + mUserDataManager.getUserProfile().get().id + "&outlet=" + mUserDataManager.getUserSettings().get().id + "&app=true" + "&lng=" + applicationDataManager.getUserLanguage().get() + "&os=Android"
        val reviewPageParams = "?pageNumber=1&reviewType=All&sortBy=created_at&token=" + mUserDataManager.getCurrentUser()!!.get().jwt + "&company=" + mUserDataManager.getUserProfile().get().id + "&outlet=" + mUserDataManager.getUserSettings().get().id + "&app=true" +  "&lng=" + applicationDataManager.getUserLanguage().get() + "&os=Android"
        var redirectUrl = ""
        when (UrlTapped) {

            AppScreen.VIEW_DEALS -> redirectUrl = mobileUrl + "deals" + mobileParams
            AppScreen.FEED -> redirectUrl = mobileUrl + "feed" + mobileParams
            AppScreen.VIEW_FAVEPAY -> redirectUrl = mobileUrl + "pay" + mobileParams
            AppScreen.GET_REPORTS -> redirectUrl = readingUrl + "report" + reportParams


            AppScreen.CAMPAIGNS -> {

                // Only MY and SG get the user and campaign fields. ID gets its own fixed page, and
                // any other country, or none, falls back to the generic join page with no query.
                when (AppUtils.cityToCountry(mUserDataManager)) {

                    Country.ID -> redirectUrl =
                            "https://www.merchant-portal.example/id/bergabung-campaign"
                    Country.MY -> redirectUrl =
                            addCampaignParams("https://www.merchant-portal.example/en/join-campaign/my", mUserDataManager)
                    Country.SG -> redirectUrl =
                            addCampaignParams("https://www.merchant-portal.example/en/join-campaign/sg", mUserDataManager)

                    else -> {
                        redirectUrl = "https://www.merchant-portal.example/en/join-campaign"
                    }

                }
            }

            AppScreen.CREATE_ANNOUNCEMENT -> redirectUrl = mobileUrl + "announcements" + mobileParams
            AppScreen.REPLY_REVIEW -> redirectUrl = mobileUrl + "reviews" + reviewPageParams
            AppScreen.ADVERTISMENT -> redirectUrl = "https://www.merchant-portal.example/login/marketing-booster-package"  + buildUserParams(mUserDataManager)
            AppScreen.ECARDS_HUBSPOT -> redirectUrl = "https://www.merchant-portal.example/ecards-mobile"  + buildUserParams(mUserDataManager) + "&fave_product_interested=eCards"
            AppScreen.ECARDS_FAQ -> redirectUrl = "https://www.merchant-portal.example/login/ecards-faqs"
            AppScreen.ECARDS -> redirectUrl = mobileUrl + "ecards" + mobileParams
            AppScreen.FINANCIAL -> redirectUrl = mobileUrl + "financing" + mobileParams
            // The path holds the country name and the company id; outletId follows the ? only when
            // the settings id is nonzero.
            AppScreen.INSIGHTS -> redirectUrl = "https://app.merchant-portal.example/insights/" + AppUtils.cityToCountry(mUserDataManager)?.countryName + "/" + mUserDataManager.getUserProfile().get().id + "?" + (if (mUserDataManager.getUserSettings().get().id != 0) "outletId=${mUserDataManager.getUserSettings().get().id}" else "")
            AppScreen.DATA -> redirectUrl = mobileUrl + "data" + mobileParams + (if (mUserDataManager.getUserSettings().get().id != 0) "&outlet_id=${mUserDataManager.getUserSettings().get().id}" else "")
            // This branch sends mode=manager; the TRANSACTIONS branch of buildOrderUrl sends
            // mode=staff instead.
            AppScreen.TRANSACTIONS -> redirectUrl = mobileUrl + "operations/transactions".toString() + mobileParams + "&authCode=".toString()+ mUserDataManager.getUserSettings().get().authCode + "&mode=".toString() + UserRole.MANAGER.name.lowercase(Locale.getDefault())
            AppScreen.TABLE_ORDERING -> redirectUrl = "https://www.merchant-portal.example/table-ordering-mobile"  + buildUserParams(mUserDataManager) + "&fave_product_interested=Table Ordering"
            else -> {

            }

        }

        // A screen with no branch leaves redirectUrl as the empty string.
        return redirectUrl
    }


    /**
     * printerError is used only by TABLE_ORDERING and orderID only by
     * OPERATION_TABLE_ORDER_DETAIL. A null getUserPreferences() throws, and an unmatched screen
     * returns "".
     */
    fun buildOrderUrl(mUserDataManager : UserDataManager, applicationDataManager : AppDataSource, UrlTapped : AppScreen, orderID : String = "", printerError : Boolean = false) : String {

        val apiUrl = "https://app.merchant-portal.example/"
        // Unlike buildScreenUrl, the base query carries the staff code as authCode and, at first,
        // no token.
        val webParams = "?app=true&authCode=" + mUserDataManager.getUserPreferences()!!.get().staffCode + "&lng=" + applicationDataManager.getUserLanguage().get() + "&os=Android"
        var params = webParams
        // The token joins the query only when AppUtils.hasOptionalDescriptor reports true for this
        // user.
        if (AppUtils.hasOptionalDescriptor(mUserDataManager)) {
            params += "&token=" + mUserDataManager.getCurrentUser()?.let { it.get()?.jwt }
        }

        return when(UrlTapped) {
            AppScreen.FOOD_MENU -> apiUrl + "operations/menu" + params
            AppScreen.TABLE_ORDERING -> apiUrl + "operations/orders" + params + "&printerError=" + printerError.toString()
            AppScreen.TRANSACTIONS -> apiUrl + "operations/transactions".toString() + params + "&mode=".toString() + UserRole.STAFF.name.lowercase(Locale.getDefault())
            // The order page is the bare path plus orderID, with none of the query fields; orderID
            // 42 gives a path ending in operations/orders/42.
            AppScreen.ORDER_PAGE -> "${apiUrl}" + "operations/orders/" + orderID
            else -> ""
        }

    }

}
