/*
 * Turns each emitted map position into a street address: the geocoder looks up at most one address
 * for the point, and its first address line is written into the address view model's address
 * field.
 */
package app.setup.callbacks;

import android.location.Address;
import android.location.Geocoder;

import com.ixretro.android.ui.setup.SetupAddressActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

public final class LatLngGeocodeSubscriber implements i.q.p_2 {
    public final SetupAddressActivity activity;

    @Override
    public final void d(Object o) {
        try {
            SetupAddressActivity this$0 = this.activity;
            LatLng latLng = (LatLng) o;
            int defaultResult = SetupAddressActivity.DEFAULT_RESULT;
            // getFromLocation blocks until the lookup ends, so it runs on whatever thread delivers
            // the value.
            List<Address> fromLocation = new Geocoder(this$0, Locale.getDefault()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            // The geocoder may find no address for the point
            if (fromLocation != null && !fromLocation.isEmpty()) {
                this$0.getSetupAddressViewModel().address.set(fromLocation.get(0).getAddressLine(0));
            }
        } catch (Throwable thrown) {
            // The throw lets the compiler see the catch block end; sneakyThrow itself never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    public LatLngGeocodeSubscriber(SetupAddressActivity setupAddressActivity) {
        this.activity = setupAddressActivity;
    }

    // Rethrows checked exceptions, such as the geocoder's IOException, unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
