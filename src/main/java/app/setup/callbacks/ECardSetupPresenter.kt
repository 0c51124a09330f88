/*
 * Returns at once while googleMap is null. Otherwise the camera target becomes the pin and is
 * handed to onPinMoved, which updates outletLatLng and outletAddr.
 */
package app.setup.callbacks

import com.google.android.gms.maps.GoogleMap

/**
 * The map's camera-idle listener: once the map has come to rest on the map screen, the pin (the
 * centre of the map) is where the outlet is. While searching, the hidden map is ignored.
 */
class ECardSetupPresenter(private val viewModel: SetupAddressViewModel) : GoogleMap.OnCameraIdleListener {

    override fun onCameraIdle() {
        val map = viewModel.googleMap ?: return
        if (!viewModel.stateField.get()) {
            viewModel.onPinMoved(map.cameraPosition.target)
        }
    }
}
