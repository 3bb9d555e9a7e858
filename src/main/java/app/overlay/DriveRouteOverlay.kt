package app.overlay

import android.content.Context
import android.graphics.Color
import app.maputil.MapPointUtils
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DrivePath

/**
 * Draws a driving route on the map: one line piece per step, from the start through the steps to the end.
 */
class DriveRouteOverlay(
    context: Context,
    private val aMap: AMap,
    private val drivePath: DrivePath,
    private val start: LatLonPoint,
    private val end: LatLonPoint,
    private val throughPoints: List<LatLonPoint>?
) {
    private var moveCamera = true
    private var useGradient = false
    private val lines = ArrayList<PolylineOptions>()

    fun setMoveCamera(moveCamera: Boolean) {
        this.moveCamera = moveCamera
    }

    fun setUseGradient(useGradient: Boolean) {
        this.useGradient = useGradient
    }

    /** Builds the line pieces; showRoute puts them on the map. */
    fun addToMap() {
        lines.clear()
        val steps = drivePath.steps.orEmpty()
        var last = MapPointUtils.toLatLng(start)
        steps.forEachIndexed { i, step ->
            val points = arrayListOf(last)
            step.polyline?.forEach { points.add(MapPointUtils.toLatLng(it)) }
            last = points.last()
            lines.add(PolylineOptions().addAll(points).width(18f).color(colorAt(i, steps.size)))
        }
        lines.add(PolylineOptions().add(last, MapPointUtils.toLatLng(end)).width(18f).color(colorAt(steps.size, steps.size)))
        if (moveCamera) zoomToRoute()
    }

    fun showRoute() {
        lines.forEach { aMap.addPolyline(it) }
    }

    /** Fits the camera to the start, the end, the through points and every step point. */
    fun zoomToRoute() {
        val bounds = LatLngBounds.builder().include(MapPointUtils.toLatLng(start)).include(MapPointUtils.toLatLng(end))
        throughPoints?.forEach { bounds.include(MapPointUtils.toLatLng(it)) }
        drivePath.steps.orEmpty().forEach { step -> step.polyline?.forEach { bounds.include(MapPointUtils.toLatLng(it)) } }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    /** With a gradient the colour runs from green at the start to blue at the end; else one blue. */
    private fun colorAt(index: Int, count: Int): Int {
        if (!useGradient || count == 0) return ROUTE_COLOR
        val f = index.toFloat() / count
        return Color.rgb((0x4c + (0x53 - 0x4c) * f).toInt(), (0xaf + (0x7e - 0xaf) * f).toInt(), (0x50 + (0xdc - 0x50) * f).toInt())
    }

    private companion object {
        val ROUTE_COLOR = Color.rgb(0x53, 0x7e, 0xdc)
    }
}
