// Stands in for AMap location SDK's AMapLocationClient: the device's position. The fix comes from a setting
// (setDeviceFix / clearDeviceFix; by default the centre of Shanghai, People's Square) and reaches the listener
// on the main looper, once per startLocation. With no fix set the listener gets null.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile double[] fix = {31.230416, 121.473701};
    private static volatile String fixCity = "上海市", fixAddress = "上海市黄浦区人民大道200号";

    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {}

    /** The device's answer from now on: a fix at this point, in this city, at this address. */
    public static void setDeviceFix(double latitude, double longitude, String city, String address) {
        fix = new double[]{latitude, longitude};
        fixCity = city;
        fixAddress = address;
    }

    /** The device finds no position from now on. */
    public static void clearDeviceFix() { fix = null; }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        double[] f = fix;
        AMapLocation location = null;
        if (f != null) {
            location = new AMapLocation("lbs");
            location.setLatitude(f[0]);
            location.setLongitude(f[1]);
            location.setTime(System.currentTimeMillis());
            location.setCity(fixCity);
            location.setAddress(fixAddress);
        }
        AMapLocation result = location;
        AMapLocationListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onLocationChanged(result));
    }

    /** Each start gives one answer, so there is nothing left running to stop. */
    public void stopLocation() { }

    /** Releases the client: a later start answers no one. */
    public void onDestroy() { listener = null; }
}
