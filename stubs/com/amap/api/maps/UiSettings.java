// Stands in for AMap map SDK's UiSettings: which of the map's own controls show.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true, compass, myLocationButton;
    private int logoBottomMargin;

    UiSettings() {}

    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControls = enabled; }
    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean enabled) { compass = enabled; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButton = enabled; }
    /**
     * The margin is only stored, because this stub draws no logo, unlike AMap, which moves its
     * logo up by it.
     */
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
