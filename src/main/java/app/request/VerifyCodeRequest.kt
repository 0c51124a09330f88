/*
 * Holds a verification code with its request id and contact method string.
 */
package app.request

import app.model.ContactMethod

class VerifyCodeRequest(
    private val request_id: String,
    private val code: String,
    authMethod: ContactMethod
) {
    private val method: String = authMethod.method
}
