/*
 * Drives the city screens under Robolectric against the local API server: searching and picking a
 * city, opening a hot city's sub-areas, locating the device, and editing the saved list. Each test
 * builds a real activity, acts on its views, then waits with settle for the asynchronous work to
 * land. It then checks up to three places: the views, LocalPlaceManager's stored state, and the
 * server's own copy read through serverCities. The @Before hook sets the server URL before any
 * activity is built, so requests made at creation already go to that server.
 */
package com.jallenia.weather.ui.city

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.R
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.city.activity.SecondaryCityActivity
import com.jallenia.weather.ui.city.adapter.SelectWeatherAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CityTest {

    @Before
    fun startServer() = TestServer.start()

    /** The user's cities as the server holds them (an empty add leaves them as they are). */
    private fun serverCities(): String = runBlocking { getApi().addAddressData(hashMapOf()).data.toString() }

    /**
     * Waits until the RecyclerView has laid out a holder at position, because rows appear only
     * after data arrives and findViewHolderForAdapterPosition returns null until then. The !!
     * below depends on that wait; settle gives up after 10 s, so a row that never appears fails
     * there with a NullPointerException. With id null the whole row is clicked, otherwise its
     * child view with that id.
     */
    private fun RecyclerView.clickRow(position: Int, id: Int? = null) {
        settle { findViewHolderForAdapterPosition(position) != null }
        val row = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) row else row.findViewById<View>(id)).performClick()
    }

    /**
     * Seeds LocalPlaceManager directly, without the UI or the server, with one areaLevel 2 entry
     * per id taken from PlaceHelper.places. first throws if an id is not in that list, and lon and
     * lat must be non-null for the !! to pass.
     */
    private fun save(vararg ids: Int) = ids.forEach { id ->
        val p = com.jallenia.weather.ui.city.dao.PlaceHelper.places.first { it.id == id }
        LocalPlaceManager.addAddress(MyAddressBean.ItemAddressBean(areaId = id, areaName = p.name, areaLevel = 2, lon = p.lon!!, lat = p.lat!!))
    }

    @Test
    fun searchAndPickACity() {
        // setup() runs create, start and resume, so the views exist. The visibility check right
        // after setText has no settle, so the search list must show within the setText call
        // itself.
        val activity = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.et_place).setText("上海")
        val search = activity.findViewById<RecyclerView>(R.id.recycle_search_place)
        assertEquals(View.VISIBLE, search.visibility)
        search.clickRow(0)
        // The pick is stored asynchronously; the wait ends once the selected place is 310100, and
        // the server check below confirms the add reached the server too.
        settle { LocalPlaceManager.getSelectPlace() == 310100 }
        assertEquals(310100, LocalPlaceManager.getSelectPlace())
        assertTrue(LocalPlaceManager.getAddressList().any { it.areaId == 310100 })
        assertTrue(serverCities().contains("310100"))

        // a search that matches nothing leaves the result grid empty, with the lists hidden
        activity.findViewById<EditText>(R.id.et_place).setText("火星")
        // itemCount includes the BaseQuickAdapter's header rows, so headerLayoutCount is
        // subtracted; one header and no matches gives 1 − 1 = 0.
        assertEquals(0, search.adapter!!.itemCount - (search.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).headerLayoutCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycle_hot_place).visibility)
    }

    @Test
    fun hotCityWithSubAreasOpensItsAreas() {
        val activity = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        // Row 0 of the hot grid is expected to be a place with sub-areas, so the tap starts
        // SecondaryCityActivity with the Place as the serializable "place" extra instead of saving
        // it.
        activity.findViewById<RecyclerView>(R.id.recycle_hot_place).clickRow(0)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(SecondaryCityActivity::class.java.name, next.component!!.className)
        assertEquals(110100, (next.getSerializableExtra("place") as Place).id)
        // Robolectric does not launch started activities itself, so the captured intent is built
        // into a new controller.
        val secondary = Robolectric.buildActivity(SecondaryCityActivity::class.java, next).setup().get()
        val list = secondary.findViewById<RecyclerView>(R.id.recycle_place).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // The list opens with the city itself, followed by its districts in the order the app
        // supplies them.
        assertEquals(listOf("北京市", "东城区", "西城区", "朝阳区", "丰台区", "海淀区"), list.data.map { (it as Place).name })
    }

    @Test
    fun locateStoresTheNearestPlace() {
        val app = RuntimeEnvironment.getApplication()
        // Permissions, the enabled GPS provider and the simulated fix are all in place before the
        // activity is built, so the locate tap can find a location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = 121.44; latitude = 31.18; time = System.currentTimeMillis()
        })
        val activity = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fl_req_location).performClick()
        // An areaId of 0 means nothing has been located yet. The wait ends when the asynchronous
        // lookup stores the place nearest to 121.44, 31.18.
        settle { LocalPlaceManager.getLocationPlaceId().areaId != 0 }
        assertEquals(310104, LocalPlaceManager.getLocationPlaceId().areaId)
        assertEquals("徐汇区", LocalPlaceManager.getLocationPlaceId().areaName)
    }

    @Test
    fun editCitiesListsDeletesReordersAndPushes() {
        // Both cities are seeded before EditCityActivity is built, so its first load lists them in
        // this order.
        save(110100, 440300)
        val activity = Robolectric.buildActivity(EditCityActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_place)
        val adapter = list.adapter as SelectWeatherAdapter
        // Waits for both rows and for each row's weather, shown by a non-empty skycon, to be
        // filled in from the server.
        settle { adapter.data.size == 2 && adapter.data.all { it.bean.skycon.isNotEmpty() } }
        // The expected values come from the same endpoint, and toInt truncates them: 28.9 becomes
        // 28 on both sides.
        val sky = runBlocking { getApi().todaySkycon(hashMapOf("cityId" to "440300")).data!! }
        val shenzhen = adapter.data.first { it.bean.areaId == 440300 }.bean
        assertEquals(sky.maxTemperature.toInt(), shenzhen.maxTemp)
        assertEquals(sky.minTemperature.toInt(), shenzhen.minTemp)

        // reorder: drag Shenzhen above Beijing
        val header = adapter.headerLayoutCount
        // Adapter positions count the header rows first, so with the seeded order 110100, 440300
        // the row at header + 1 is 440300.
        settle { list.findViewHolderForAdapterPosition(header + 1) != null }
        adapter.draggableModule.onItemDragStart(list.findViewHolderForAdapterPosition(header + 1)!!)
        // starting a drag turns on edit mode, which rebinds the rows
        settle { list.findViewHolderForAdapterPosition(header + 1)?.bindingAdapterPosition == header + 1 }
        val first = list.findViewHolderForAdapterPosition(header)!!
        val second = list.findViewHolderForAdapterPosition(header + 1)!!
        // onItemDragMoving(source, target) moves 440300 onto 110100's place, and onItemDragEnd
        // closes the drag. The waits below expect the new order to reach both LocalPlaceManager
        // and the server.
        adapter.draggableModule.onItemDragMoving(second, first)
        adapter.draggableModule.onItemDragEnd(first)
        settle { LocalPlaceManager.getAddressList().first().areaId == 440300 }
        assertEquals(listOf(440300, 110100), LocalPlaceManager.getAddressList().map { it.areaId })
        // serverCities is a string dump, so order is checked by where each id first occurs in it.
        assertTrue(serverCities().indexOf("440300") < serverCities().indexOf("110100"))

        // push city: "设为特别提醒" on Beijing
        list.clickRow(header + 1, R.id.tv_notice)
        // After the reorder, header + 1 holds 110100, so its tv_notice tap must make it the push
        // city.
        settle { LocalPlaceManager.pushPlace == 110100 }
        assertEquals(110100, LocalPlaceManager.pushPlace)

        // delete Beijing
        activity.findViewById<View>(R.id.tvRight).performClick()
        // The tvRight tap comes first so the row's iv_del_city can be clicked; header + 1 still
        // holds 110100.
        list.clickRow(header + 1, R.id.iv_del_city)
        // Both the stored list and the adapter must shrink to one before the asserts run; waiting
        // on only one of them would let the other race the checks.
        settle { LocalPlaceManager.getAddressList().size == 1 && adapter.data.size == 1 }
        assertEquals(listOf(440300), LocalPlaceManager.getAddressList().map { it.areaId })
        assertEquals(listOf(440300), adapter.data.map { it.bean.areaId })
        assertTrue(!serverCities().contains("110100"))
    }
}
