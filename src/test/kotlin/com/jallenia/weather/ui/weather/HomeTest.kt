/*
 * Drives MainActivity's home tab under Robolectric against TestServer. It checks that the first
 * page shows the default city's weather, that added, deleted and located cities gain or lose
 * pages, that taps on list rows start the right detail screens, and that a city the server rejects
 * ends in a toast. Each test builds the activity through start, waits for a page through page, and
 * then finds views inside that page's RecyclerView with text and row. Expected figures come from
 * calling the same API directly, so the asserts compare screen text with the server's answer
 * rather than fixed numbers.
 */
package com.jallenia.weather.ui.weather

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.MMKVUtil
import com.jallenia.weather.R
import com.jallenia.weather.event.WeatherDataRefreshEvent
import com.jallenia.weather.manager.LocalPlaceManager
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.StubActivity
import com.jallenia.weather.ui.city.activity.AddCityActivity
import com.jallenia.weather.ui.city.activity.EditCityActivity
import com.jallenia.weather.ui.main.MainActivity
import com.jallenia.weather.ui.weather.adapter.Future15DaysWeatherFormAdapter
import com.jallenia.weather.ui.weather.fragment.Future15DaysWeatherFragment
import com.jallenia.weather.ui.weather.fragment.HomeContainerFragment
import com.jallenia.weather.ui.weatherdetail.activity.AirQualityActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * TestServer is started before each test and ahead of any activity, because every activity
     * here is built by a test body after this runs.
     */
    @Before
    fun startServer() = TestServer.start()

    /**
     * Asks the API directly for a city's home weather and returns its real-time temperature, the
     * value tv_temperature is expected to show. runBlocking lets the suspend call run on the test
     * thread, and the !! makes a response without data fail right here.
     */
    private fun serverTemperature(id: Int) =
        runBlocking { getApi().getHomeWeatherInfo(hashMapOf("cityId" to "$id")).data!!.realtimeData.temperature }

    /**
     * setup runs the activity through create, start, resume and visible. The home container is
     * then looked up by the fragment tag tab0, and the cast fails if that tag names another
     * fragment.
     */
    private fun start(): Pair<MainActivity, HomeContainerFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity to activity.supportFragmentManager.findFragmentByTag("tab0") as HomeContainerFragment
    }

    /** The list of page [index], once its weather has arrived. */
    private fun page(home: HomeContainerFragment, index: Int): RecyclerView {
        // A page counts as ready only when its fragment exists, its root view is a RecyclerView
        // and that list has bound a view with tv_temperature. getOrNull and the nullable cast keep
        // the condition false instead of throwing while the page is still being made.
        settle { (home.mViewModel.fragmentList.getOrNull(index)?.view as RecyclerView?)?.findViewById<View>(R.id.tv_temperature) != null }
        return home.mViewModel.fragmentList[index].view as RecyclerView
    }

    /**
     * Reads the first view with this id among the list's bound rows; it throws if no bound row
     * holds one.
     */
    private fun RecyclerView.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * RecyclerView only has views for bound positions, so a row far down the list is found by
     * scrolling to each position in turn, letting layout settle, and searching. The first match is
     * returned.
     */
    private fun RecyclerView.row(id: Int): View {
        for (i in 0 until adapter!!.itemCount) {
            scrollToPosition(i)
            // Waits until either the wanted view appears or position i has a bound holder, so a
            // row without the id does not stall the search.
            settle { findViewById<View>(id) != null || findViewHolderForAdapterPosition(i) != null }
            findViewById<View>(id)?.let { return it }
        }
        // Reached only when no position below itemCount produced the id, so the failure names the
        // missing id.
        error("no row holds $id")
    }

    @Test
    fun freshStartShowsBeijingAndSignsIn() {
        // No city is added in this test, yet the asserts expect the first page to be 北京市 with id
        // 110100.
        val (activity, home) = start()
        val list = page(home, 0)
        assertEquals("北京市", activity.findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals(serverTemperature(110100), list.text(R.id.tv_temperature))
        // The location prompt is visible here, in contrast with the located tests below, where it
        // is GONE.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_location_status).visibility)
        // the top row and the comfort card show the UV brief
        val uv = runBlocking { getApi().lifeIndexDetailV2(hashMapOf("cityId" to "110100", "lon" to "116.41", "lat" to "39.90", "lifeIndexType" to "uv")).data!! }
        assertEquals(uv.brief, list.text(R.id.tv_ul))
        assertEquals(uv.brief, (list.row(R.id.tv_uv_index) as TextView).text.toString())
        // The feels-like figure is checked for shape only: an optional minus sign, digits, a space
        // and ℃, such as -3 ℃ or 21 ℃.
        assertTrue((list.row(R.id.tv_body_temperature) as TextView).text.matches(Regex("-?\\d+ ℃")))
        // The hourly strip must hold 24 items and the daily list 16, the same 16 the 15-day screen
        // is checked for in listTapsOpenTheDetailScreens.
        assertEquals(24, (list.row(R.id.recycle_time_weather) as RecyclerView).adapter!!.itemCount)
        assertEquals(16, (list.row(R.id.recyclerView) as RecyclerView).adapter!!.itemCount)
        // the day's sign-in went to the server once and left its doubling secret
        settle { (MMKVUtil.get("ordinary_sign_in_time", 0L) as Long) > 0 }
        // The secret is read only after the sign-in time has turned positive, so this check comes
        // after the sign-in has finished.
        assertTrue((MMKVUtil.get("double_point_secret", "") as String).isNotEmpty())

        // the city name opens the city editor
        activity.findViewById<View>(R.id.ll_location).performClick()
        // nextStartedActivity returns the newest intent the shadow recorded, so the click itself
        // must have started EditCityActivity.
        assertEquals(EditCityActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAddedCityGetsItsOwnPage() {
        val (activity, home) = start()
        // Beijing's page is awaited first, so the ADD event lands on a container whose first page
        // is already built.
        page(home, 0)
        // as AddCityActivity leaves it: the city stored and selected, then the ADD event
        LocalPlaceManager.addAddress(MyAddressBean.ItemAddressBean(areaId = 440300, areaName = "深圳市", lon = "114.06", lat = "22.54"))
        // The ADD event carries no city, so the new city is stored and selected in
        // LocalPlaceManager before the event is posted.
        LocalPlaceManager.setSelectPlace(440300)
        EventBus.getDefault().post(WeatherDataRefreshEvent(null, status = AddressStatus.ADD))
        // The new city is expected at index 1, after Beijing.
        val list = page(home, 1)
        settle { activity.findViewById<TextView>(R.id.tv_position).text.toString() == "深圳市" }
        assertEquals("深圳市", activity.findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals(serverTemperature(440300), list.text(R.id.tv_temperature))
        // ll_point is expected to hold one child per page: 2 here, for Beijing and Shenzhen.
        assertEquals(2, activity.findViewById<android.view.ViewGroup>(R.id.ll_point).childCount)
        // the container's header shows Shenzhen, Beijing's page keeps its own figures
        settle { activity.findViewById<TextView>(R.id.tv_temperature).text.toString() == serverTemperature(440300) }
        assertEquals(serverTemperature(440300), activity.findViewById<TextView>(R.id.tv_temperature).text.toString())
        // Waits for Beijing's list again and checks it still shows 110100's temperature, so
        // Shenzhen's figures stayed on their own page.
        assertEquals(serverTemperature(110100), page(home, 0).text(R.id.tv_temperature))

        // deleted again (as the city editor leaves it): its page goes, Beijing is shown
        LocalPlaceManager.deleteAddress(440300)
        // Unlike ADD, DELETE carries the removed id 440300. deleteAddress runs first, so the store
        // no longer holds the city when the event arrives.
        EventBus.getDefault().post(WeatherDataRefreshEvent(null, 440300, AddressStatus.DELETE))
        settle { home.mViewModel.fragmentList.size == 1 }
        // One address per remaining page: only 110100 is left.
        assertEquals(listOf(110100), home.mViewModel.addressList.map { it.areaId })
        assertEquals("北京市", activity.findViewById<TextView>(R.id.tv_position).text.toString())
    }

    @Test
    fun listTapsOpenTheDetailScreens() {
        val (activity, home) = start()
        val list = page(home, 0)
        list.row(R.id.ll_air_quality).performClick()
        val air = shadowOf(activity).nextStartedActivity
        assertEquals(AirQualityActivity::class.java.name, air.component!!.className)
        // AirQualityActivity gets the code as an Int extra, while LifeDetailActivity below gets
        // the String "110100". Reading an extra with the other type returns the default instead.
        assertEquals(110100, air.getIntExtra("code", 0))

        val life = list.row(R.id.recycle_life) as RecyclerView
        // The life-index grid is its own RecyclerView, so its first holder must be bound before
        // any cell is read.
        settle { life.findViewHolderForAdapterPosition(0) != null }
        // every cell is labelled: the eight indexes and the three ranking pages
        val labels = (0 until life.adapter!!.itemCount).map { life.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_life_type).text.toString() }
        // Eleven labels in a fixed order: eight index types, then three ranking entries. The !! on
        // each holder requires every cell to be bound, so the whole grid must be laid out at once.
        assertEquals(listOf("晾晒", "紫外线", "旅游", "钓鱼", "穿衣", "雨伞", "感冒", "晨练", "气温排行", "空气排行", "湿度排行"), labels)
        life.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(LifeDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("110100", detail.getStringExtra("code"))

        // the 15-day entry: StubActivity with the 16 days the home page holds
        list.row(R.id.rl_to_detail).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(StubActivity::class.java.name, next.component!!.className)
        // The recorded intent is given to a new Robolectric controller, so StubActivity builds the
        // fragment it names inside fl_container.
        val stub = Robolectric.buildActivity(StubActivity::class.java, next).setup().get()
        val fifteen = stub.supportFragmentManager.findFragmentById(R.id.fl_container) as Future15DaysWeatherFragment
        assertEquals("北京市未来15日天气", fifteen.mDataBinding.tvTitle.text.toString())
        // 16 rows, the same count as the home page's daily list, even though the title says 15
        // days.
        assertEquals(16, fifteen.mDataBinding.rvList.adapter!!.itemCount)
        // tv_switch: the same days as rows, only today's highlighted
        stub.findViewById<View>(R.id.tv_switch).performClick()
        val rows = fifteen.mDataBinding.rvList
        // Waits until tv_switch has swapped in Future15DaysWeatherFormAdapter and position 3 is
        // bound, so several rows exist before backgrounds are checked.
        settle { rows.adapter is Future15DaysWeatherFormAdapter && rows.findViewHolderForAdapterPosition(3) != null }
        assertEquals(16, rows.adapter!!.itemCount)
        // A row counts as highlighted when its rl_home_from_root has a background. Only position 1
        // may have one, so today is the second row.
        val highlighted = (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.rl_home_from_root).background != null }
        assertEquals(listOf(rows.findViewHolderForAdapterPosition(1)!!.itemView), highlighted)
    }

    /**
     * Grants both location permissions, enables the GPS provider and feeds one fix at the given
     * coordinates, stamped with the current clock, for any code that asks LocationManager.
     */
    private fun locateAt(lon: Double, lat: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            longitude = lon; latitude = lat; time = System.currentTimeMillis()
        })
    }

    @Test
    fun locatingFromAddCityShowsThePlaceOnHome() {
        // Beijing is stored before start, so the home begins with it as its only page.
        LocalPlaceManager.addAddress(MyAddressBean.ItemAddressBean(areaId = 110100, areaName = "北京市", lon = "116.41", lat = "39.90"))
        val (activity, home) = start()
        page(home, 0)
        // The fix at 108.94, 34.34 is in place before AddCityActivity is built; the asserts expect
        // it to resolve to 610100, 西安市.
        locateAt(108.94, 34.34)
        val add = Robolectric.buildActivity(AddCityActivity::class.java).setup().get()
        // The tap happens in AddCityActivity, while the home container in the other activity is
        // expected to grow to two pages.
        add.findViewById<View>(R.id.fl_req_location).performClick()
        settle { home.mViewModel.fragmentList.size == 2 }
        // the city screen and home name the same place; home showed page 0, and the header follows
        assertEquals(listOf(610100, 110100), home.mViewModel.addressList.map { it.areaId })
        assertEquals(610100, LocalPlaceManager.getLocationPlaceId().areaId)
        settle { activity.findViewById<TextView>(R.id.tv_position).text.toString() == "西安市" }
        assertEquals("西安市", activity.findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_location_status).visibility)
        assertEquals(serverTemperature(610100), page(home, 0).text(R.id.tv_temperature))
    }

    @Test
    fun locationPromptLeadsToTheLocatedCity() {
        // The fix at 121.44, 31.18 is set before start, but the located place is only awaited
        // after tv_location_status is tapped.
        locateAt(121.44, 31.18)
        val (activity, home) = start()
        page(home, 0)
        activity.findViewById<View>(R.id.tv_location_status).performClick()
        settle { LocalPlaceManager.getLocationPlaceId().areaId == 310104 }
        // the located district replaces the default place on the first page
        settle { activity.findViewById<TextView>(R.id.tv_position).text.toString() == "徐汇区" }
        // Only 310104 remains, so the address list still has a single entry.
        assertEquals(listOf(310104), home.mViewModel.addressList.map { it.areaId })
        // The first page's temperature is awaited, because the page may still show the earlier
        // place's figure until it reloads.
        settle { page(home, 0).text(R.id.tv_temperature) == serverTemperature(310104) }
        assertEquals(serverTemperature(310104), page(home, 0).text(R.id.tv_temperature))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_location_status).visibility)
    }

    @Test
    fun anUnknownCityShowsTheServersFailure() {
        // 999999 is stored before start, so the first page asks the server about a city it reports
        // as unknown.
        LocalPlaceManager.addAddress(MyAddressBean.ItemAddressBean(areaId = 999999, areaName = "无名", lon = "0", lat = "0"))
        val (activity, home) = start()
        settle { ShadowToast.getTextOfLatestToast() != null }
        // The toast carries the server's failure text, which must include 城市不存在.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("城市不存在"))
        assertEquals("无名", activity.findViewById<TextView>(R.id.tv_position).text.toString())
        // The page exists and the header keeps the stored name, but the list has no rows.
        assertEquals(0, (home.mViewModel.fragmentList[0].view as RecyclerView).adapter!!.itemCount)
    }
}
