// Stands in for AMap search SDK's Tip: one input suggestion (a place with its district, address and point).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

public class Tip {
    private final String name, district, address;
    private final LatLonPoint point;

    Tip(Places.Place p) {
        name = p.name; address = p.address; point = p.point();
        district = (p.province.equals(p.city) ? p.city : p.province + p.city) + p.district;
    }

    public String getName() { return name; }
    public String getDistrict() { return district; }
    public String getAddress() { return address; }
    public LatLonPoint getPoint() { return point; }
}
