/*
 * Bundles a registration request, storing the contact method, verify route and country slug as
 * plain strings.
 */
package app.request

import app.model.ContactMethod
import app.model.Country

class RegisterRequest(
    authMethod: ContactMethod,
    private val value: String,
    verifyRoute: VerifyRoute,
    country: Country,
    private val company_name: String
) {
    private val method: String = authMethod.method
    private val route: String = verifyRoute.route
    /**
     * The city field receives the country's slug value.
     */
    private val city: String = country.slug
}
