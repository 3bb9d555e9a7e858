// Stands in for AMap location SDK's CoordinateConverter: the great-circle distance between two points.
package com.amap.api.location;

public class CoordinateConverter {
    private static final double EARTH_RADIUS = 6371008.8;

    /** Distance in metres along the great circle (haversine). */
    public static float calculateLineDistance(DPoint a, DPoint b) {
        if (a == null || b == null) return 0f;
        double la1 = Math.toRadians(a.getLatitude()), la2 = Math.toRadians(b.getLatitude());
        double dLa = la2 - la1, dLo = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return (float) (2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
