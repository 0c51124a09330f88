/*
 * Carries a company id and the original and selling prices as whole integers.
 */
package app.request

data class CreateECardRequest(
    private val company_id: Int,
    private val original_price: Int,
    private val selling_price: Int
)
