/*
 * Sealed base for gateway results, so a when over ApiErrorResponse and EmptyResponse needs no else
 * branch.
 */
package app.ixretro.api.gateway

sealed class Response
