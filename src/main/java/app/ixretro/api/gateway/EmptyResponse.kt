/*
 * The singleton success result. It carries no data, so callers match it by identity.
 */
package app.ixretro.api.gateway

object EmptyResponse : Response()
