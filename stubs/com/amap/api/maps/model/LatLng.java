// Stands in for AMap map SDK's LatLng: a latitude/longitude pair on the map.
package com.amap.api.maps.model;

public final class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-85.0511, Math.min(85.0511, latitude));
        this.longitude = ((longitude + 180) % 360 + 360) % 360 - 180;
    }

    @Override public boolean equals(Object o) {
        return o instanceof LatLng && ((LatLng) o).latitude == latitude && ((LatLng) o).longitude == longitude;
    }

    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }

    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
