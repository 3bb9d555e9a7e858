/*
 * Robolectric tests cover picking a location for a publish screen, address search on the map
 * chooser, the driving-route map and the licence list. main sets the fix the location client
 * reports, grants location, builds MainActivity and waits until that fix is stored in UserPrefs,
 * so later screens start from a known position. Each test opens a screen through IntentNavigator,
 * and next builds the activity named by the next started intent. Views are found by walking the
 * window's view tree, and the route's lines are read from AMap's private polylines field.
 */
package com.cydabex.app.jobs

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.prefs.UserPrefs
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Polyline
import com.cydabex.app.AppTest
import com.cydabex.app.texts
import com.cydabex.app.ui.common_single.CommonSingleActivity
import com.cydabex.app.ui.main.MainActivity
import com.cydabex.app.ui.map_choose.MapChooseActivity
import com.cydabex.app.ui.map_search.MapSearchActivity
import com.cydabex.app.ui.open_source.OpenSourceLicenseActivity
import com.cydabex.app.ui.publish.PublishActivity
import com.cydabex.app.ui.publish.PublishType
import com.cydabex.app.ui.publish.PublishViewModel
import com.cydabex.app.ui.setting.SettingsActivity
import com.cydabex.app.utils.IntentNavigator
import com.cydabex.zhongdan.R
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import kotlin.math.abs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pick a location, address search, route map, licences. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest : AppTest() {

    @Test
    fun pickLocationReturnsToPublish() {
        val main = main()
        IntentNavigator.openPublish(main, PublishType.DYNAMIC)
        val pc = Robolectric.buildActivity(PublishActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val publish = pc.get()
        text(publish, "上海市黄浦区人民大道200号").performClick()
        // Publish is paused and stopped as it would be when covered by the chooser, so that the
        // later restart and resume replay the return to it.
        pc.pause().stop()
        val choose = next(publish, MapChooseActivity::class.java)
        waitFor("places near the centre") { texts(choose.window.decorView).contains("上海博物馆") }
        row(text(choose, "上海博物馆")).performClick()
        // Confirmation goes through the toolbar menu action, as a tap on the menu item would.
        views<MaterialToolbar>(choose.window.decorView).single().menu.performIdentifierAction(R.id.menu_confirm, 0)
        assertTrue(choose.isFinishing)
        pc.restart().resume()
        idle()
        assertTrue(texts(publish.window.decorView).contains("上海市上海市人民大道201号"))
        val vm = ViewModelProvider(publish)[PublishViewModel::class.java]
        // The chosen place's coordinates must be in the view model, joined here as "lat,lng".
        assertEquals("31.228315,121.475543", "${vm.lat},${vm.lng}")
    }

    @Test
    fun addressSearchMovesTheMap() {
        val main = main()
        IntentNavigator.openMapChoose(main)
        val choose = next(main, MapChooseActivity::class.java)
        choose.findViewById<View>(R.id.search).performClick()
        val search = next(choose, MapSearchActivity::class.java)
        val input = search.findViewById<EditText>(R.id.search)
        input.setText("外滩")
        waitFor("input tips") { texts(search.window.decorView).contains("上海市黄浦区中山东一路") }
        input.setText("")   // every change clears the tips; an empty keyword asks for none
        idle()
        // Clearing the input must leave the tips list with no items.
        assertTrue(views<RecyclerView>(search.window.decorView).single().adapter!!.itemCount == 0)
        input.setText("外滩")
        waitFor("input tips") { texts(search.window.decorView).contains("上海市黄浦区中山东一路") }
        row(text(search, "上海市黄浦区中山东一路")).performClick()
        assertTrue(search.isFinishing)
        // The chooser was never destroyed, so its map is still live and must follow the chosen
        // tip.
        val map = views<MapView>(choose.window.decorView).single().map
        // The camera target must match the chosen place to within 1e-6, summed over latitude and
        // longitude.
        waitFor("the map to move") { map.cameraPosition.target.let { abs(it.latitude - 31.240018) + abs(it.longitude - 121.490027) < 1e-6 } }
        val shown = texts(choose.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("外滩", "中山东一路")))
        assertEquals(2, map.mapScreenMarkers.size)                                // the point and needle of the first place are gone
    }

    @Test
    fun routeMapDrawsTheDrivingRoute() {
        val main = main()
        IntentNavigator.openLocationFragment(main, "31.239703", "121.499753")
        val route = next(main, CommonSingleActivity::class.java)
        val map = views<MapView>(route.window.decorView).single().map
        val lines = lines(map)
        // Polls until the route search has added at least one line to the map.
        waitFor("the route") { lines.isNotEmpty() }
        // The dialog shown last must no longer be showing once the route is drawn.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        val points = lines.flatMap { it.points }
        val centre = map.cameraPosition.target
        // Six values are checked within 1e-3: the first point is the device fix, the last point is
        // the target, and the camera centre is their midpoint, for example (31.230416 + 31.239703)
        // / 2 = 31.2350595 for latitude.
        listOf(31.230416, 121.473701, 31.239703, 121.499753, (31.230416 + 31.239703) / 2, (121.473701 + 121.499753) / 2).zip(
            listOf(points.first().latitude, points.first().longitude, points.last().latitude, points.last().longitude, centre.latitude, centre.longitude)
        ).forEach { (want, got) -> assertEquals(want, got, 1e-3) }
    }

    @Test
    fun routeMapAsksNoRouteWithoutAStartPoint() {
        val main = main(0.0, 0.0)   // a failed fix reads 0,0
        // The count is taken before the route screen opens, so that any dialog it shows would
        // raise the count.
        val dialogs = ShadowDialog.getShownDialogs().size
        IntentNavigator.openLocationFragment(main, "31.239703", "121.499753")
        val route = next(main, CommonSingleActivity::class.java)
        idle()
        val map = views<MapView>(route.window.decorView).single().map
        assertTrue(lines(map).isEmpty() && ShadowDialog.getShownDialogs().size == dialogs)   // no progress, no search
    }

    @Test
    fun licencesListTheShippedLibraries() {
        // Settings is built directly; neither MainActivity nor a location fix is needed for
        // licences.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        IntentNavigator.openOpenSourceLicense(settings)   // as the settings row "开源许可" does
        val licences = next(settings, OpenSourceLicenseActivity::class.java)
        waitFor("the libraries") { texts(licences.window.decorView).containsAll(listOf("AboutLibraries", "Activity Support", "Apache License 2.0")) }
    }

    /** MainActivity with location granted: the device's fix becomes the stored location. */
    private fun main(lat: Double = 31.230416, lng: Double = 121.473701): MainActivity {
        // The defaults are the fix that the pick and route tests expect as the start point.
        AMapLocationClient.setDeviceFix(lat, lng, "上海市", "上海市黄浦区人民大道200号")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The stored latitude is compared as a string, so the fix 0.0, 0.0 waits for "0.0".
        waitFor("the location") { UserPrefs.latitude == lat.toString() }
        return main
    }

    /** The lines the map draws. */
    @Suppress("UNCHECKED_CAST")
    private fun lines(map: AMap) = AMap::class.java.getDeclaredField("polylines").apply { isAccessible = true }.get(map) as List<Polyline>

    /**
     * Consumes the next intent started from the given activity, checks its target class and builds
     * that activity from it; the controller is not kept for teardown.
     */
    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Takes the first TextView whose text equals s exactly; first throws when none does.
     */
    private fun text(a: Activity, s: String): View = views<TextView>(a.window.decorView).first { it.text.toString() == s }

    /** The list row holding [v]. */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)
}
