/*
 * Looks up places for address entry. Unlike the rx-based services, these methods return
 * retrofit2.Call, so the caller runs each one itself; the gateway extensions call execute, which
 * blocks. The autocomplete path has no leading slash and resolves under the base URL's path, while
 * the other two start at the host root.
 */
package app.ixretro.api

import app.model.DetailPlaceLatLng
import app.model.PlaceLatLng
import app.model.PlaceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlacesService {
    @GET("api/fave/v3/cities/{slug}/places/autocomplete")
    fun autocompletePlaces(
        @Path("slug") citySlug: String,
        @Query("query") query: String
    ): Call<PlaceResponse>

    @GET("/api/fave/v3/places/details")
    fun getPlaceDetails(
        @Query("access_token") accessToken: String,
        @Query("place_id") placeId: String
    ): Call<PlaceLatLng>

    @GET("/papi/v6/get_geo_location")
    fun getGeoLocation(
        @Query("address") address: String
    ): Call<DetailPlaceLatLng>
}
