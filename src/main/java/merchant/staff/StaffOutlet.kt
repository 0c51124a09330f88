/*
 * Outlet id, name and payment capability; qr_url is the only nullable field, so readers must
 * handle its absence.
 */
package merchant.staff

import com.google.gson.annotations.SerializedName

data class StaffOutlet(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("qr_url")
    val qr_url: String?,
    @SerializedName("can_receive_payment")
    val canReceivePayment: Boolean
)
