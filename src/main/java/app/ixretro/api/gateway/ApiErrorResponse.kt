/*
 * The failure result, carrying the HTTP status message. As a data class, two results are equal
 * when their messages match.
 */
package app.ixretro.api.gateway

data class ApiErrorResponse(val errorMessage: String) : Response()
