// Stands in for AMap map SDK's PolylineOptions: the points, width and colour of a new line.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;

    public PolylineOptions add(LatLng... ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
}
