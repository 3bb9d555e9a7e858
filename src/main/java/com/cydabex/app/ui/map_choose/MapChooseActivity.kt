/*
 * Lets the user pick a place on an AMap map: it opens at the location read from UserPrefs, shows
 * that spot as the selected first row, then appends up to 15 nearby points of interest from an
 * asynchronous POI search. Dragging the map re-runs the search around the new camera centre,
 * tapping a row moves the camera there and marks only that row, and a place chosen on the search
 * screen replaces the list. The flag cameraSearchEnabled decides whether a finished camera move
 * starts a new search. Confirming posts the selected PositionItem on EventBus as EVENT_MAP_CHOOSE
 * and closes the screen.
 */
package com.cydabex.app.ui.map_choose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMapChooseBinding
import app.prefs.UserPrefs
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.appbar.MaterialToolbar
import com.cydabex.app.adapter.MapChooseAdapter
import com.cydabex.app.base.BaseActivity
import com.cydabex.app.utils.DebugLog
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.app.utils.ext.initToolbarBack
import com.cydabex.app.utils.ext.toDoubleValue
import com.cydabex.zhongdan.R
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MapChooseActivity : BaseActivity() {
    private lateinit var binding: ActivityMapChooseBinding
    /**
     * Set in initView; the item click handler and addLocationMarkers use it, so initView must run
     * before either of them.
     */
    private lateinit var aMap: AMap

    /**
     * Read once when the activity is constructed; initData passes these four values to
     * showLocation as the starting place and first row.
     */
    private val initialLatitude = UserPrefs.latitude.toDoubleValue()
    private val initialLongitude = UserPrefs.longitude.toDoubleValue()
    private val initialName = UserPrefs.city
    private val initialAddress = UserPrefs.address

    private var cameraSearchEnabled = false // 高德拖动时老触发地图搜索；首次定位和点击切换位置时用于关闭地图搜索
    private val adapter by lazy {
        MapChooseAdapter()
    }
    private val itemClickListener =
        OnItemClickListener { adapter, view, position ->
            cameraSearchEnabled = false
            val item = adapter.data[position] as PositionItem
            val latLng = LatLng(item.latitude.toDoubleValue(), item.longitude.toDoubleValue())

            aMap.animateCamera(CameraUpdateFactory.changeLatLng(latLng))

            // Clears every other flag so exactly one row is selected, which the confirm handler in
            // setupToolbar relies on when it takes the first selected row.
            adapter.data.forEach { (it as PositionItem).selected = false }
            item.selected = true
            adapter.notifyDataSetChanged()
        }

    private val cameraChangeListener = object : AMap.OnCameraChangeListener {
        override fun onCameraChange(cameraPosition: CameraPosition) {

        }

        override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
            // Only true after the user touches the map. Programmatic moves from showLocation, a
            // row tap or a search result leave the flag false and keep the current list.
            if (cameraSearchEnabled) {
                // Results are appended by poiSearchListener, so the old rows are dropped first to
                // leave only places near the new centre.
                adapter.data.clear()
                adapter.notifyDataSetChanged()
                searchPoisNear(cameraPosition.target)
            }
        }
    }
    private val poiSearchListener = object : PoiSearch.OnPoiSearchListener {
        override fun onPoiItemSearched(_poiItem: PoiItem?, rcode: Int) {

        }

        override fun onPoiSearched(poiResult: PoiResult?, rcode: Int) {
            if (rcode == AMapException.CODE_AMAP_SUCCESS) {
                poiResult?.pois?.forEach {
                    // The address is built by joining province, city and snippet with no
                    // separator.
                    val address = "${it.provinceName}${it.cityName}${it.snippet}"
                    val position = PositionItem(
                        it.poiId,
                        it.latLonPoint.latitude.toString(),
                        it.latLonPoint.longitude.toString(),
                        it.title,
                        address
                    )

                    adapter.addData(position)
                    DebugLog.logDebug("onPoiSearchListener address:$address")
                }
                // After showLocation, row 0 is the already-selected current place, so this keeps
                // it selected; after a drag the list was cleared, so the nearest returned POI
                // becomes the selection.
                if (adapter.data.isNotEmpty()) {
                    adapter.data[0].selected = true
                    adapter.notifyItemChanged(0)
                }
            }
        }
    }

    override fun getLayoutView(): View {
        binding = ActivityMapChooseBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        showLocation(initialLatitude, initialLongitude, initialName, initialAddress)
    }

    override fun initView() {
        initToolbarBack("位置")

        adapter.apply {
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            setOnItemClickListener(itemClickListener)
        }
        binding.apply {
            setupToolbar(toolbarInclude.toolbar)
            recyclerView.apply {
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = LinearLayoutManager(this@MapChooseActivity)
                adapter = this@MapChooseActivity.adapter
            }

            titleText.setOnClickListener {
                IntentNavigator.openMapSearch(this@MapChooseActivity)
            }
            aMap = mapView.map.also { it ->
                it.uiSettings.let {
                    it.isZoomControlsEnabled = false
                    it.isCompassEnabled = false
                    it.isMyLocationButtonEnabled = false // 不显示默认的定位按钮
                    it.setLogoBottomMargin(-80) // 隐藏高德 logo
                }
                it.isMyLocationEnabled = false // 不显示定位蓝点

                // Any touch arms the search, so the next finished camera move, normally the end of
                // a drag, looks up places near the new centre.
                it.setOnMapTouchListener {
                    cameraSearchEnabled = true
                }
                it.setOnCameraChangeListener(cameraChangeListener)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses binding right after super.onCreate, so getLayoutView must already have assigned it
        // there or the lateinit access throws.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()

        binding.mapView.onDestroy()
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Sent back from the search screen opened by tapping titleText; the event data must be a
        // Tip or the cast throws.
        if (event.type == "EVENT_MAP_SEARCH") {
            val tip = event.data as Tip
            cameraSearchEnabled = false

            // A Tip with an empty address, for example "", shows its district instead.
            val address = tip.address.ifEmpty { tip.district }

            showLocation(
                tip.point.latitude,
                tip.point.longitude,
                tip.name,
                address
            )
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    private fun showLocation(
        latitude: Double,
        longitude: Double,
        name: String,
        address: String
    ) {
        val latLng = LatLng(latitude, longitude)

        // addLocationMarkers reads the map view's width and height, which are zero until layout,
        // so the call is posted to run later instead of during setup.
        binding.mapView.post {
            addLocationMarkers(latLng)
        }

        adapter.apply {
            // The list is emptied and replaced by a fresh instance before the current place is
            // added as the only, selected row; the nearby search then appends after it.
            data.clear()
            setNewInstance(mutableListOf())

            val position = PositionItem(
                "当前位置",
                latitude.toString(),
                longitude.toString(),
                name,
                address
            ).apply {
                selected = true
            }

            addData(position)
        }
        searchPoisNear(latLng)
    }

    private fun searchPoisNear(center: LatLng) {
        // Empty keyword, type and city leave the search limited only by the circular bound set
        // below.
        val query = PoiSearch.Query("", "", "")
        query.pageSize = 15
        PoiSearch(this, query).apply {
            // Circle of radius 10000 around the centre; results arrive on poiSearchListener. Every
            // call creates a new PoiSearch.
            setBound(PoiSearch.SearchBound(LatLonPoint(center.latitude, center.longitude), 10000))
            setOnPoiSearchListener(poiSearchListener)
            searchPOIAsyn()
        }
    }

    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.apply {
            inflateMenu(R.menu.map_choose_menu)

            val menu = this.menu
            val menuSize = menu.size()
            // Tints every menu icon black; items without an icon are skipped.
            if (menuSize > 0) {
                var i = 0
                while (i < menuSize) {
                    val item = menu.getItem(i)
                    if (item.icon != null) {
                        item.icon.setTint(ColorUtils.getColor(R.color.color_black))
                    }
                    ++i
                }
            }

            setOnMenuItemClickListener {
                if (it.itemId == R.id.menu_confirm && adapter.data.isNotEmpty()) {
                    // Takes the first row whose selected flag is set; showLocation, the search
                    // listener and row taps each mark one row.
                    val selectedItem = adapter.data.filter { it2 -> (it2 as PositionItem).selected }[0] as PositionItem
                    EventBus.getDefault().post(MessageEvent("EVENT_MAP_CHOOSE", selectedItem))

                    finish()
                }

                // Returning false reports the click as not consumed for every item, including
                // confirm.
                false
            }
        }
    }

    private fun addLocationMarkers(latLng: LatLng) {
        // Removes the previous markers so that only the two added below remain on the map.
        aMap.clear()

        // 点
        LayoutInflater.from(this).inflate(R.layout.marker_location_point, binding.mapView, false).let {
            MarkerOptions().apply {
                position(latLng)
                title("")
                snippet("")
                icon(BitmapDescriptorFactory.fromView(it))
            }.let { p1 ->
                aMap.addMarker(p1).apply {
                    startAnimation()
                }
            }
        }

        // 针
        LayoutInflater.from(this).inflate(R.layout.marker_position_needle, binding.mapView, false).let {
            MarkerOptions().apply {
                position(latLng)
                title("")
                snippet("")
                icon(BitmapDescriptorFactory.fromView(it))
            }.let { p1 ->
                aMap.addMarker(p1).apply {
                    // Pins the needle to the centre pixel of the map view, so it stays at the
                    // screen centre while the map is dragged, unlike the point marker fixed at
                    // latLng.
                    setPositionByPixels(binding.mapView.width / 2, binding.mapView.height / 2)
                    startAnimation()
                }
            }
        }
        // Centres on the place at zoom 18; cameraChangeListener sees this move but searches only
        // if the map has been touched since the flag was last cleared.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18f))
    }
}
