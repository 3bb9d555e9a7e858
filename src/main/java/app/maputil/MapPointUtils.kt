/*
 * Turns a search-result LatLonPoint into a map LatLng with the same coordinates.
 */
package app.maputil

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint

object MapPointUtils {
    fun toLatLng(point: LatLonPoint): LatLng = LatLng(point.latitude, point.longitude)
}
