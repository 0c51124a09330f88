/*
 * Carries the bank account, contact, outlet and business registration details plus the outlet's
 * coordinates.
 */
package app.request

data class SetupBankRequest(
    private val bank_info_id: Int,
    private val bank_account_number: String,
    private val bank_account_name: String,
    private val bank_branch_code: String?,
    private val email: String,
    private val phone: String,
    private val outlet_id: Int,
    private val gst_registered_name: String,
    private val business_registration_number: String,
    private val outlet_name: String,
    private val outlet_address: String,
    private val address_latitude: Double,
    private val address_longitude: Double
)
