// Stand-in for Google Play services Maps (play-services-maps, not served on Maven Central):
// the map a MapView hands out. It keeps a camera position (target, zoom) that moveCamera changes;
// after each move the camera-idle listener is called on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Keeps only a camera and one idle listener; the markers, shapes, UI settings and other listeners
 * of the Play services GoogleMap are absent here.
 */
public final class GoogleMap {
    private static final float DEFAULT_ZOOM = 2.0F;

    private final Handler handler;
    private CameraPosition cameraPosition = CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), DEFAULT_ZOOM);
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(Handler handler) {
        this.handler = handler;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
        postCameraIdle();
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    // Moves the target while a drag is in progress, without calling the idle listener.
    void panTo(LatLng target) {
        cameraPosition = CameraPosition.fromLatLngZoom(target, cameraPosition.zoom);
    }

    // Posted rather than called directly, so a listener set right after moveCamera (as in
    // onMapReady) still hears about that move.
    void postCameraIdle() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
