package app.setup.callbacks

import app.ixretro.api.gateway.EmptyResponse
import app.model.Place
import com.ixretro.android.ui.setup.SetupAddressActivity
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PlaceSelectedHandler(val activity: SetupAddressActivity): (Place)-> Unit {
    override fun invoke(place: Place) {
        activity.setupAddressViewModel.apply {
            GlobalScope.launch(scope) {
                // Only the fetch runs on the gateway dispatcher; the rest resumes in scope.
                val placeDetailResponse = withContext(gateway.dispatcher) {
                    gateway.fetchPlaceDetail(place.accessToken, place.placeId)
                }

                // Any other response type changes nothing here.
                if (placeDetailResponse is EmptyResponse) {

                    // Without a current location, nothing is set and isLoading stays unchanged.
                    gateway.itemData.current()?.let { latLng ->
                        placeName.set(place.description)
                        setLatLng(LatLng(latLng.latitude, latLng.longitude))
                        selectedPlace.value = null
                        isLoading.set(false)
                    }
                }
            }
        }
    }
}
