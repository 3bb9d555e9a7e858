// Stands in for AMap map SDK's CameraUpdateFactory: camera changes (new centre, centre and zoom, fit a box).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate changeLatLng(LatLng target) {
        return new CameraUpdate() {
            @Override CameraPosition apply(CameraPosition c, int w, int h, float d) {
                return new CameraPosition(target, c.zoom, c.tilt, c.bearing);
            }
        };
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate() {
            @Override CameraPosition apply(CameraPosition c, int w, int h, float d) {
                return new CameraPosition(target, zoom, c.tilt, c.bearing);
            }
        };
    }

    /** Centres on the box at the largest zoom that shows all of it inside the padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate() {
            @Override CameraPosition apply(CameraPosition c, int w, int h, float d) {
                double w0 = 256 * d;
                double dx = Projection.x(bounds.northeast, w0) - Projection.x(bounds.southwest, w0);
                double dy = Projection.y(bounds.southwest, w0) - Projection.y(bounds.northeast, w0);
                double cx = (Projection.x(bounds.northeast, w0) + Projection.x(bounds.southwest, w0)) / 2;
                double cy = (Projection.y(bounds.southwest, w0) + Projection.y(bounds.northeast, w0)) / 2;
                double fit = Math.min(Math.max(1, w - 2 * padding) / Math.max(dx, 1e-9), Math.max(1, h - 2 * padding) / Math.max(dy, 1e-9));
                return new CameraPosition(Projection.at(cx, cy, w0), (float) (Math.log(fit) / Math.log(2)), c.tilt, c.bearing);
            }
        };
    }
}
