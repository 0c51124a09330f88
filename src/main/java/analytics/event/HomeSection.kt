/*
 * Names home sections, each value matching its constant name.
 */
package analytics.event

enum class HomeSection(val value: String) {
    whats_new("whats_new"),
    recent_review("recent_review"),
    customer_engagement("customer_engagement"),
    bar_top("bar_top"),
    calendar("calendar"),
    education_banner("education_banner"),;


    companion object {

        /**
         * Returns a new array listed by hand in declaration order; a constant added above stays
         * out until it is added here.
         */
        fun allValues(): Array<HomeSection> {
            return arrayOf(
                whats_new,
                recent_review,
                customer_engagement,
                bar_top,
                calendar,
                education_banner
            )
        }

    }

}
