/*
 * Turns a chosen Place into coordinates for the setup address screen. A coroutine fetches the
 * place details. On an EmptyResponse, the gateway's itemData supplies the latitude and longitude,
 * the address takes the place description, the selection is cleared and loading stops.
 */
package app.setup.callbacks

import app.ixretro.api.gateway.EmptyResponse
import app.ixretro.api.gateway.loadAddressLatLng
import app.model.Place
import com.ixretro.android.ui.setup.SetupAddressActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceSelectedHandler(val activity: SetupAddressActivity): (Place)-> Unit {
    override fun invoke(place: Place) {
        activity.setupAddressViewModel.apply {
            GlobalScope.launch(coroutineContext) {
                // Only the fetch runs on the gateway's background context; the rest resumes on the main one.
                val placeDetailResponse = withContext(gateway.bgContext) {
                    // Throws if the place has no access token or no place id.
                    gateway.loadAddressLatLng(place.getAccessToken()!!, place.getPlaceId()!!)
                }

                // Any other response type, or a null itemData, leaves all state untouched,
                // including isLoading.
                if (placeDetailResponse is EmptyResponse) {

                    gateway.itemData.value?.let { latLng ->
                        address.set(place.getDescription())
                        setLatLng(LatLng(latLng.getLatitude(), latLng.getLongitude()))
                        selectedPlace.value = null
                        isLoading.set(false)
                    }
                }
            }
        }
    }
}
