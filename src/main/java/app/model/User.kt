package app.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in manager as the login, sign-up and settings calls return it and as it is stored
 * under USER. jwt authorises the later calls; expired marks a session the server ended.
 */
data class User(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("manager_name")
    val managerName: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("country")
    val country: Country? = null,
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("restore_id")
    val restoreId: String? = null,
    @SerializedName("payment_sharing_enabled")
    val isPaymentSharingEnabled: Boolean = false,
    @SerializedName("expired")
    val expired: Boolean = false,
    @SerializedName("companies")
    val companies: List<Company>? = null
)
