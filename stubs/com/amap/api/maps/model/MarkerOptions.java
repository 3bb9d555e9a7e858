// Stands in for AMap map SDK's MarkerOptions: what a new marker shows, and where.
package com.amap.api.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title = "", snippet = "";
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions title(String title) { this.title = title; return this; }
    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
}
