/*
 * Gives report types short values, pay and deal; allValues returns both, listed by hand.
 */
package analytics.event

enum class ReportType(val value: String) {
    ReportTypeFavePay(value = "pay"),
    ReportTypeDeal(value = "deal"),
    ;

    companion object {

        fun allValues(): Array<ReportType> {
            return arrayOf(
                ReportTypeFavePay,
                ReportTypeDeal,
            )
        }

    }

}
