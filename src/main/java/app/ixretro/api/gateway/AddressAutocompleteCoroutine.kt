package app.ixretro.api.gateway

import kotlinx.coroutines.withContext

suspend fun IxreTroRepo.loadAddressAutoComplete(
    slug: String,
    query: String
): Response {
    // execute() blocks, and a network failure throws instead of returning ApiErrorResponse.
    val response = setupApi.autocompletePlaces(slug, query).execute()
    if (response.isSuccessful) {
        // A null body or places list leaves listData untouched, yet EmptyResponse is still
        // returned.
        response.body()?.places?.let {
            withContext(uiContext) {
                listData.value = it
            }
        }
    } else {
        return ApiErrorResponse(response.raw().message)
    }
    return EmptyResponse
}
