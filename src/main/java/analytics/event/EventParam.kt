/*
 * Supplies the key strings that AnalyticsEvent.addParam stores parameters under.
 */
package analytics.event

// event parameter keys
enum class EventParam(val key: String) {
    Country(key = "country"),
    CashbackRate(key = "Cashback Rate"),
    BannerName(key = "banner_name"),
    ReportType(key = "report_type"),
    ;

    companion object {
        /**
         * Builds its array by hand in declaration order, so a new constant is left out until it is
         * listed here.
         */
        fun allKeys(): Array<EventParam> {
            return arrayOf(
                Country,
                CashbackRate,
                BannerName,
                ReportType,
            )
        }
    }
}
