/*
 * A suspend task that geocodes the text in viewModel.location through LoadAddressLatLng on the
 * gateway's background context, and reads the answer from gateway.addressData.
 */
package app.ui.setup

import app.ixretro.api.gateway.ApiErrorResponse
import app.ixretro.api.gateway.LoadAddressLatLng
import app.setup.callbacks.SetupAddressViewModel
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Takes the address as typed in the search field, for when no listed place fits: the server finds
 * its coordinates, the pin goes there and the screen turns to the map. An address the server
 * cannot place shows the error dialog.
 */
class SetupAddressSaveTask(private val viewModel: SetupAddressViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val typed = viewModel.location.get().orEmpty().trim()
        // Blank text, after trimming, sends nothing and leaves isLoading untouched.
        if (typed.isEmpty()) return
        val gateway = viewModel.gateway
        viewModel.isLoading.set(true)
        val result = try {
            withContext(gateway.bgContext) { LoadAddressLatLng(gateway, typed)() }
        } catch (e: IOException) {
            ApiErrorResponse(e.message.orEmpty())
        }
        viewModel.isLoading.set(false)
        val found = gateway.addressData.value
        if (result is ApiErrorResponse || found == null) {
            // A missing addressData without an error sets an empty message.
            viewModel.errorMessage.value = (result as? ApiErrorResponse)?.errorMessage.orEmpty()
            return
        }
        // The trimmed text is stored as the address, e.g. "  Main St " becomes "Main St".
        viewModel.address.set(typed)
        viewModel.setLatLng(LatLng(found.latitude, found.longitude))
        // Clears any place picked earlier from the list.
        viewModel.selectedPlace.value = null
    }
}
