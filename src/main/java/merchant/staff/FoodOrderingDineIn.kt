/*
 * Gson model of the dine-in flags for enrolment and whether orders are accepted.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class FoodOrderingDineIn(
    @SerializedName("accepting_orders")
    val accepting_orders: Boolean,
    @SerializedName("enrolled")
    val enrolled: Boolean
)
