/*
 * Enumerates button identifiers, each carrying a string value that is character for character the
 * constant's own name, so the name and the logged text currently coincide.
 */
package analytics.event

// button names
enum class ButtonName(val value: String) {
    /**
     * Some entries pass the string as value = and others pass it positionally; both forms set the
     * same property and behave the same.
     */
    btn_continue(value = "btn_continue"),
    btn_close(value = "btn_close"),
    btn_complete(value = "btn_complete"),
    btn_done(value = "btn_done"),
    btn_signup(value = "btn_signup"),
    btn_login(value = "btn_login"),
    btn_country(value = "btn_country"),
    btn_terms(value = "btn_terms"),
    btn_invite_code(value = "btn_invite_code"),
    btn_manager(value = "btn_manager"),
    btn_staff(value = "btn_staff"),
    btn_help_partnercode(value = "btn_help_partnercode"),

    /**
     * Blank lines only group constants visually; ordinals still run straight through, so inserting
     * a constant mid-list shifts the ordinal of every later one.
     */
    btn_activate_favepay(value = "btn_activate_favepay"),
    btn_setup_deals(value = "btn_setup_deals"),
    btn_banner(value = "btn_banner"),
    btn_outlet_receive_payment(value = "btn_outlet_receive_payment"),
    btn_reports(value = "btn_reports"),
    btn_statements(value = "btn_statements"),
    btn_insights(value = "btn_insights"),
    btn_reply(value = "btn_reply"),
    btn_reviews_viewall(value = "btn_reviews_viewall"),
    /**
     * btn_reviews_viewall and btn_reviews_all are separate constants with separate strings, so one
     * cannot stand in for the other.
     */
    btn_reviews_all(value = "btn_reviews_all"),
    btn_announcements_all(value = "btn_announcements_all"),
    btn_notification_centre(value = "btn_notification_centre"),
    btn_show_me_around(value = "btn_show_me_around"),
    btn_business_info(value = "btn_business_info"),
    btn_outlets(value = "btn_outlets"),
    btn_switch_staff(value = "btn_switch_staff"),
    btn_switch_manager(value = "btn_switch_manager"),

    btn_switch_language(value = "btn_switch_language"),
    btn_push_notification(value = "btn_push_notification"),
    btn_contact_us(value = "btn_contact_us"),
    btn_faq(value = "btn_faq"),
    btn_training_videos(value = "btn_training_videos"),
    btn_signout(value = "btn_signout"),
    btn_help_contact(value = "btn_help_contact"),
    btn_chatus(value = "btn_chatus"),
    btn_emailus(value = "btn_emailus"),
    btn_phone(value = "btn_phone"),
    /**
     * Because each value matches its name, ButtonName.valueOf applied to a value string returns
     * its constant; that holds only while each pair stays identical.
     */
    btn_send_report("btn_send_report"),
    btn_select("btn_select"),
    btn_select_all("btn_select_all"),
    btn_send_statements("btn_send_statements"),
    btn_send("btn_send"),
    btn_date("btn_date"),
    btn_date_apply("btn_date_apply"),
    btn_explore_favepay("btn_explore_favepay"),
    btn_explore_cashback("btn_explore_cashback"),
    btn_explore_favedeals("btn_explore_favedeals"),
    btn_explore_ecard("btn_explore_ecard"),
    btn_explore_financing("btn_explore_financing"),
    btn_explore_marketing("btn_explore_marketing"),
    btn_explore_tableordering("btn_explore_tableordering"),
    btn_announcement("btn_announcement"),
    btn_feed("btn_feed"),
    btn_info("btn_info"),
    btn_next("btn_next"),
    btn_confirmation_done("btn_confirmation_done"),
    /**
     * btn_continue_step3 has its own value, distinct from btn_continue, so the two are told apart
     * by their strings.
     */
    btn_continue_step3("btn_continue_step3"),
    btn_starter_kit("btn_starter_kit"),
    btn_deals_request("btn_deals_request"),
    btn_setup_cashback("btn_setup_cashback"),
    btn_ecard_howitworks_before_submission(value = "btn_ecard_howitworks_before_submission"),
    btn_ecard_getstarted("btn_ecard_getstarted"),
    btn_ecard_setup("btn_ecard_setup"),
    btn_yes_sure(value = "btn_yes_sure"),
    btn_view_ecards_video("btn_view_ecards_video"),
    btn_ecard_faq("btn_ecard_faq"),
    btn_partner_outletcode("btn_partner_outletcode"),
    btn_cancellationcode("btn_cancellationcode"),
    btn_share_outletcode("btn_share_outletcode"),
    btn_renew_outletcode("btn_renew_outletcode"),
    btn_amount_share("btn_amount_share"),
    btn_genericlink_share("btn_genericlink_share"),

    btn_enablecode("btn_enablecode"),
    btn_disablecode("btn_disablecode"),

    /**
     * Renaming a constant without its string changes code references but not the logged text;
     * editing only the string does the reverse.
     */
    btn_addnewstaff("btn_addnewstaff"),
    btn_sharecode("btn_sharecode"),
    btn_addstaff("btn_addstaff"),
    btn_enable("btn_enable"),

    btn_menu("btn_menu"),

    btn_printer_settings("btn_printer_settings"),
    btn_buzzer_active("btn_buzzer_active"),
    btn_auto_accept_active("btn_auto_accept_active"),
    btn_statements_individual("btn_statements_individual"),
    /**
     * Being last, this entry needs no trailing comma, and since no members follow the constants no
     * semicolon is needed; adding members below would require one.
     */
    btn_delete_account("btn_delete_account")


}
