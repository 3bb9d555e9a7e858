// Stands in for AMap location SDK's AMapLocationClientOption: the options of a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean onceLocation;
    private long gpsFirstTimeout = 30000, httpTimeOut = 30000;

    public AMapLocationMode getLocationMode() { return locationMode; }
    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public boolean isOnceLocation() { return onceLocation; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public long getGpsFirstTimeout() { return gpsFirstTimeout; }
    public void setGpsFirstTimeout(long ms) { gpsFirstTimeout = ms; }
    public long getHttpTimeOut() { return httpTimeOut; }
    public void setHttpTimeOut(long ms) { httpTimeOut = ms; }
}
