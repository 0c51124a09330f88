/*
 * Pairs the top-level food-ordering enrolment flag with separate dine-in and takeaway settings
 * objects.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffFeaturesFoodOrdering(
    @SerializedName("dinein")
    val dinein: FoodOrderingDineIn,
    @SerializedName("enrolled")
    val enrolled: Boolean,
    @SerializedName("takeaway")
    val takeaway: FoodOrderingTakeaway
)
