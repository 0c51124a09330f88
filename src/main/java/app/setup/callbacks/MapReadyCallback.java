/*
 * Runs once the Google map is ready: the map is stored in the address view model, zoomed, and
 * given a camera-idle listener bound to the same view model.
 */
package app.setup.callbacks;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final SetupAddressViewModel viewModel;

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        SetupAddressViewModel this$0 = this.viewModel;
        // Stored first, since the listener below is attached through this view model field.
        this$0.googleMap = googleMap;
        // Zoom the camera to level 15
        CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(15.0F);
        googleMap.moveCamera(zoomUpdate);
        GoogleMap map = this$0.googleMap;
        ECardSetupPresenter listener = new ECardSetupPresenter(this$0);
        map.setOnCameraIdleListener(listener);
    }

    public MapReadyCallback(SetupAddressViewModel setupAddressViewModel) {
        this.viewModel = setupAddressViewModel;
    }
}
