/*
 * Shows a driving route on an AMap map, from the user's saved location to coordinates passed in
 * the fragment arguments. onCreate inflates the binding and starts the MapView, and the other
 * lifecycle callbacks forward to it. initData builds both points. initView reads the start point,
 * so initData must run before it. If the start point is usable, initView shows a dialog and starts
 * an asynchronous drive search. onDriveRouteSearched then dismisses the dialog, clears the map and
 * draws the first returned path.
 */
package app.routemap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MapFragmentBinding
import app.maputil.MapPointUtils
import app.overlay.DriveRouteOverlay
import app.prefs.UserPrefs
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.cydabex.app.base.BaseFragment
import com.cydabex.app.utils.ext.ValueExt
import com.cydabex.zhongdan.R

/**
 * @desc :路线规划
 */
class RouteMapFragment : BaseFragment(), RouteSearch.OnRouteSearchListener {

    /**
     * Created in onCreate rather than getLayoutView, so the MapView exists before any lifecycle
     * call is forwarded to it.
     */
    private lateinit var binding: MapFragmentBinding
    /**
     * aMap and mRouteSearch are assigned only in searchDriveRoute, so they stay uninitialized when
     * initView returns early.
     */
    private lateinit var aMap: AMap
    private lateinit var mRouteSearch: RouteSearch
    /**
     * Holds the last successful drive result, whose start and target positions feed the overlay.
     */
    private lateinit var mDriveRouteResult: DriveRouteResult
    private lateinit var mStartPoint: LatLonPoint
    private lateinit var mEndPoint: LatLonPoint

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must receive onCreate with the saved state before it can be used.
        binding = MapFragmentBinding.inflate(layoutInflater)
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): View {
        return binding.root
    }

    override fun initData() {
        // When an argument is missing, getString returns null and toString turns it into the text
        // "null", so the checks below always receive a non-null String.
        val latitude = requireArguments().getString("latitude").toString()
        val longitude = requireArguments().getString("longitude").toString()
        mStartPoint =
            LatLonPoint(ValueExt.toDouble(UserPrefs.latitude), ValueExt.toDouble(UserPrefs.longitude))
        // The parsed destination is used only when both strings pass isEmptyValue. For example, if
        // latitude is present but longitude is empty, the end point becomes 0.0, 0.0.
        mEndPoint = if (!ValueExt.isEmptyValue(latitude) && !ValueExt.isEmptyValue(longitude)) {
            LatLonPoint(ValueExt.toDouble(latitude), ValueExt.toDouble(longitude))
        } else {
            LatLonPoint(0.0, 0.0)
        }
    }

    override fun initView() {
        // If either start coordinate is exactly 0.0, nothing happens: no dialog, no markers and no
        // search. For example, latitude 31.2 with longitude 0.0 returns here.
        if (mStartPoint.latitude == 0.0 || mStartPoint.longitude == 0.0) {
            return
        }
        // The dialog stays open until onDriveRouteSearched dismisses it.
        showDialog()
        searchDriveRoute()
    }

    /**
     * Each lifecycle override calls super and then forwards the same event to the MapView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    /**
     * 开始搜索路径
     */
    private fun searchDriveRoute() {
        aMap = binding.mapView.map
        aMap.uiSettings.isZoomControlsEnabled = false
        // These markers are visible only while the search is pending, because aMap.clear in the
        // callback removes them.
        addMarkers()
        mRouteSearch = RouteSearch(requireActivity())
        // The listener is registered before the query is sent, so the result reaches this
        // fragment.
        mRouteSearch.setRouteSearchListener(this)
        searchRouteResult()
    }


    /**
     * 路径规划搜索
     */
    private fun searchRouteResult() {
        //第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，
        // 第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        val query = RouteSearch.DriveRouteQuery(
            RouteSearch.FromAndTo(mStartPoint, mEndPoint),
            0,
            null, null, ""
        )
        // Returns immediately; the outcome arrives later through onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(query)
    }

    /**
     * 在地图上添加起点终点图标
     */
    private fun addMarkers() {
        aMap.addMarker(
            MarkerOptions().position(MapPointUtils.toLatLng(mStartPoint))
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.drawable.start
                    )
                )
        )
        aMap.addMarker(
            MarkerOptions().position(MapPointUtils.toLatLng(mEndPoint))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end))
        )
    }

    /**
     * Only drive queries are issued, so the ride and bus callbacks do nothing.
     */
    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {}

    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {}

    /**
     * 驾车
     */
    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        // The dialog is dismissed and the map cleared whatever the outcome. On an error code or an
        // empty path list, the map is left blank.
        dismissDialog()
        aMap.clear()
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.paths != null && result.paths.size > 0) {
                mDriveRouteResult = result
                // Only the first path is drawn, even when several are returned.
                val drivePath = result.paths[0]
                drivePath?.let {
                    val drivingRouteOverlay = DriveRouteOverlay(
                        requireActivity(),
                        aMap,
                        drivePath,
                        mDriveRouteResult.startPos,
                        mDriveRouteResult.targetPos, null
                    )
                    // The overlay is configured before addToMap, and zoomToRoute runs last, after
                    // showRoute.
                    drivingRouteOverlay.setMoveCamera(false)
                    drivingRouteOverlay.setUseGradient(true)
                    drivingRouteOverlay.addToMap()
                    drivingRouteOverlay.showRoute()
                    drivingRouteOverlay.zoomToRoute()
                }
            }
        }
    }

    /**
     * 步行
     */
    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {}

}
