/*
 * Feature switches for a staff account: Boolean flags for alipay, fave_payment and voucher, plus
 * nested food-ordering and printing settings objects.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffFeatures(
    @SerializedName("alipay")
    val alipay: Boolean,
    @SerializedName("fave_payment")
    val fave_payment: Boolean,
    @SerializedName("food_ordering")
    val food_ordering: StaffFeaturesFoodOrdering,
    @SerializedName("printing")
    val printing: StaffFeaturesPrinting,
    @SerializedName("voucher")
    val voucher: Boolean
)
