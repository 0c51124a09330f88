// Stand-in for Google Play services Maps (play-services-maps, not served on Maven Central):
// a plain View that draws a solid background and a marker at its centre (no tiles, nothing
// fetched). Once onCreate has run it hands its GoogleMap to getMapAsync's callbacks on the main
// thread. Dragging pans the camera target; lifting the finger calls the camera-idle listener.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private static final int BACKGROUND_COLOR = 0xFFE8E4DC;
    private static final int MARKER_COLOR = 0xFFD93025;
    // Width of the world in dp at zoom 0, as with 256-dp map tiles.
    private static final double WORLD_SIZE_DP = 256.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap map = new GoogleMap(handler);
    private final List<OnMapReadyCallback> pendingCallbacks = new ArrayList<>();
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(BACKGROUND_COLOR);
        markerPaint.setColor(MARKER_COLOR);
    }

    /**
     * savedInstanceState is ignored, so after recreation the camera starts again at its default;
     * the Play services MapView restores the map state saved in that bundle.
     */
    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : pendingCallbacks) {
            deliver(callback);
        }
        pendingCallbacks.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            pendingCallbacks.add(callback);
        }
    }

    // Nothing runs between these states here: there is nothing to load, pause or release.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        created = false;
        pendingCallbacks.clear();
        // Drops map-ready and camera-idle calls that have not run yet.
        handler.removeCallbacksAndMessages(null);
    }

    private void deliver(final OnMapReadyCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    /**
     * The pin is always drawn, even though no marker was added; the Play services map shows
     * markers only after addMarker, which this map lacks.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float radius = 8.0F * density;
        float centreX = getWidth() / 2.0F;
        float centreY = getHeight() / 2.0F;
        // A pin whose point is at the centre of the view, where the camera target is.
        markerPaint.setStrokeWidth(radius / 3.0F);
        canvas.drawLine(centreX, centreY - 2.0F * radius, centreX, centreY, markerPaint);
        canvas.drawCircle(centreX, centreY - 2.0F * radius, radius, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - lastX, event.getY() - lastY);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                map.postCameraIdle();
                return true;
            case MotionEvent.ACTION_CANCEL:
                map.postCameraIdle();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    // Moves the target opposite to the finger, so the map seems to follow it. Degrees per pixel
    // come from the zoom; latitude is scaled by cos(latitude), a rough stand-in for the Mercator
    // projection.
    private void pan(float dx, float dy) {
        CameraPosition position = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double degreesPerPixel = 360.0 / (WORLD_SIZE_DP * density * Math.pow(2.0, position.zoom));
        double latitude = position.target.latitude
                + dy * degreesPerPixel * Math.cos(Math.toRadians(position.target.latitude));
        double longitude = position.target.longitude - dx * degreesPerPixel;
        map.panTo(new LatLng(Math.max(-85.0, Math.min(85.0, latitude)), longitude));
    }
}
