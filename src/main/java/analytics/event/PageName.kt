/*
 * Names pages by string value; most values copy the constant name, but ECardGetStarted and
 * DeleteAccount pair camel-case names with snake_case values.
 */
package analytics.event

enum class PageName(val value: String) {
    onboarding("onboarding"),
    signup("signup"),
    login("login"),
    login_staff("login_staff"),
    login_manager("login_manager"),
    help_partnercode("help_partnercode"),

    /**
     * Many values repeat ScreenName's, yet the two are separate enum types, so a PageName cannot
     * be passed where a ScreenName is expected.
     */
    getting_started("getting_started"),
    home("home"),
    services("services"),
    deals_setup("deals_setup"),
    favepay_explore("favepay_explore"),
    favepay_info("favepay_info"),
    favedeals_info("favedeals_info"),
    cashback_info("cashback_info"),
    account("account"),
    help_contact("help_contact"),
    setup_cashback("setup_cashback"),
    reports("reports"),
    statements("statements"),

    outlet("outlet"),
    outlet_cancellationcode("outlet_cancellationcode"),
    outlet_outletcode("outlet_outletcode"),
    outlet_receivepayment("outlet_receivepayment"),

    payment_setup2_business("payment_setup2_business"),
    payment_setup3_starterkit("payment_setup3_starterkit"),

    /**
     * This value differs from ScreenName.ECardGetStarted's, so the same-named constants in the two
     * enums produce different strings.
     */
    ECardGetStarted(value = "ecard_get_started"),
    ecard_setup1("ecard_setup1"),
    ecard_setup2_presubmission("ecard_setup2_presubmission"),
    ecard_setup3_postsubmission("ecard_setup3_postsubmission"),

    navigation_bar("navigation_bar"),

    statements_individual("statements_individual"),
    favepay("favepay"),
    home_education("home_education"),
    feed_education("feed_education"),
    feed("feed"),
    DeleteAccount(value = "delete_account"),
    orders_settings("orders_settings")

}
