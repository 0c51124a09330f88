/*
 * Looks up an address through the repository's places service, publishes a successful result to
 * addressData, and turns failures into an ApiErrorResponse.
 */
package app.ixretro.api.gateway

import app.model.DetailPlaceLatLng
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadAddressLatLng(
    private val repo: GatewayRepository,
    private val address: String
) {
    
    suspend operator fun invoke(): Response {
        
        // execute() runs the request synchronously on the calling thread, so the caller picks the
        // thread by the context it runs this in.
        val response = repo.setupAPITemp.getGeoLocation(address).execute()
        
        
        if(response.isSuccessful) {
            val item = response.body()
            if(item != null) {
                // A false status means the server rejected the lookup even though the HTTP call
                // succeeded; its error text is passed on.
                if (!item.status) {
                    return ApiErrorResponse(item.error)
                } else {
                    // LiveData.value must be set on the main thread, so the write goes through
                    // uiContext.
                    withContext(repo.uiContext) {
                        repo.addressData.value = item
                    }
                }
            }
        } else {
            // Falls back to an empty message when the error body can't be parsed
            val error = try {
                val body = response.errorBody()!!.string()
                val jsonError = JSONObject(body)
                jsonError.getString("error")
            } catch (e: Exception) {
                ""
            }
            return ApiErrorResponse(error)
        }
        
        // Returned both after a published result and when a successful response carries a null
        // body.
        return EmptyResponse
    }
}
