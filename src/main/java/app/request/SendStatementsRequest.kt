/*
 * Pairs an email address with the list of StatementID entries to send there.
 */
package app.request

class SendStatementsRequest(
    private val email: String,
    private val statements: List<StatementID>
)
