/*
 * Holds the places service, the background and UI coroutine contexts, and three LiveData holders
 * that loaders such as LoadAddressLatLng fill for observers.
 */
package app.ixretro.api.gateway

import androidx.lifecycle.MutableLiveData
import app.ixretro.api.PlacesService
import app.model.DetailPlaceLatLng
import app.model.Place
import app.model.PlaceLatLng
import kotlin.coroutines.CoroutineContext

class GatewayRepository(
    val setupAPITemp: PlacesService,
    val bgContext: CoroutineContext,
    val uiContext: CoroutineContext
) {
    
    /**
     * Each holder starts with no value until a loader sets one.
     */
    val listData = MutableLiveData<List<Place>>()
    val itemData = MutableLiveData<PlaceLatLng>()
    val addressData = MutableLiveData<DetailPlaceLatLng>()
}
