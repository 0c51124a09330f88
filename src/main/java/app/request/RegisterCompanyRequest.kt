/*
 * Bundles the fields for registering a company, copying the contact method, country slug and
 * country code into plain string fields.
 */
package app.request

import app.model.ContactMethod
import app.model.Country

class RegisterCompanyRequest(
    private val pin_number: String,
    private val verified_token: String,
    authMethod: ContactMethod,
    private val value: String,
    country: Country,
    private val company_name: String,
    inviteCode: String,
    private val category_id: Int,
    private val mcc_eligibility: Boolean?
) {
    private val method: String = authMethod.method
    private val city: String = country.slug
    private val country_code: String = country.code
    /**
     * An empty invite code becomes null, so a blank entry and no entry end up the same.
     */
    private val invite_code: String? = if(inviteCode.isEmpty()) null else inviteCode
}
