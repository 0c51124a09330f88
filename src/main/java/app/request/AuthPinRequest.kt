/*
 * Holds a PIN request, with the contact method reduced to its method string.
 */
package app.request

import app.model.ContactMethod

class AuthPinRequest(
    authMethod: ContactMethod,
    private val value: String,
    private val pin_number: String
) {
    private val method: String = authMethod.method
}
