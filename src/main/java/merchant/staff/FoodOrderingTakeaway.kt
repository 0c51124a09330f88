/*
 * Gson model of takeaway enrolment, whether orders are accepted, and a list of integer prep_times
 * values.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class FoodOrderingTakeaway(
    @SerializedName("accepting_orders")
    val accepting_orders: Boolean,
    @SerializedName("enrolled")
    val enrolled: Boolean,
    @SerializedName("prep_times")
    val prep_times: List<Int>
)
