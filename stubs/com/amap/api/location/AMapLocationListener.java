// Stands in for AMap location SDK's AMapLocationListener: receives the fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
