/*
 * Carries a company id with its business category, location and extra details as text.
 */
package app.request

data class SetupDealsRequest(
    private val company_id: Int,
    private val business_category: String,
    private val location: String,
    private val additional_details: String
)
