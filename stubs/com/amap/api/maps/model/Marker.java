// Stands in for AMap map SDK's Marker: a marker on the map, either at a coordinate or pinned to a screen pixel
// (then it stands over whatever point of the map is under that pixel).
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;

public final class Marker {
    private final AMap map;
    private LatLng position;
    private Point pixel;
    private final String title, snippet;
    private final BitmapDescriptor icon;
    private boolean removed;

    /** Made by AMap.addMarker. */
    public Marker(AMap map, MarkerOptions o) {
        this.map = map;
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        icon = o.icon;
    }

    public LatLng getPosition() { return pixel != null ? map.getProjection().fromScreenLocation(pixel) : position; }
    public void setPosition(LatLng position) { this.position = position; pixel = null; }
    public void setPositionByPixels(int x, int y) { pixel = new Point(x, y); }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    /** The map draws no animation; the marker just stays shown. */
    public boolean startAnimation() { return !removed; }
    public void remove() { removed = true; map.removeOverlay(this); }
}
