/*
 * Runs a blocking place-autocomplete request on the calling coroutine's thread. If places arrive,
 * it switches to uiContext to set listData. It returns ApiErrorResponse with the HTTP status
 * message on failure, and EmptyResponse otherwise. An empty body also gives EmptyResponse. Network
 * errors from execute are thrown.
 */
package app.ixretro.api.gateway

import kotlinx.coroutines.withContext

suspend fun GatewayRepository.loadAddressAutoComplete(
    slug: String,
    query: String
): Response {
    val response = setupAPITemp.autocompletePlaces(slug, query).execute()
    if (response.isSuccessful) {
        response.body()?.getPlaces()?.let {
            withContext(uiContext) {
                listData.value = it
            }
        }
    } else {
        return ApiErrorResponse(response.raw().message)
    }
    return EmptyResponse
}
