/*
 * Exercises the air-quality and life-index detail screens and the air-quality history store.
 * airQuality builds AirQualityActivity from an explicit intent carrying the city, a code and a
 * WeatherHomeBean fetched up front. Each test compares the screen with figures fetched from the
 * API using Beijing's id and coordinates. The share buttons are checked by the ShareActivity they
 * start and by the bitmap ScreenCaptureUtil holds. The last test uses an in-memory Room database
 * to check that AirQualityRepository keeps one value per city and day.
 */
package com.jallenia.weather.ui.weatherdetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.getApi
import com.jallenia.weather.R
import com.jallenia.weather.database.AirQualityRepository
import com.jallenia.weather.database.AppDatabase
import org.robolectric.RuntimeEnvironment
import com.jallenia.weather.databinding.ActivityAirQualityBinding
import com.jallenia.weather.server.TestServer
import com.jallenia.weather.server.settle
import com.jallenia.weather.ui.share.ShareActivity
import com.jallenia.weather.ui.web.WebViewActivity
import com.jallenia.weather.ui.weatherdetail.activity.AirQualityActivity
import com.jallenia.weather.ui.weatherdetail.activity.LifeDetailActivity
import com.jallenia.weather.util.ScreenCaptureUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DetailTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Query parameters for Beijing, shared by the home, detail and life-index calls;
     * lifeDetailOfEachType copies them before adding lifeIndexType.
     */
    private val beijing = hashMapOf("cityId" to "110100", "lon" to "116.41", "lat" to "39.90")

    private fun airQuality(code: Int): Pair<AirQualityActivity, ActivityAirQualityBinding> {
        // The bean is fetched for Beijing whatever code is passed, and goes into the intent as the
        // weatherHomeBean extra.
        val bean: WeatherHomeBean = runBlocking { getApi().getHomeWeatherInfo(beijing).data!! }
        val intent = Intent(Intent.ACTION_VIEW).setClassName("com.jallenia.weather", AirQualityActivity::class.java.name)
            .putExtra("city", "北京市").putExtra("code", code).putExtra("lon", "116.41").putExtra("lat", "39.90")
            .putExtra("weatherHomeBean", bean)
        val activity = Robolectric.buildActivity(AirQualityActivity::class.java, intent).setup().get()
        return activity to activity.mDataBinding
    }

    @Test
    fun airQualityOfACity() {
        val detail = runBlocking { getApi().getCurrentWeatherDetail(beijing).data!! }
        val (activity, binding) = airQuality(110100)
        val hours = binding.recycleHourWeather.adapter!!
        // Waits for both the 24 hourly rows and an AQI text matching the detail API, since the two
        // may be filled at different times.
        settle { hours.itemCount == 24 && binding.tvAirNumber.text.toString() == detail.aqi }
        assertEquals(detail.aqi, binding.tvAirNumber.text.toString())
        assertEquals(detail.pm25, binding.airInfo.tvPm25.text.toString())
        assertEquals(detail.o3, binding.airInfo.tvO3.text.toString())
        assertEquals(24, hours.itemCount)

        // llDaySelect switches to the daily list, which must then be visible with 16 rows.
        binding.llDaySelect.performClick()
        assertEquals(View.VISIBLE, binding.recycleDayWeather.visibility)
        assertEquals(16, binding.recycleDayWeather.adapter!!.itemCount)

        binding.ivAirQualityRank.performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        // The ranking opens in WebViewActivity with LIFE_WEB_URL[1], the same page RankActivity
        // shows after its llKq tab.
        assertEquals(Constants.LIFE_WEB_URL[1], web.getStringExtra("url"))

        activity.findViewById<View>(R.id.ivRight).performClick()
        // The main looper is advanced 600 ms before the started activity is read, so the share
        // step has time to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(ShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A positive height shows that ScreenCaptureUtil holds a captured bitmap once
        // ShareActivity has been started.
        assertTrue(ScreenCaptureUtil.bitmap!!.height > 0)
    }

    @Test
    fun airQualityWithoutACityCodeShowsTheBeanOnly() {
        val (_, binding) = airQuality(0)
        settle { false }
        // With code 0 no hourly rows appear, while the 16 days from the bean passed in still show.
        assertEquals(0, binding.recycleHourWeather.adapter!!.itemCount)
        assertEquals(16, binding.recycleDayWeather.adapter!!.itemCount)
    }

    @Test
    fun lifeDetailOfEachType() {
        for ((type, name) in listOf("dressing" to "穿衣", "fishing" to "钓鱼")) {
            // HashMap(beijing + pair) builds a new map, so the shared beijing map is unchanged
            // from one type to the next.
            val expected = runBlocking { getApi().lifeIndexDetailV2(HashMap(beijing + ("lifeIndexType" to type))).data!! }
            val intent = Intent().setClassName("com.jallenia.weather", LifeDetailActivity::class.java.name)
                .putExtra("areaName", "北京市").putExtra("code", "110100").putExtra("lon", "116.41")
                .putExtra("lat", "39.90").putExtra("lifeIndexType", type).putExtra("tem", "20")
            val activity = Robolectric.buildActivity(LifeDetailActivity::class.java, intent).setup().get()
            val title = activity.findViewById<TextView>(R.id.tvTitle)
            settle { title.text.isNotEmpty() }
            // The title is the areaName extra, then 今天, then the type's label and 指数; for dressing
            // that gives 北京市今天穿衣指数.
            assertEquals("北京市今天${name}指数", title.text.toString())
            assertEquals(expected.detail, activity.mDataBinding.tvDetail.text.toString())
            assertEquals(expected.brief, activity.mDataBinding.tvTemDes.text.toString())
            assertEquals(expected.indexList.size, activity.mDataBinding.recyclerView.adapter!!.itemCount)
            // Only the fishing pass goes on to sharing, so the loop starts ShareActivity once.
            if (type == "fishing") {
                activity.mDataBinding.ivShare.performClick()
                assertEquals(ShareActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
                assertTrue(ScreenCaptureUtil.bitmap!!.width > 0)
            }
        }
    }

    @Test
    fun airQualityHistoryKeepsOneRecordPerCityAndDay() = runBlocking {
        val db = androidx.room.Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val repository = AirQualityRepository(db.airQualityDao())
        assertTrue(repository.addAirQualityData("北京市", "110100", 80))
        // A second add for the same city and day still returns true.
        assertTrue(repository.addAirQualityData("北京市", "110100", 95))
        // a city switch does not overwrite today's value
        assertEquals(false, repository.addDataWhenCitySwitched("北京市", "110100", 10))
        // Only one record remains for 110100, holding 95, the last value passed to
        // addAirQualityData.
        assertEquals(listOf(95), repository.getCityAirQualityHistory("110100").map { it.airQuality })
        assertTrue(repository.hasTodayData("110100"))
    }
}
