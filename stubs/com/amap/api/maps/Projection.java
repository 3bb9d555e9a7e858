// Stands in for AMap map SDK's Projection: screen pixels to coordinates and back (Web Mercator, 256 dp tiles).
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;
    private final double world;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        world = 256 * density * Math.pow(2, camera.zoom);
    }

    static double x(LatLng p, double world) { return (p.longitude + 180) / 360 * world; }

    static double y(LatLng p, double world) {
        double s = Math.sin(Math.toRadians(p.latitude));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * world;
    }

    static LatLng at(double x, double y, double world) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world)))), x / world * 360 - 180);
    }

    /**
     * The camera's tilt and bearing are ignored here, so points map as on a flat, north-up map;
     * AMap's Projection takes both into account.
     */
    public LatLng fromScreenLocation(Point p) {
        return at(x(camera.target, world) + p.x - width / 2.0, y(camera.target, world) + p.y - height / 2.0, world);
    }

    public Point toScreenLocation(LatLng p) {
        return new Point((int) Math.round(x(p, world) - x(camera.target, world) + width / 2.0),
                (int) Math.round(y(p, world) - y(camera.target, world) + height / 2.0));
    }
}
