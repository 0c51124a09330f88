/*
 * Data holder for a single error string, compared and copied by value.
 */
package app.network.model

data class ErrorResponse(val error: String)
