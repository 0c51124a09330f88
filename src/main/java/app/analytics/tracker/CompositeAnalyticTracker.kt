/*
 * Turns screen views, taps and staff properties into CleverTap events or profile updates, and
 * builds profile maps for staff and manager users. Screen and tap logging go through trackScreen
 * and trackTap, which build an AnalyticsEvent and pass it to sendEvent. sendEvent pushes each
 * event on its own GlobalScope coroutine in bgContext. Staff properties are re-keyed by their enum
 * value and pushed as a profile update through the owned CleverTapTracker. The two profile
 * builders only return maps.
 */
package app.analytics.tracker

import analytics.event.AnalyticsEvent
import analytics.event.ButtonName
import analytics.event.HomeSection
import analytics.event.PageName
import analytics.event.ScreenName
import analytics.event.StaffType
import android.content.Context
import app.model.User
import java.io.Serializable
import merchant.staff.StaffUser
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompositeAnalyticTracker(context: Context, val bgContext: CoroutineContext) :
    AppUtils {

    /**
     * This single CleverTap wrapper serves both the profile updates and sendEvent, which reaches
     * its cleverTapApi directly.
     */
    val cleverTap = CleverTapTracker(context, bgContext)

    fun buildStaffProfile(
        user: StaffUser?,
        pushNotification: Boolean,
        sound: String?,
        language: String?
    ): Map<String, Serializable?> {
        // A null user gives an empty map rather than a partial profile.
        if (user == null) return mapOf()
        val outlet = user.settings?.outlet
        val country = AppUtils.getCountryFromAddress(user)
        // Identity joins the outlet id and the country. For example, outlet id 12 and country X
        // give "12 - X". A missing outlet is written as "null" by the string template.
        val identity = "${outlet?.id} - $country"
        return mapOf(
            "Identity" to identity,
            "Name" to user.settings?.profile?.company_name,
            "role_1" to "Staff",
            "outlet_staff" to outlet?.name,
            "pushnotification_staff" to pushNotification,
            "sound_staff" to sound,
            "language_staff" to language
        )
    }

    fun buildManagerProfile(user: User?): Map<String, Any?> {
        if (user == null) return mapOf()
        val partnerNames = mutableListOf<String?>()
        val partnerIds = mutableListOf<String>()
        val partnerCategoryNames = mutableListOf<String>()
        val favepayOutlets = mutableListOf<String>()
        var countOfOutlets = 0
        var countOfFavepayOutlet = 0
        var hasFavePay = false
        var hasFaveDeals = false
        var hasECards = false
        var hasFeed = false
        // Walks every outlet of every company, adding up outlet counts, counting FavePay-enabled
        // outlets and setting each feature flag once any outlet or company has it.
        user.companies?.mapIndexed { index, company ->
            countOfOutlets += company.outlets.size
            company.outlets.forEach { outlet ->
                if (outlet.hasFavePayment) {
                    countOfFavepayOutlet += 1
                    hasFavePay = true
                }

                // The comparison with true means null leaves the flag unchanged.
                if (outlet.hasFaveDeals == true) {
                    hasFaveDeals = true
                }

                // Keeps favepayOutlets distinct. A location shared by two outlets is added once,
                // in the order it was first seen.
                if (outlet.favepayLocation != null && favepayOutlets.none { it == outlet.favepayLocation })
                    favepayOutlets.add(outlet.favepayLocation!!)

            }

            if (company.hasECards) {
                hasECards = true
            }

            if (company.hasFeed) {
                hasFeed = true
            }

            // Category names are de-duplicated the same way, so three companies in two categories
            // give two entries.
            if (company.partnerCategoryName != null && partnerCategoryNames.none { it == company.partnerCategoryName }) partnerCategoryNames.add(company.partnerCategoryName)
        }
        // A second pass collects one name and one id per company, in company order. Duplicates and
        // null names are kept.
        user.companies?.map {
            partnerNames.add(it.partnerName)
            partnerIds.add("${it.id}")
        }

        // Identity prefers a non-empty email and falls back to phone, which may also be null.
        // Counts are sent as strings, so 3 outlets becomes "3".
        return mapOf(
            "Identity" to (if (user.email?.isNotEmpty() == true) user.email else user.phone),
            "Email" to user.email,
            "Phone" to user.phone,
            "country" to AppUtils.accountToCountry(user)?.countryName,
            "Name" to user.managerName,
            "manager_name" to user.managerName,
            "role_1" to "Manager",
            "partner_names" to partnerNames,
            "partner_ids_1" to partnerIds,
            "no_outlets" to countOfOutlets.toString(),
            "no_favepay_outlets" to countOfFavepayOutlet.toString(),
            "parent_category" to partnerCategoryNames,
            "favepay_location" to favepayOutlets,
            "enabled_favepay_1" to hasFavePay,
            "enabled_deals_1" to hasFaveDeals,
            "enabled_ecards_1" to hasECards,
            "enabled_feed_announcement_1" to hasFeed
        )
    }

    fun trackScreen(event: ScreenName, companyName: String, outletName: String) {
        val analyticsEvent = AnalyticsEvent("Screen Displayed")
        analyticsEvent.addRawParam("screen_name", event.value)
        // Empty company or outlet names are left out rather than sent blank. The data_all_outlets
        // key is sent as "All Outlets".
        if (companyName != "") {
            analyticsEvent.addRawParam("company_name", companyName)
        }
        if (outletName != "") {
            analyticsEvent.addRawParam("outlet_name", if (outletName == "data_all_outlets") "All Outlets" else outletName)
        }
        analyticsEvent.addRawParam("platform", "Android")
        sendEvent(analyticsEvent)
    }

    private fun trackTap(event: ButtonName, page: PageName?, section: HomeSection?, companyName: String, outletName: String) {
        val analyticsEvent = AnalyticsEvent("Tapped")
        analyticsEvent.addRawParam("tapped_on", event.value)
        // Page and section are added only when present, so a tap with a section but no page
        // carries only section_name.
        if (page != null) {
            analyticsEvent.addRawParam("screen_name", page.value)
        }
        if (section != null) {
            analyticsEvent.addRawParam("section_name", section.value)
        }
        if (companyName != "") {
            analyticsEvent.addRawParam("company_name", companyName)
        }
        if (outletName != "") {
            analyticsEvent.addRawParam("outlet_name", if (outletName == "data_all_outlets") "All Outlets" else outletName)
        }
        analyticsEvent.addRawParam("platform", "Android")
        sendEvent(analyticsEvent)
    }

    private fun trackProperties(properties: Map<StaffType, Any>) {
        // Keys become the StaffType string values. If two types share a value, the later entry in
        // iteration order overwrites the earlier one.
        val events = hashMapOf<String, Any>()

        properties.forEach {
            events[it.key.value] = it.value
        }

        cleverTap.updateUserProfile(events)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        GlobalScope.launch(bgContext) {
            // Only "Signed Up" and "Logged In" wait 1000 ms, and other events are pushed
            // immediately. Since each call has its own coroutine, a delayed event can reach
            // CleverTap after events sent later.
            if (event.name == "Signed Up" || event.name == "Logged In") {
                delay(1000)
            }
            cleverTap.cleverTapApi?.pushEvent(event.name, event.params)
        }
    }

    /**
     * These overrides delegate straight to the private builders above.
     */
    override fun logScreen(event: ScreenName, companyName: String, outletName: String) {
        trackScreen(event, companyName, outletName)
    }

    override fun logTap(event: ButtonName, page: PageName?, section: HomeSection?, companyName: String, outletName: String) {
        trackTap(event, page, section, companyName, outletName)
    }

    override fun setStaffProperties(properties: Map<StaffType, Any>) {
        trackProperties(properties)
    }
}
