/*
 * Holds a food-ordering event: an action, order, outlet and tenant ids, and a url, with Gson
 * mapping the snake_case JSON keys.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class FoodOrderingData(
    val action: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("outlet_id")
    val outletId: Int,
    @SerializedName("tenant_id")
    val tenantId: String,
    val url: String
)
