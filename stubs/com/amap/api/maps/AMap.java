// Stands in for AMap map SDK's AMap (the map behind a MapView; the real one needs a native renderer): keeps the
// camera, markers and lines, moves the camera on camera updates and on drags, and tells the listeners the app set.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler main = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private boolean myLocationEnabled, dragged;
    private float lastX, lastY;
    private OnCameraChangeListener cameraListener;
    private OnMapTouchListener touchListener;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { touchListener = l; }
    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density);
    }

    public void moveCamera(CameraUpdate update) { animateCamera(update); }

    /** Moves the camera at once; onCameraChange now, onCameraChangeFinish on the main looper as the move ends. */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.apply(camera, view.getWidth(), view.getHeight(), view.getResources().getDisplayMetrics().density));
        finishCameraChange();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        view.invalidate();
        return m;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(this, options);
        polylines.add(p);
        view.invalidate();
        return p;
    }

    /** The markers now on the map. */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    /** Takes a marker or line off the map (their remove()). */
    public void removeOverlay(Object overlay) {
        markers.remove(overlay);
        polylines.remove(overlay);
        view.invalidate();
    }

    /** A touch on the map view: the touch listener hears it, and a drag pans the camera. */
    boolean onTouch(MotionEvent e) {
        if (touchListener != null) touchListener.onTouch(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - lastX, dy = e.getY() - lastY;
                if (dx == 0 && dy == 0) break;
                dragged = true;
                double world = 256 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
                LatLng t = Projection.at(Projection.x(camera.target, world) - dx, Projection.y(camera.target, world) - dy, world);
                setCamera(new CameraPosition(t, camera.zoom, camera.tilt, camera.bearing));
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragged) finishCameraChange();
                dragged = false;
                break;
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }

    void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraListener != null) cameraListener.onCameraChange(position);
    }

    private void finishCameraChange() {
        CameraPosition at = camera;
        main.post(() -> { if (cameraListener != null) cameraListener.onCameraChangeFinish(at); });
    }
}
