// Stands in for AMap map SDK's CameraUpdate: a change of the camera, applied to the current one.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    CameraUpdate() {}

    /** The camera after this change, for a map of this size in pixels. */
    abstract CameraPosition apply(CameraPosition current, int width, int height, float density);
}
