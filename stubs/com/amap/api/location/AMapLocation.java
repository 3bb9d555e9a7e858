// Stands in for AMap location SDK's AMapLocation: a location fix with its address and city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private String address = "", city = "";

    public AMapLocation(String provider) { super(provider); }

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
}
