// Stands in for AMap search SDK's PoiItem: one place found by a POI search.
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId, title, snippet, provinceName, cityName;
    private final LatLonPoint latLonPoint;

    public PoiItem(Places.Place p) {
        poiId = p.id; title = p.name; snippet = p.address; provinceName = p.province; cityName = p.city;
        latLonPoint = p.point();
    }

    public String getPoiId() { return poiId; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public String getProvinceName() { return provinceName; }
    public String getCityName() { return cityName; }
    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
