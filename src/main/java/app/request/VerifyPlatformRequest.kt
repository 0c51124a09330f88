/*
 * Holds the contact value, PIN, platform and verified token, with the contact method reduced to
 * its method string.
 */
package app.request

import app.model.ContactMethod

class VerifyPlatformRequest(
    authMethod: ContactMethod,
    private val value: String,
    private val pin_number: String,
    private val platform: String,
    private val verified_token: String
) {
    private val method: String = authMethod.method
}
