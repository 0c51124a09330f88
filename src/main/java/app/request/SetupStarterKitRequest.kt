/*
 * Carries the outlet id and delivery details for a starter kit shipment.
 */
package app.request

data class SetupStarterKitRequest(
    private val outlet_id: Int,
    private val delivery_address: String,
    private val recipient_name: String,
    private val recipient_phone_number: String,
    private val sgqr_id: String?
)
