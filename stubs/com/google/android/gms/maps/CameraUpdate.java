// Stand-in for Google Play services Maps (play-services-maps, not served on Maven Central):
// a camera move made by CameraUpdateFactory and applied by GoogleMap.moveCamera. It sets a new
// target, a new zoom, or both.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    // null keeps the current target
    private final LatLng target;
    // NaN keeps the current zoom
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        LatLng newTarget = target != null ? target : current.target;
        float newZoom = Float.isNaN(zoom) ? current.zoom : zoom;
        return CameraPosition.fromLatLngZoom(newTarget, newZoom);
    }
}
