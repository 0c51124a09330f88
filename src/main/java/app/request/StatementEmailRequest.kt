/*
 * Carries an email, a cc address, a company id and the journal ids as one string.
 */
package app.request

class StatementEmailRequest(
    private val email: String,
    private val company_id: Int,
    private val journal_ids: String,
    private val cc_email: String
)
