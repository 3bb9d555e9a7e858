// Stands in for AMap map SDK's CameraPosition: where the map looks (centre, zoom, tilt, bearing).
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom, tilt, bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = Math.max(3f, Math.min(20f, zoom));
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
