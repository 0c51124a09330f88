/*
 * Lists the screens the app can open; TransactionsFragment passes TRANSACTIONS to UrlBuilder to
 * build its page address.
 */
package app.common

enum class AppScreen {

    VIEW_DEALS,
    VIEW_FAVEPAY,
    CREATE_ANNOUNCEMENT,
    ADVERTISMENT ,
    CAMPAIGNS,
    REPLY_REVIEW,
    GET_REPORTS,
    FINANCIAL,
    TABLE_ORDERING,
    ORDER_PAGE,
    DATA,
    ECARDS_HUBSPOT,
    ECARDS_FAQ,
    ECARDS,
    TRANSACTIONS,
    FOOD_MENU,
    INSIGHTS,
    FEED
}
