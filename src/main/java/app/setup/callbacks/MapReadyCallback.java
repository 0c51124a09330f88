package app.setup.callbacks;

import android.os.RemoteException;

import java.util.Objects;

import app.analytics.tracker.AppUtils;

/**
 * Runs once the map is ready: stores it on the view model, zooms to level 15 and registers a
 * listener built from the view model.
 */
public final class MapReadyCallback implements k.k.a.d.h.c {
    public final SetupAddressViewModel viewModel;

    @Override
    public final void a(k.k.a.d.h.a googleMap) {
        SetupAddressViewModel this$0 = this.viewModel;
        this$0.googleMap = googleMap;
        k.k.a.d.e.b zoomUpdate;
        // Zoom the camera to level 15
        try {
            k.k.a.d.h.e.a cameraUpdateFactory = AppUtils.Helpers.cameraUpdateFactoryDelegate;
            // Throws if the camera update factory was not set before the map became ready.
            AppUtils.Helpers.checkNotNull(cameraUpdateFactory, "CameraUpdateFactory is not initialized");
            zoomUpdate = cameraUpdateFactory.Y(15.0F);
            Objects.requireNonNull(zoomUpdate, "null reference");
        } catch (RemoteException e) {
            // Remote failures from the map service are rethrown as an unchecked exception.
            throw new k.k.a.d.h.f.d(e);
        }
        try {
            googleMap.a.P(zoomUpdate);
        } catch (RemoteException e) {
            throw new k.k.a.d.h.f.d(e);
        }
        k.k.a.d.h.a map = this$0.googleMap;
        ECardSetupPresenter listener = new ECardSetupPresenter(this$0);
        try {
            map.a.h0(new k.k.a.d.h.i_2(listener));
        } catch (RemoteException e) {
            throw new k.k.a.d.h.f.d(e);
        }
    }

    public MapReadyCallback(SetupAddressViewModel setupAddressViewModel) {
        this.viewModel = setupAddressViewModel;
    }
}
