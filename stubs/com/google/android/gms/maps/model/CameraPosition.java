// Stand-in for Google Play services Maps (play-services-maps, not served on Maven Central):
// where the camera of a GoogleMap points (target) and how close it is (zoom).
package com.google.android.gms.maps.model;

/**
 * Has no bearing or tilt and no equals, so equal positions compare only by identity; the Play
 * services CameraPosition has all three.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    private CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }
}
