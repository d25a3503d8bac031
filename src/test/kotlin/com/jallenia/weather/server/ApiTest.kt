/*
 * Checks the home-weather API against the local TestServer, which is started before each test. A
 * known city must give yesterday plus fifteen days and 24 hours, deterministic and city-specific,
 * and an unknown city must give a 404 Error.
 */
package com.jallenia.weather.server

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ApiTest {

    @Before
    fun startServer() = TestServer.start()

    /**
     * Blocks on the suspending call so each test can read the Result directly; execute folds
     * failures into Result.Error.
     */
    private fun home(cityId: String): Result<WeatherHomeBean> = runBlocking {
        execute { getApi().getHomeWeatherInfo(hashMapOf("cityId" to cityId, "lon" to "", "lat" to "")) }
    }

    @Test
    fun homeWeatherOfEachCityStartsToday() {
        // A cast failure here means the server answered with an Error.
        val beijing = (home("110100") as Result.Success).data
        val shanghai = (home("310100") as Result.Success).data
        val today = LocalDate.now()
        for (bean in listOf(beijing, shanghai)) {
            // index 0 is yesterday; then 15 days from today
            assertEquals((0..15).map { today.plusDays(it - 1L).toString() }, bean.weatherDailyList.map { it.date })
            assertEquals(24, bean.hourlyList.size)
            assertTrue(bean.weatherDailyList.all { it.minTemperature < it.maxTemperature })
        }
        // Two cities must differ, and a repeated request must match. Together these require data
        // that is derived from the city and is not random on each call.
        assertNotEquals(beijing.weatherDailyList.map { it.maxTemperature }, shanghai.weatherDailyList.map { it.maxTemperature })
        // the same request gives the same answer
        assertEquals(beijing.weatherDailyList.map { it.maxTemperature }, (home("110100") as Result.Success).data.weatherDailyList.map { it.maxTemperature })
    }

    @Test
    fun unknownCityIsAnError() {
        val result = home("999999")
        assertTrue(result is Result.Error)
        // The HTTP-level failure code is carried through as Result.Error.code.
        assertEquals(404, (result as Result.Error).code)
    }
}
