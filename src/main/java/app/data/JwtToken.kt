/*
 * Wraps a raw JWT string, as read from the current user.
 */
package app.data

class JwtToken(val jwt: String)
