/*
 * Wraps a list of Statement objects under the property statements.
 */
package app.model

data class StatementResponse(
        val statements: List<Statement>
)
