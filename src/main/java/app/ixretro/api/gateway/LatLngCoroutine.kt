/*
 * Runs a blocking place-details request. When a body arrives, it switches to uiContext and sets
 * the body on itemData. A successful response with no body still returns EmptyResponse, and a
 * failed one returns ApiErrorResponse.
 */
package app.ixretro.api.gateway

import kotlinx.coroutines.withContext

suspend fun GatewayRepository.loadAddressLatLng(
    accessToken: String,
    placeId: String
): Response {
    val response = setupAPITemp.getPlaceDetails(accessToken, placeId).execute()
    if (response.isSuccessful) {
        response.body()?.let {
            withContext(uiContext) {
                itemData.value = it
            }
        }
    } else {
        return ApiErrorResponse(response.raw().message)
    }
    return EmptyResponse
}
