/*
 * Names screens by string value, mostly lowercase snake_case that often matches the same page in
 * PageName, though several constants are spelled differently from their values and a few values
 * differ from PageName's.
 */
package analytics.event

// screen names
enum class ScreenName(val value: String) {
    OnBoarding(value = "onboarding"),
    SignUp(value = "signup"),
    GettingStarted(value = "getting_started"),
    Login(value = "login"),
    LoginStaff(value = "login_staff"),
    LoginManager(value = "login_manager"),
    HelpPartnerCode(value = "help_partnercode"),
    Home(value = "home"),
    Data(value = "data"),
    Services(value = "services"),
    Transaction(value = "transaction"),
    Account(value = "account"),
    HelpContact(value = "help_contact"),
    Reports(value = "reports"),
    Statements(value = "statements"),
    FavePayInfo(value = "favepay_info"),
    FavePayExplore(value = "favepay_explore"),
    FaveDealsInfo(value = "favedeals_info"),
    FaveDealsExplore(value = "favedeals_explore"),
    DealsSetup(value = "deals_setup"),
    FaveCashBackInfo(value = "cashback_info"),
    CashbackExplore(value = "cashback_explore"),
    /**
     * Its value, set_up_cashback, is spelled differently from the value setup_cashback of
     * PageName.setup_cashback.
     */
    SetupCashback(value = "set_up_cashback"),
    FinancingExplore(value = "financing_explore"),
    MarketingExplore(value = "marketing_explore"),
    TableOrderingExplore(value = "tableordering_explore"),
    Announcement(value = "announcement"),
    /**
     * Unlike the others, this value has spaces and capitals, and it is not
     * PageName.ECardGetStarted's ecard_get_started.
     */
    ECardGetStarted(value = "ECard Get Started"),
    ECardSetup1(value = "ecard_setup1"),
    ECardSetup2Presubmission(value = "ecard_setup2_presubmission"),
    ECardSetup3Postsubmission(value = "ecard_setup3_postsubmission"),
    SearchOutlet(value = "search_outlet"),
    LocationMap(value = "location_map"),
    PaymentSetup2Business(value = "payment_setup2_business"),
    PaymentSetup3StarterKit(value = "payment_setup3_starterkit"),
    PaymentSetupSuccess(value = "payment_setup_success"),

    Outlet(value = "outlet"),
    /**
     * The underscore in Outlet_OutletCode is part of the constant name only; its value follows the
     * outlet_ prefix pattern of the neighbouring entries.
     */
    Outlet_OutletCode(value = "outlet_outletcode"),
    OutletCancellationCode(value = "outlet_cancellationcode"),
    OutletReceivePayment(value = "outlet_receivepayment"),
    StatementIndividual(value = "statements_individual"),
    HomeEducation(value = "home_education"),
    Feed(value = "feed"),
    FeedEducation(value = "feed_education"),
    FavePay(value = "favepay"),
    DeleteAccount(value = "delete_account"),
    Orders(value = "orders"),
    /**
     * The semicolon closes the constant list; any properties or functions added to the enum must
     * go after it.
     */
    OrdersSettings(value = "orders_settings");

}
