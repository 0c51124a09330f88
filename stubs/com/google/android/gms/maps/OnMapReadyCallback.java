// Stand-in for Google Play services Maps (play-services-maps, not served on Maven Central):
// the callback MapView.getMapAsync hands the map to.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
