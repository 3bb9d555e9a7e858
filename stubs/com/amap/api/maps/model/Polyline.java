// Stands in for AMap map SDK's Polyline: a line drawn on the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final AMap map;
    private final List<LatLng> points;
    private final float width;
    private final int color;

    /** Made by AMap.addPolyline. */
    public Polyline(AMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.points);
        width = o.width;
        color = o.color;
    }

    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
    public void remove() { map.removeOverlay(this); }
}
